package com.elmetro.domain.model.dto

/**
 * Represents a request to send a message to customer support.
 */
class RequestMessageToCustomerSupport(var subject: String, var status: Int, var priority: Int, var email: String, var description:String, var group_id: Long)
