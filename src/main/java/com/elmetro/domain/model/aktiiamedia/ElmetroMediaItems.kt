package com.elmetro.domain.model.aktiiamedia

/**
 * Items are Ints, while ElmetroMediaItem ids are Strings; nothing here converts between them.
 */
class ElmetroMediaItems (
    val items : List<Int>
)
