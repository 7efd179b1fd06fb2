/*
 * Failure that carries a mutable ErrorMessage body and no status code.
 */
package com.elmetro.domain.exception

import com.elmetro.domain.model.ErrorMessage

class BraceletBlockedException(var body: ErrorMessage) : Failure()
