/*
 * Declares a class with no properties or methods.
 */
package com.elmetro.domain.model

class TTRDetails
