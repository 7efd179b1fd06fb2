/*
 * Lists four log severity levels, declared from DEBUG up to ERROR.
 */
package com.elmetro.domain.model

@Suppress("ktlint:enum-entry-spacing")
public enum class MobileLogLevel { DEBUG, INFO, WARN, ERROR }
