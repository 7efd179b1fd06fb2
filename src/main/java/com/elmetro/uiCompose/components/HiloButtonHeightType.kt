/*
 * Chooses button height: Small gives 40 dp and Standard gives 48 dp.
 */
package com.elmetro.uiCompose.components

enum class HiloButtonHeightType {
    Small,
    Standard,
}
