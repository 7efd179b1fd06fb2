/*
 * Shows a report's text above a preview image of a PDF stored in the app's files directory under
 * the given name, with View and Share buttons that hand the same file to other apps. The PDF is
 * rendered into a bitmap inside a DisposableEffect, and two state holders carry the outcome: the
 * bitmap when rendering works, or an error flag when it fails. The flag hides the buttons and
 * shows an error message. Both buttons turn the file into a FileProvider content URI and launch an
 * implicit intent. Sharing also sends an analytics event first.
 */
package com.elmetro.uiCompose.screens.reports

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import com.elmetro.ElmetroApplication
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.HiloOutlinedButton
import com.elmetro.uiCompose.components.templateScreens.HiloScreen
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.bottomStickyButtonContainer.HiloBottomStickyButtonContainer
import java.io.File
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportPreviewScreen(
    fileName: String,
    reportText: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Keyed on fileName so recomposition reuses the same File object, and a new name resolves a
    // new file.
    val file = remember(fileName) {
        File(ElmetroApplication.instance.filesDir, fileName)
    }
    // Stays null until rendering succeeds, and stays null on failure, so the image block below is
    // skipped.
    val pdfBitmap: MutableState<Bitmap?> = remember { mutableStateOf(null) }
    val hasError = remember { mutableStateOf(false) }
    // Rendering runs synchronously on first composition and again whenever fileName changes; the
    // previous effect's onDispose runs before the new one starts.
    DisposableEffect(fileName) {
        var fileDescriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        var page: PdfRenderer.Page? = null
        // A missing file, an unreadable PDF or a document with no pages throws here, and the catch
        // turns that into the error flag.
        try {
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(fileDescriptor)
            page = renderer.openPage(0)
            // Only the first page of the report is rendered as a preview
            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            // The bitmap takes the page's own size, so a 595 by 842 page gives 595 by 842 pixels,
            // about 2 MB at 4 bytes per pixel.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            pdfBitmap.value = bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            hasError.value = true
        } finally {
            // Closes in reverse order of opening; each close is null-safe for steps that never
            // ran, and runCatching keeps one failing close from skipping the rest.
            runCatching { page?.close() }
            runCatching { renderer?.close() }
            runCatching { fileDescriptor?.close() }
        }
        onDispose {
            // Frees the bitmap's pixel memory when the screen leaves composition or the file name
            // changes.
            pdfBitmap.value?.recycle()
        }
    }
    HiloScreen(
        topBar = { scrollState ->
            HiloTopAppBar(
                onBackClick = onBackClick,
                title = stringResource(id = R.string.Common_health_report),
                scrollState = scrollState
            )
        },
        modifier = modifier,
        bottomBar = {
            if (!hasError.value) {
                // Shown only when rendering did not fail, so the file can't be viewed or shared
                // after an error.
                HiloBottomStickyButtonContainer {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Both buttons use weight 1f, so they split the row width evenly around
                        // the spacer.
                        HiloOutlinedButton(
                            text = stringResource(id = R.string.Common_view),
                            onClick = { openReportInViewer(context, file) },
                            modifier = Modifier.weight(1f)
                        )
                        Spacer(modifier = Modifier.width(HiloTheme.spacing.space8))
                        HiloFilledButton(
                            text = stringResource(id = R.string.Common_share),
                            onClick = {
                                shareReport(context, file)
                            },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = HiloTheme.spacing.space16)
        ) {
            Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))
            Text(
                text = reportText,
                color = HiloTheme.colors.textSecondary,
                style = HiloTheme.typography.paragraph2
            )
            if (hasError.value) {
                Spacer(modifier = Modifier.height(HiloTheme.spacing.space24))
                Text(
                    text = stringResource(id = R.string.Common_something_went_wrong),
                    color = HiloTheme.colors.textSecondary,
                    style = HiloTheme.typography.paragraph2
                )
            }
            pdfBitmap.value?.let { bitmap ->
                Spacer(modifier = Modifier.height(HiloTheme.spacing.space24))
                // The aspect ratio comes from the bitmap, so a 595 by 842 page at full width keeps
                // its ratio of about 0.71.
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(bitmap.width.toFloat() / bitmap.height)
                )
            }
            Spacer(modifier = Modifier.height(HiloTheme.spacing.space24))
        }
    }
}

/**
 * The authority is the package name plus ".provider", so a FileProvider with that authority must
 * exist, and the file must lie in one of its configured paths.
 */
private fun getReportUri(file: File): Uri {
    val context = ElmetroApplication.instance.applicationContext
    return FileProvider.getUriForFile(
        context,
        context.packageName + ".provider",
        file
    )
}

private fun openReportInViewer(context: Context, file: File) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        val uri = getReportUri(file)
        setDataAndType(uri, "application/pdf")
        // The grant flags let the receiving app open the content URI without any storage
        // permission of its own.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    }

    // When no installed app can view PDFs, the exception is only logged and the tap does nothing
    // visible.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

private fun shareReport(context: Context, file: File) {
    // The event is sent before the intent is launched, so it is recorded even when no app accepts
    // the share.
    ElmetroApplication.instance.analytics.track(
        "Share Report",
        buildJsonObject { put("time", formatTimeForSegment()) }
    )
    val uri = getReportUri(file)
    val intent = Intent(Intent.ACTION_SEND).apply {
        setDataAndType(uri, "application/pdf")
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    }
    try {
        // ACTION_SEND receivers read the attachment from EXTRA_STREAM, so the URI goes there as
        // well as in the data field.
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
