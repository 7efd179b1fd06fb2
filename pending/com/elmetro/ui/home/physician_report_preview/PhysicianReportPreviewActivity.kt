/*
 * Shows a bitmap preview of the first page of a PDF report and lets the user share it or open it
 * in another app. The report's file name and its period label arrive as intent extras, and the
 * file is read from the app's files directory. onCreate must set fileReport before the click
 * listeners can reach shareReport or viewReport. Both of those expose the file through a
 * FileProvider content URI with temporary permission grants. The injected presenter gets this
 * activity as its view and is told when the activity is destroyed.
 */
package com.elmetro.ui.home.physician_report_preview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.MenuItem
import androidx.core.content.FileProvider
import com.elmetro.ElmetroApplication
import com.elmetro.R
import com.elmetro.databinding.ActivityPhysicianReportPreviewNewBinding
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.formatTimeForSegment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@AndroidEntryPoint
class PhysicianReportPreviewActivity() : BaseActivity(), PhysicianReportPreviewView {

    @Inject
    lateinit var presenter: PhysicianReportPreviewPresenter

    private lateinit var binding: ActivityPhysicianReportPreviewNewBinding

    /**
     * Assigned once in onCreate and then read by both button handlers.
     */
    private lateinit var fileReport: File
    /**
     * Plays the slide-out animation on every finish, including the toolbar home path in
     * onOptionsItemSelected.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.right_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhysicianReportPreviewNewBinding.inflate(layoutInflater)

        setContentView(binding.root)
        super.handleFullScreen(binding.root, edgeToEdgeStatusBar = false, edgeToEdgeNavigationBar = true)
        // The enter animation is the counterpart of the exit animation used in finish.
        overridePendingTransition(R.anim.right_slide_in, R.anim.hold)
        // The activity serves as both view and context, and the presenter casts the view to
        // PhysicianReportPreviewView.
        presenter.setView(this, this)

        initializeAppBar(
            getString(com.elmetro.translations.R.string.Common_health_report),
            binding.tvCollapsablePivotTitle,
            binding.elmetroToolbar.appBar,
            binding.elmetroToolbar.toolbar,
            binding.appBarDivider,
            binding.elmetroToolbar.collapsingToolbar,
            binding.elmetroToolbar.rlSaveBtn,
            binding.elmetroToolbar.rlAddNoteButtonHeader,
            binding.elmetroToolbar.rlAddButton,
            binding.elmetroToolbar.rlAllNotes,
            binding.elmetroToolbar.rlSendBtn,
            binding.elmetroToolbar.tvHeaderButton,
            true,
            8,
            title2Text = getString(com.elmetro.translations.R.string.Common_new),
            goBackUp = false
        )


        // A missing extra leaves fileName null, and File(parent, null) then throws
        // NullPointerException.
        val fileName = intent.getStringExtra("reportFileName")
        val period = intent.getStringExtra("period")
        binding.tvPeriod.text = period

        fileReport = File(ElmetroApplication.instance.filesDir, fileName)
        showPdfPreview(fileReport)
        binding.btnShareReport.setOnClickListener { shareReport() }
        binding.btnViewReport.setOnClickListener { viewReport() }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    private fun shareReport() {
        ElmetroApplication.instance.analytics.track(
            "Share Report",
            buildJsonObject {
                put("time", formatTimeForSegment())
            }
        )
        // No analytics event fires if the code throws after this point, because track has already
        // run above.
        val shareIntent = Intent(Intent.ACTION_SEND)
        // The authority is the package name plus ".provider", and getUriForFile throws
        // IllegalArgumentException when the file lies outside the provider's configured paths.
        val uri: Uri =
            FileProvider.getUriForFile(
                ElmetroApplication.instance.applicationContext,
                ElmetroApplication.instance.applicationContext.packageName + ".provider",
                fileReport
            )
        shareIntent.setDataAndType(uri, "application/pdf")
        // Assigning flags replaces any flags already set, and the grants let the receiving app
        // open the content URI.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        try {
            // ACTION_SEND targets read the attachment from EXTRA_STREAM, not from the data field.
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Renders page 0 at its size in points, one pixel per point, so a 595x842 page becomes a
     * 595x842 ARGB_8888 bitmap of about 2 MB. openPage(0) throws if the document has no pages.
     */
    private fun showPdfPreview(file: File) {
        // Open the PDF file using a ParcelFileDescriptor
        val parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdfRenderer = PdfRenderer(parcelFileDescriptor)

        // Get the first page to display as a preview
        val page = pdfRenderer.openPage(0)
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)

        // Render the page onto the bitmap
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        // Set the bitmap to ImageView
        binding.ivPdfPreview.setImageBitmap(bitmap)

        // Close the PdfRenderer and file descriptor
        page.close()
        // The page is closed first because PdfRenderer.close throws IllegalStateException while a
        // page is still open.
        pdfRenderer.close()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up arrow.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds the same URI as shareReport but uses ACTION_VIEW, omits EXTRA_STREAM and logs no
     * analytics event.
     */
    private fun viewReport() {
        val viewIntent = Intent(Intent.ACTION_VIEW)
        val uri: Uri =
            FileProvider.getUriForFile(
                ElmetroApplication.instance.applicationContext,
                ElmetroApplication.instance.applicationContext.packageName + ".provider",
                fileReport
            )
        viewIntent.setDataAndType(uri, "application/pdf")
        viewIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        try {
            startActivity(viewIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
