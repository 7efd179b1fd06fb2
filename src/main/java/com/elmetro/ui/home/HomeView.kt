/*
 * Marker interface for the home view that adds nothing to BaseView.
 */
package com.elmetro.ui.home

import com.elmetro.ui.base.BaseView

interface HomeView : BaseView
