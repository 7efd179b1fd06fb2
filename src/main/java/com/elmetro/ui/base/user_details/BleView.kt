/*
 * Extends BaseView with a single accessor for a RequestPermissionCaller.
 */
package com.elmetro.ui.base.user_details

import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.permission.RequestPermissionCaller

interface BleView : BaseView {
    fun getRequestPermissionCaller(): RequestPermissionCaller
}
