package com.elmetro.ui.home.dashboard

/**
 * Event to notify the front end to show the walkthrough screen
 */
class  ShowWalkThroughEvent
