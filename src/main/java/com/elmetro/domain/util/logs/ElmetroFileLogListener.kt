package com.elmetro.domain.util.logs

import java.io.IOException

/**
 * Callbacks for ElmetroFileLog; errors come only through onLogFileError with a fixed message.
 */
interface ElmetroFileLogListener {
    fun onLogFileCreated()
    /**
     * ElmetroFileLog calls this inside its catch block, so a thrown exception ends up in
     * onLogFileError.
     */
    @Throws(IOException::class)
    fun onLogFileWritten()
    fun onLogFileError(msg: String)
}
