package com.elmetro.data.model.dto.social

import com.elmetro.domain.model.social.ElmetroSocialInfo

/**
 * @param [joined] whether the user has joined or not
 * */
data class ElmetroSocialInfoDto(val joined: Boolean) {
    /**
     * joined has no default, so every instance must set it explicitly.
     */
    fun toElmetroSocial(): ElmetroSocialInfo {
        return ElmetroSocialInfo(joined)
    }
}
