/*
 * Pairs a target URL with an OkHttp request body, which may be null.
 */
package com.elmetro.domain.model.dto

import okhttp3.RequestBody

class RequestUploadRawData(val url: String, val requestBody: RequestBody?)
