/*
 * Wraps a list of integers and maps it into the domain ElmetroMediaItems.
 */
package com.elmetro.data.model.dto.aktiiamedia

import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItems

class ElmetroMediaItemsDto (
    val items: List<Int>
) {
    /**
     * Copies the values in order into a fresh ArrayList, so the domain object never shares this
     * DTO's list.
     */
    private fun createElmetroMediaList(): List<Int> {
        val intList: MutableList<Int> = ArrayList()
        items.forEach { intList.add(it.toInt()) }
        return intList
    }

    fun toElmetroMediaItems(): ElmetroMediaItems {
        return ElmetroMediaItems(
            items = createElmetroMediaList()
        )
    }
}
