/*
 * Failure carrying only a mutable ErrorMessage body, with no status code field.
 */
package com.elmetro.domain.exception

import com.elmetro.domain.model.ErrorMessage

class HttpUpgradeRequiredException(var body: ErrorMessage) : Failure()
