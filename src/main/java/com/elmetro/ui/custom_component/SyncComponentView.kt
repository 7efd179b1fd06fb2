/*
 * Shows a banner for one SyncComponentState. Assigning state resets the shared elements to a
 * warning-banner baseline and hides the battery row and bracelet image. A per-state method then
 * overrides only what differs. Warning states swap the icon, warning text and action label.
 * Progress and success states hide the warning parts and show llExplanation with
 * tvExplanationSuccess. HIDDEN collapses the whole view. Battery data arrives separately through
 * setBatteryPercentageValue, but the battery row is made visible only by the SYNCING state.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.elmetro.R
import com.elmetro.databinding.SyncComponentViewBinding
import com.elmetro.resources.R as ResourcesR
import com.elmetro.translations.R as TranslationsR
import com.elmetro.ui.util.applyBoldToPart

class SyncComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding: SyncComponentViewBinding

    /**
     * Starts as HIDDEN, so assigning HIDDEN first is a no-op and the view keeps its layout
     * visibility.
     */
    private var currentState = SyncComponentState.HIDDEN

    init {
        binding = SyncComponentViewBinding.inflate(LayoutInflater.from(context), this, true)

    }

    /**
     * Must stay below the init block, since initializers run in declaration order and binding is
     * assigned there. It captures the warning colors before any state changes them, so the
     * baseline can restore them after the reinit states.
     */
    private val defaultWarningTextColors = binding.tvExplanationWarning.textColors

    var state: SyncComponentState
        get() = currentState
        set(value) {
            // Re-assigning the current state returns early, so nothing is reset. For example,
            // setting SYNCING twice keeps the battery row as the last setBatteryPercentageValue
            // call left it.
            if (value != currentState) {
                currentState = value
                // Reset steps run before the when, because each per-state method only overrides
                // part of the baseline. Running them afterwards would undo those overrides.
                hideBatteryInfo()
                showAllElementsAndHideProgressBar()
                hideBraceletImage()

                when (value) {
                    SyncComponentState.BLE_TURNED_OF -> setBleTurnedOfState()
                    SyncComponentState.BLUETOOTH_PERMISSION_NOT_GIVEN -> setBlePermissionNotGIvenState()
                    SyncComponentState.LOCATION_TURNED_OF -> setLocationTurnedOfState()
                    SyncComponentState.LOCATION_PERMISSION_NOT_GIVEN -> setLocationPermissionNotGivenState()
                    SyncComponentState.CONNECTION_ERROR -> setConnectionErrorState()
                    SyncComponentState.CONNECTING -> setConnectingState()
                    SyncComponentState.SYNCING -> setSyncingState()
                    SyncComponentState.STILL_CALCULATING -> setStillCalculatingState()
                    SyncComponentState.SYNCED -> setSyncedState()
                    SyncComponentState.UP_TO_DATE -> setUpToDateState()
                    SyncComponentState.UPLOAD_ERROR -> setUploadErrorState()
                    SyncComponentState.SCAN_ERROR -> setScanErrorState()
                    SyncComponentState.PAIRING_ERROR -> setPairingErrorState()
                    SyncComponentState.BATTERY_CUFF -> setBatteryCuffState()
                    SyncComponentState.BATTERY_POD -> setBatteryPodState()
                    SyncComponentState.REINIT_IS_NEEDED -> setReinitNeededState()
                    SyncComponentState.REINIT_DATA_INACCURATE -> setReinitDataInaccurateState()
                    SyncComponentState.REINIT_PARTIAL -> setReinitPartialState()
                    // The baseline just made the view VISIBLE; this turns it GONE again, and any
                    // later non-HIDDEN state makes it visible once more.
                    SyncComponentState.HIDDEN -> hideComponent()
                }
            }
        }

    /**
     * One listener serves every state. States that set tvAction to GONE leave it unclickable until
     * a state that keeps the baseline VISIBLE.
     */
    fun setActionClickListener(onClickListener: OnClickListener) {
        binding.tvAction.setOnClickListener(onClickListener)
    }

    /**
     * Null or negative values hide the battery row, and a value of 0 or more only fills its text
     * without showing it. For example, 45 passes 45 to podBatteryView and the battery_percentage
     * format. For -1, setBattery(-1) is still called before the row is hidden.
     */
    fun setBatteryPercentageValue(batteryPercentage: Int?) {
        if (batteryPercentage != null) {
            binding.podBatteryView.setBattery(batteryPercentage)

            if (batteryPercentage >= 0) {
                binding.tvPodBatterStatus.text = context.resources.getString(
                    TranslationsR.string.battery_percentage,
                    batteryPercentage
                )
            } else {
                binding.llBatteryContainer.visibility =
                    View.GONE
            }
        } else {
            binding.llBatteryContainer.visibility =
                View.GONE
        }
    }


    private fun hideBatteryInfo() {
        binding.llBatteryContainer.visibility = View.GONE
    }

    private fun hideBraceletImage() {
        binding.ivBracelet.visibility = View.GONE
    }

    private fun hideComponent() {
        visibility = View.GONE
    }

    /**
     * The format argument is the fixed 30, not the value from setBatteryPercentageValue. tvAction
     * is hidden, so this banner offers no action.
     */
    private fun setBatteryCuffState() {
        binding.ivWarning.setBackgroundResource(R.drawable.ic_battery_low_banner)
        binding.tvExplanationWarning.text = context.getString(
            TranslationsR.string.banner_cuff_low_battery,
            30
        )
        binding.tvAction.visibility = View.GONE
    }

    private fun setBatteryPodState() {
        binding.ivWarning.setBackgroundResource(R.drawable.ic_battery_low_banner)
        binding.tvExplanationWarning.text = context.getString(
            TranslationsR.string.banner_bracelet_low_battery,
            30
        )
        binding.tvAction.visibility = View.GONE
    }

    /**
     * Like the other plain warning states, this changes only icon, text and action label;
     * background, colors and visibilities come from the baseline.
     */
    private fun setBlePermissionNotGIvenState() {
        binding.ivWarning.setBackgroundResource(R.drawable.banner_bluetooth)
        binding.tvExplanationWarning.setText(TranslationsR.string.banner_bluetoothPermission)
        binding.tvAction.setText(TranslationsR.string.Permission_Allow)
    }

    private fun setBleTurnedOfState() {
        binding.ivWarning.setBackgroundResource(R.drawable.banner_bluetooth)
        binding.tvExplanationWarning.setText(TranslationsR.string.Sync_Component_Ble_Warning)
        binding.tvAction.setText(TranslationsR.string.Sync_Component_Turn_On)
    }

    /**
     * Replaces the warning layout with a progress layout: spinner and bracelet image visible,
     * warning icon, warning text and action hidden, and the message moved to tvExplanationSuccess.
     */
    private fun setConnectingState() {
        binding.progressBarSync.visibility = View.VISIBLE
        binding.clSyncComponent.setBackgroundColor(
            context.getColor(
                ResourcesR.color.color_background_base_alt
            )
        )
        binding.ivWarning.visibility = View.GONE
        binding.ivBracelet.visibility = View.VISIBLE
        binding.tvExplanationSuccess.setText(TranslationsR.string.SyncState_connecting)
        binding.tvExplanationSuccess.setTextColor(context.getColor(ResourcesR.color.color_text_primary))
        binding.llExplanation.visibility = View.VISIBLE
        binding.tvExplanationSuccess.visibility = View.VISIBLE
        binding.tvExplanationWarning.visibility = View.GONE
        binding.tvAction.visibility = View.GONE
    }

    private fun setConnectionErrorState() {
        binding.ivWarning.setBackgroundResource(R.drawable.banner_bracelet_off)
        binding.tvExplanationWarning.setText(TranslationsR.string.banner_reconnect_bracelet)
        binding.tvAction.setText(TranslationsR.string.Common_connect)
    }

    private fun setLocationPermissionNotGivenState() {
        binding.ivWarning.setBackgroundResource(R.drawable.banner_location_off)
        binding.tvExplanationWarning.setText(TranslationsR.string.Sync_Component_Location_Permission_Warning)
        binding.tvAction.setText(TranslationsR.string.Permission_Allow)
    }

    private fun setLocationTurnedOfState() {
        binding.ivWarning.setBackgroundResource(R.drawable.banner_location_off)
        binding.tvExplanationWarning.setText(TranslationsR.string.Permission_Location_Dialog_Title)
        binding.tvAction.setText(TranslationsR.string.Sync_Component_Turn_On)
    }

    private fun setNoInternetConnectionState() {
        binding.ivWarning.setBackgroundResource(R.drawable.banner_no_internet)
        binding.tvExplanationWarning.setText(TranslationsR.string.SyncState_internetWarning)
        binding.tvAction.setText(TranslationsR.string.Permission_Allow)
    }

    private fun setPairingErrorState() {
        binding.ivWarning.setBackgroundResource(R.drawable.banner_bracelet_off)
        binding.tvExplanationWarning.setText(TranslationsR.string.banner_pair_bracelet)
        binding.tvAction.visibility = View.GONE
    }

    /**
     * Overrides the action's text color and background and the warning text color. The baseline
     * restores all three on the next state change, so other states do not inherit them.
     */
    private fun setReinitDataInaccurateState() {
        binding.clSyncComponent.setBackgroundColor(context.getColor(ResourcesR.color.color_brand_primary_darker))
        binding.ivWarning.setBackgroundResource(R.drawable.banner_warning)
        binding.tvExplanationWarning.setText(TranslationsR.string.ReinitState_reinitDataInaccurate)
        binding.tvExplanationWarning.setTextColor(resources.getColor(ResourcesR.color.color_text_primary_inverse))
        binding.tvAction.setText(TranslationsR.string.Reinitialization_Reinit_Action)
        binding.tvAction.setTextColor(context.getColor(ResourcesR.color.color_global_home))
        binding.tvAction.setBackgroundResource(R.drawable.bck_rounded_card_with_ultra_green_outline)
    }

    private fun setReinitNeededState() {
        binding.clSyncComponent.setBackgroundColor(context.getColor(ResourcesR.color.color_brand_primary_darker))
        binding.ivWarning.setBackgroundResource(R.drawable.banner_warning)
        binding.tvExplanationWarning.setText(TranslationsR.string.ReinitState_reinitIsNeeded)
        binding.tvExplanationWarning.setTextColor(resources.getColor(ResourcesR.color.color_text_primary_inverse))
        binding.tvAction.setText(TranslationsR.string.Reinitialization_Reinit_Action)
        binding.tvAction.setTextColor(context.getColor(ResourcesR.color.color_global_home))
        binding.tvAction.setBackgroundResource(R.drawable.bck_rounded_card_with_ultra_green_outline)
    }

    /**
     * Keeps the baseline's warning background color and shows a message without an action button.
     */
    private fun setReinitPartialState() {
        binding.clSyncComponent.setBackgroundColor(
            context.getColor(
                ResourcesR.color.color_background_surface_semantics_warning
            )
        )
        binding.ivWarning.setBackgroundResource(R.drawable.banner_cuff)
        binding.tvExplanationWarning.setText(TranslationsR.string.Initialization_reinit_notification_message)
        binding.tvAction.visibility = View.GONE
        binding.ivWarning.visibility = View.VISIBLE
    }

    private fun setScanErrorState() {
        binding.ivWarning.setBackgroundResource(R.drawable.banner_bracelet_off)
        binding.tvExplanationWarning.setText(TranslationsR.string.banner_bracelet_not_found)
        binding.tvAction.visibility = View.GONE
    }

    private fun setStillCalculatingState() {
        binding.clSyncComponent.setBackgroundColor(
            context.getColor(
                ResourcesR.color.color_background_base_alt
            )
        )
        // The bracelet's alpha is set here because the baseline resets only ivWarning's alpha.
        binding.ivWarning.visibility = View.GONE
        binding.ivBracelet.visibility = View.VISIBLE
        binding.ivBracelet.alpha = 1f
        binding.progressBarSync.visibility = View.VISIBLE
        binding.tvExplanationSuccess.setText(TranslationsR.string.syncBanner_still_calculating)
        binding.tvExplanationSuccess.setTextColor(context.getColor(R.color.black))
        binding.tvExplanationSuccess.visibility = View.VISIBLE
        binding.llExplanation.visibility = View.VISIBLE
        binding.tvExplanationWarning.visibility = View.GONE
        binding.tvAction.visibility = View.GONE
    }

    /**
     * Reuses ivWarning to show a check icon on a differently colored background, with the message
     * in tvExplanationSuccess instead of the warning text.
     */
    private fun setSyncedState() {
        binding.clSyncComponent.setBackgroundColor(context.getColor(ResourcesR.color.color_global_many))
        binding.ivWarning.setBackgroundResource(R.drawable.check_circle_filled_green_light)
        binding.tvExplanationSuccess.setText(TranslationsR.string.syncBanner_new_data)
        binding.tvExplanationSuccess.setTextColor(
            context.getColor(
                ResourcesR.color.color_text_primary_inverse
            )
        )
        binding.llExplanation.visibility = View.VISIBLE
        binding.tvExplanationSuccess.visibility = View.VISIBLE
        binding.tvExplanationWarning.visibility = View.GONE
        binding.tvAction.visibility = View.GONE
    }

    private fun setSyncingState() {
        binding.progressBarSync.visibility = View.VISIBLE
        binding.clSyncComponent.setBackgroundColor(
            context.getColor(
                ResourcesR.color.color_background_base_alt
            )
        )
        binding.ivWarning.visibility = View.GONE
        binding.ivBracelet.visibility = View.VISIBLE
        binding.ivBracelet.alpha = 1f
        binding.tvExplanationSuccess.setText(TranslationsR.string.syncBanner_syncing_measurements)
        binding.tvExplanationSuccess.setTextColor(context.getColor((ResourcesR.color.color_text_primary)))
        binding.llExplanation.visibility = View.VISIBLE
        binding.tvExplanationSuccess.visibility = View.VISIBLE
        binding.tvExplanationWarning.visibility = View.GONE
        binding.tvAction.visibility = View.GONE
        // The only state that makes the battery row visible; every state change hides it first.
        binding.llBatteryContainer.visibility = View.VISIBLE
    }

    private fun setUpToDateState() {
        binding.clSyncComponent.setBackgroundColor(context.getColor(ResourcesR.color.color_global_many))
        binding.ivWarning.setBackgroundResource(R.drawable.check_circle_filled_green_light)

        // Joins the two strings with one space, e.g. "A" and "B" give "A B". The text shown is
        // what applyBoldToPart returns for that combined string and the newData part.
        val newData = context.getString(TranslationsR.string.syncBanner_new_data)
        val upToDate = context.getString(TranslationsR.string.syncBanner_up_to_date)
        val message = " $upToDate"
        val result = newData + message
        val boldText = applyBoldToPart(result, newData)

        binding.tvExplanationSuccess.text = boldText
        binding.tvExplanationSuccess.setTextColor(
            context.getColor(
                ResourcesR.color.color_text_primary_inverse
            )
        )
        binding.tvExplanationSuccess.visibility = View.VISIBLE
        binding.llExplanation.visibility = View.VISIBLE
        binding.tvExplanationWarning.visibility = View.GONE
        binding.tvAction.visibility = View.GONE
    }

    private fun setUploadErrorState() {
        binding.ivWarning.setBackgroundResource(R.drawable.banner_cloud_off)
        binding.tvExplanationWarning.setText(TranslationsR.string.Sync_Component_Upload_Error)
        binding.tvAction.visibility = View.GONE
    }

    /**
     * Baseline for every state except the unchanged one. It resets each property that some state
     * method changes, including colors, backgrounds, alpha and visibilities, so no state's look
     * leaks into the next. Per-state methods run after it.
     */
    private fun showAllElementsAndHideProgressBar() {
        visibility = View.VISIBLE
        binding.tvAction.setTextColor(context.getColor(ResourcesR.color.color_global_impact))
        binding.tvExplanationWarning.setTextColor(defaultWarningTextColors)
        binding.progressBarSync.visibility = View.GONE
        binding.ivWarning.visibility = View.VISIBLE
        binding.ivWarning.alpha = 1f
        binding.tvAction.visibility = View.VISIBLE
        binding.tvExplanationWarning.visibility = View.VISIBLE
        binding.tvExplanationSuccess.visibility = View.GONE
        binding.llExplanation.visibility = View.GONE
        binding.clSyncComponent.setBackgroundColor(
            context.getColor(
                ResourcesR.color.color_background_surface_semantics_warning
            )
        )
        binding.tvAction.setBackgroundResource(R.drawable.bck_rounded_transparent_card_with_green_outline)
    }
}
