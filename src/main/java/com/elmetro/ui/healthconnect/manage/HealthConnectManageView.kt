/*
 * Marker view contract for the Health Connect manage feature; it adds nothing to BaseView.
 */
package com.elmetro.ui.healthconnect.manage

import com.elmetro.ui.base.BaseView

interface HealthConnectManageView : BaseView
