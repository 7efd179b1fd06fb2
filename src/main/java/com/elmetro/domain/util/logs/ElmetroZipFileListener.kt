/*
 * Callback that runs once zipFolder has written the whole archive.
 */
package com.elmetro.domain.util.logs

interface ElmetroZipFileListener {
    fun onZipFileCreated()
}
