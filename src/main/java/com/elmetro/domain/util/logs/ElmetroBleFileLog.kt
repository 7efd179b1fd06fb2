package com.elmetro.domain.util.logs

import android.content.Context

/**
 * Same log folder and behaviour as ElmetroFileLog; only the file name passed in sets it apart.
 */
class ElmetroBleFileLog(
    context: Context,
    fileName: String,
    authority: String,
    logListener: ElmetroFileLogListener,
) :
    ElmetroFileLog(
        context, fileName, authority, logListener
    )
