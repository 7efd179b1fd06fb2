/*
 * Holds one text in English, Italian, French and German, each defaulting to empty, and copies all
 * four unchanged into the domain TextResources.
 */
package com.elmetro.data.model.dto.aktiiamedia

import com.elmetro.domain.model.aktiiamedia.TextResources

data class TextResourcesDto(
    val en: String = "",
    val it: String = "",
    val fr: String = "",
    val de: String = ""
) {
    fun toTextResource(): TextResources {
        return TextResources(
            en = en,
            it = it,
            fr = fr,
            de = de
        )
    }
}
