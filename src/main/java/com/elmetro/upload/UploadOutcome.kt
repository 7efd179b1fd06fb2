/*
 * Lists the five possible results of an upload attempt as plain constants.
 */
package com.elmetro.upload

enum class UploadOutcome {
    SUCCESS,
    ALREADY_UPLOADED,
    REJECTED,
    UPGRADE_REQUIRED,
    RETRY_LATER,
}
