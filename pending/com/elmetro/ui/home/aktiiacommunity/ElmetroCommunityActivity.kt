/*
 * Shows a screen where the user can join or leave a community, and switches between two layouts
 * based on what the presenter reports. onCreate inflates the binding, styles the window, attaches
 * the activity to the injected presenter as its view and asks it for the current membership info.
 * The presenter answers through the ElmetroCommunityView methods, which toggle sections and
 * rebuild the app bar. Joining opens a welcome dialog and sends an update, while leaving goes
 * through a confirmation dialog before the opt-out request. Every close path calls finish, so each
 * one ends with the same slide-out transition.
 */
package com.elmetro.ui.home.aktiiacommunity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.view.WindowInsetsControllerCompat
import com.elmetro.databinding.ActivityElmetroComunityBinding
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.underlineText
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject

@AndroidEntryPoint
class ElmetroCommunityActivity : BaseActivity(), ElmetroCommunityView {

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityElmetroComunityBinding

    /**
     * Holds the latest opt-out dialog so its button handlers can dismiss it, and stays null until
     * the opt-out link is first tapped.
     */
    private var confirmationDialog: AlertDialog? = null

    @Inject
    lateinit var presenter: ElmetroCommunityPresenter

    /**
     * The bar-background flag is required for the colour set on the window to be drawn behind the
     * status bar.
     */
    private fun setStatusBarColor(@ColorInt statusBarColor: Int) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        WindowInsetsControllerCompat(window, window.decorView).a(true)
    }
    /**
     * The transition is applied after super.finish so that it replaces the default exit animation
     * on every close route.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before the presenter is attached, because the presenter's
        // showJoinElmetro and showJoinedElmetro callbacks write to it.
        binding = ActivityElmetroComunityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setStatusBarColor(baseContext.getColor(com.elmetro.resources.R.color.color_background_base_primary))
        handleFullScreen(binding.root, hasInset = false, showAppBar = true)
        // The activity is passed for both parameters of setView, and the info request comes after
        // this call so that its answer has a view to reach.
        presenter.setView(this, this)

        presenter.getElmetroSocialInfo()

        // Method references bind the click handlers, and each one receives the clicked View
        // without using it.
        binding.btnJoinUS.setOnClickListener(::onJoinClicked)
        binding.tvOptOut.setOnClickListener(::onOptOutClicked)
        binding.tvOptOut.underlineText()
    }

    /**
     * presenter.onDestroy runs on every destroy, including recreation after a configuration
     * change.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Only the home (up) item is handled here: it closes the screen and returns true to consume
     * the event, while every other item falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The welcome dialog gets finishOnDialogDismiss as its callback, so the screen is closed from
     * the dialog rather than here. The join update is sent right after the dialog is shown,
     * without waiting for it.
     */
    private fun onJoinClicked(view: View) {
        WelcomeToElmetroCommunityDialog(::finishOnDialogDismiss).show(
            supportFragmentManager,
            "WelcomeToElmetroCommunityDialog"
        )
        presenter.updateElmetroSocialInfo(true)
    }

    private fun finishOnDialogDismiss() {
        finish()
    }

    /**
     * This state and showJoinedElmetro show opposite sections; in this state the opt-out link is
     * hidden and the send button is shown.
     */
    override fun showJoinElmetro() {
        binding.llJoinElmetro.visibility = View.VISIBLE
        binding.btnJoinUS.visibility = View.VISIBLE
        binding.llJoinedElmetro.visibility = View.GONE
        binding.btnJoinUS.visibility = View.VISIBLE
        binding.tvOptOut.visibility = View.GONE

        initializeAppBar(
            getString(R.string.community_join_community_title),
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
            8,
            isCollapsable = true,
            rightBtnText = getString(R.string.Common_new),
            rlSendBtnIsVisible = true,
            rlAllNotesIsVisible = true
        )
    }

    /**
     * Mirror of showJoinElmetro: the join section and button are hidden and the joined section and
     * opt-out link are shown. The app bar is rebuilt with a different title and with the send
     * button hidden, and all other arguments match.
     */
    override fun showJoinedElmetro() {
        binding.llJoinElmetro.visibility = View.GONE
        binding.btnJoinUS.visibility = View.GONE
        binding.llJoinedElmetro.visibility = View.VISIBLE
        binding.tvOptOut.visibility = View.VISIBLE

        initializeAppBar(
            getString(R.string.community_part_of_community_title),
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
            8,
            isCollapsable = true,
            rightBtnText = getString(R.string.Common_new),
            rlSendBtnIsVisible = false,
            rlAllNotesIsVisible = true
        )
    }

    private fun onOptOutClicked(view: View) {
        showConfirmationDialog()
    }

    /**
     * The returned dialog replaces any earlier reference, so the handlers below dismiss the most
     * recent one.
     */
    private fun showConfirmationDialog() {
        confirmationDialog = showRoundedDialog(
            getString(R.string.community_leave_popup_title),
            getString(R.string.community_leave_popup_description),
            getString(R.string.Common_optOut),
            getString(R.string.Common_cancel),
            this,
            ::onConfirmOptOutClicked,
            ::onCancelDialogClicked,
            hasSeeProduct = true
        )
    }

    /**
     * The dialog is dismissed before the opt-out request is made, and this handler does not close
     * the screen itself, leaving that to closeCommunityScreen.
     */
    private fun onConfirmOptOutClicked(view: View) {
        confirmationDialog?.dismiss()
        presenter.updateElmetroSocialInfoOptout()
    }

    /**
     * Cancelling only dismisses the dialog, so membership and the visible layout stay unchanged.
     */
    private fun onCancelDialogClicked(view: View) {
        confirmationDialog?.dismiss()
    }

    override fun closeCommunityScreen() {
        finish()
    }
}
