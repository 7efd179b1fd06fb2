/*
 * Sets an activity's enter and exit transition animations, using the Android 14 call with a
 * transition type when available and the older call otherwise.
 */
package com.elmetro.ui.util.extensions

import android.app.Activity
import android.os.Build

fun Activity.overrideTransitionCompat(
    enterAnim: Int, exitAnim: Int,
    transitionType: Int = Activity.OVERRIDE_TRANSITION_OPEN
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(transitionType, enterAnim, exitAnim)
    } else {
        overridePendingTransition(enterAnim, exitAnim)
    }
}
