/*
 * Wraps a single mutable advertisingName string as a request payload.
 */
package com.elmetro.domain.model.dto

class RequestVerifyPod(var advertisingName: String)
