/*
 * Declares a host activity and a way to request a set of permissions under a request code.
 */
package com.elmetro.ui.util.permission

import android.app.Activity

interface RequestPermissionCaller {
    val activity: Activity

    fun requestPermissions(
        permissions: Array<String>,
        requestCode: Int
    )
}
