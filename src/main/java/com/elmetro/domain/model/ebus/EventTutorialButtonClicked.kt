/*
 * Carries no data, so only its type tells it apart from other events.
 */
package com.elmetro.domain.model.ebus

class EventTutorialButtonClicked
