/*
 * Lists the states ReinitComponentView shows; DEFAULT hides that view.
 */
package com.elmetro.ui.custom_component

enum class ReinitComponentState {
    DATA_INACCURATE_DAY,
    DATA_INACCURATE_WEEK,
    DATA_INACCURATE_MONTH,
    DEFAULT
}
