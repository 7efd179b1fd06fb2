package com.elmetro.ui.home.insights

private const val SYNC_FLOW_TAG: String = "SYNC_FLOW"
