/*
 * Holds a partial flag and a time, both null until set.
 */
package com.elmetro.domain.model

class LatestInitialization {
    var isPartial: Boolean? = null
    var time: Long? = null
}
