// Stand-in for a difference of the host, not for the library: an Android app's process runs with "/" as its working
// directory, and Nordic's DFU library (ArchiveInputStream.validateFilename) names each entry of a firmware ZIP by its
// canonical path there without the leading '/'. Under Robolectric the JVM's working directory is the project's, so
// this shadow resolves the names against "/" as Android does. robolectric.properties loads it
// and instruments the library's package for every run here.
package com.elmetro.stubs.backend

import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "no.nordicsemi.android.dfu.internal.ArchiveInputStream", isInAndroidSdk = false)
class ShadowDfuArchiveInputStream {
    @Implementation
    protected fun validateFilename(filename: String, intendedDir: String): String {
        val dir = File("/", intendedDir).canonicalPath
        val canonical = File(dir, filename).canonicalPath
        check(canonical.startsWith(dir)) { "File is outside extraction target directory." }
        return canonical.substring(1)
    }
}
