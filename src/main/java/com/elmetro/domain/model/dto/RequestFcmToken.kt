package com.elmetro.domain.model.dto

/**
 * Represents a request to register or update a Firebase Cloud Messaging (FCM) token.
 *
 * @property token The FCM token to be registered or updated.
 * @property phoneType The type of phone. Defaults to "ANDROID".
 *
 */
class RequestFcmToken (val token: String, val phoneType:String = "ANDROID" )
