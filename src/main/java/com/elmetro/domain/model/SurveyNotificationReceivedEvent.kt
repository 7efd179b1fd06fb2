/*
 * An event type with no properties or members; only its type carries information.
 */
package com.elmetro.domain.model

class SurveyNotificationReceivedEvent
