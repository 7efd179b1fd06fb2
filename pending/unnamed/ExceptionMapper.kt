/*
 * Turns an error record into an exception. The record's numeric code selects an exception type
 * from a fixed table, and the record's message becomes that exception's message. Codes missing
 * from the table fall back to UnsupportedOperationException.
 */
package unnamed

import android.os.RemoteException
import java.io.IOException
import kotlin.reflect.KClass

object ExceptionMapper {
    /**
     * Several codes share one type: 4, 10000 and 10001 all give SecurityException. Only the listed
     * codes are recognized.
     */
    val exceptionsByCode: Map<Int, KClass<out Exception>> =
        mapOf(
            1 to UnsupportedOperationException::class,
            2 to UnsupportedOperationException::class,
            3 to UnsupportedOperationException::class,
            4 to SecurityException::class,
            10000 to SecurityException::class,
            10001 to SecurityException::class,
            10002 to IllegalArgumentException::class,
            10003 to SecurityException::class,
            10004 to SecurityException::class,
            10005 to RemoteException::class,
            10006 to IOException::class,
            10007 to RemoteException::class,
            10008 to RemoteException::class,
            10010 to RemoteException::class,
        )

    fun createException(error: ErrorInfo): Exception {
        val code: Int = error.code
        val message: String = error.message
        val exceptionClass = exceptionsByCode[code] ?: return UnsupportedOperationException(
            message
        )
        // Matching on the class builds a fresh instance carrying the message, so code 10006 with
        // message "disk" yields IOException("disk").
        return when (exceptionClass) {
            SecurityException::class -> SecurityException(message)
            RemoteException::class -> RemoteException(message)
            IllegalArgumentException::class -> IllegalArgumentException(message)
            IOException::class -> IOException(message)
            else -> UnsupportedOperationException(message)
        }
    }
}
