/*
 * Packs everything under sourceFolder into a single zip at filesDir/<zipFileName> and exposes it
 * as a FileProvider content Uri. zipFolder rebuilds the archive from scratch and then notifies the
 * listener. getUriForZipFile needs authority to match a FileProvider declared in the manifest
 * whose paths cover filesDir.
 */
package com.elmetro.domain.util.logs

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ElmetroZipManager(
    val context: Context,
    val zipFileName: String,
    val sourceFolder: File,
    val authority: String,
    val onZipFileListener: ElmetroZipFileListener
) {

    private var zipFile: File = File(context.filesDir, zipFileName)

    fun deleteZipFile() {
        if (zipFile.exists()) zipFile.delete()
    }

    fun getUriForZipFile(): Uri =
        FileProvider.getUriForFile(
            context,
            authority,
            zipFile
        )

    @Throws(IOException::class)
    fun zipFolder() {
        // Any earlier archive is removed before the stream recreates the file.
        deleteZipFile()
        // walkTopDown visits sourceFolder itself first. Its relative path is empty, so its entry
        // name becomes "/".
        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { out ->
            sourceFolder.walkTopDown().forEach { file ->
                // Entry names are relative to the source folder; directories end with "/"
                val zipFileName = file.absolutePath.removePrefix(sourceFolder.absolutePath)
                    .removePrefix("/")
                // Example: with sourceFolder /x/elmetroLogs, /x/elmetroLogs/ble.txt becomes
                // "ble.txt" and /x/elmetroLogs/sub becomes "sub/".
                val entry = ZipEntry(
                    "$zipFileName${(if (file.isDirectory) "/" else "")}"
                )
                // putNextEntry also closes the previous entry, so each file's bytes land under its
                // own name.
                out.putNextEntry(entry)
                if (file.isFile) {
                    FileInputStream(file).use { it.copyTo(out) }
                }
            }
        }
        // Runs only if the whole walk succeeds. An IOException propagates to the caller and skips
        // this callback.
        onZipFileListener.onZipFileCreated()
    }
}
