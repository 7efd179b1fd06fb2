/*
 * Carries one media entry with multilingual title and text, and turns it into the domain
 * ElmetroMediaItem.
 */
package com.elmetro.data.model.dto.aktiiamedia

import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem

data class ElmetroMediaItemDto(
    val id: String = "",
    val mediaType: String = "",
    val title: TextResourcesDto,
    val text: TextResourcesDto,
    val img: String = ""
) {
    /**
     * Plain fields pass through unchanged, while title and text are converted by
     * TextResourcesDto.toTextResource.
     */
    fun toElmetroMediaItem(): ElmetroMediaItem {
        return ElmetroMediaItem(
            id = id,
            mediaType = mediaType,
            title = title.toTextResource(),
            text = text.toTextResource(),
            img = img
        )
    }
}
