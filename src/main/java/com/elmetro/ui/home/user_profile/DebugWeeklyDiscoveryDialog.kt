/*
 * A debug dialog that reads the weekly discovery card state from SessionSharedPreference, works
 * out whether the card would be fetched or suppressed, and shows each value as text. It also lets
 * the user copy the user hash, send the same values as one analytics event, or clear the stored
 * card data. All values are computed once in onViewCreated, so the dialog shows a snapshot. The
 * preference must be set through newInstance before the view is created. If the fragment is built
 * any other way, such as when the system recreates it with the no-arg constructor, the field is
 * null and nothing is filled in.
 */
package com.elmetro.ui.home.user_profile

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.elmetro.ElmetroApplication
import com.elmetro.R
import com.elmetro.databinding.DialogDebugWeeklyDiscoveryBinding
import com.elmetro.domain.model.weeklyinsight.WeeklyDiscoveryCardStatus
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat

class DebugWeeklyDiscoveryDialog : DialogFragment() {

    private var _binding: DialogDebugWeeklyDiscoveryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Set only by newInstance and not stored in the fragment arguments, so it does not survive
     * recreation.
     */
    private var sessionSharedPreference: SessionSharedPreference? = null

    companion object {
        const val TAG = "DebugWeeklyDiscoveryDialog"
        /**
         * This is the number of whole calendar days after the first display at which the card
         * counts as expired.
         */
        private const val EXPIRY_DAYS = 7

        fun newInstance(sessionSharedPreference: SessionSharedPreference): DebugWeeklyDiscoveryDialog {
            return DebugWeeklyDiscoveryDialog().apply {
                this.sessionSharedPreference = sessionSharedPreference
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedAlertDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                // Dims the activity behind the transparent window to 54 percent.
                setDimAmount(0.54f)
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDebugWeeklyDiscoveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Sets the width to 92 percent of the screen, for example 1080 px gives 993 px. The
            // height wraps the content.
            val dialogWidth = (resources.displayMetrics.widthPixels * 0.92).toInt()
            setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a preference the method returns before any text or click listener is set, so the
        // layout keeps its default contents.
        val preference = sessionSharedPreference ?: return

        // Pre-compute all values
        val session = preference.getSession()
        val userHash = session?.usernameHash ?: "N/A"

        val featureFlagEnabled = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.INTELLIGENCE_CARD)
        val status = preference.getWeeklyDiscoveryCardStatus()
        val firstDisplayDate = preference.getWeeklyDiscoveryCardFirstDisplayDate()

        // A stored value of zero or below means the card has never been displayed.
        val firstDisplayDateFormatted = if (firstDisplayDate > 0) {
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm").print(DateTime(firstDisplayDate))
        } else "Never"

        // Both ends are cut to midnight, so this counts calendar days rather than 24-hour spans. A
        // card shown at 23:50 yesterday gives 1 today. A value of -1 marks a card that was never
        // shown.
        val daysSinceFirstDisplay = if (firstDisplayDate > 0) {
            Days.daysBetween(
                DateTime(firstDisplayDate).withTimeAtStartOfDay(),
                DateTime.now().withTimeAtStartOfDay()
            ).days
        } else -1

        // A value of -1 can never reach EXPIRY_DAYS, so a card that was never shown is not treated
        // as expired.
        val isExpired = daysSinceFirstDisplay >= EXPIRY_DAYS

        // This is true when the card was never shown, has expired, or has a status other than
        // COMPLETED or DISMISSED, including null. For example, a card COMPLETED three days ago
        // gives false, and the same card eight days ago gives true.
        val shouldFetch = firstDisplayDate <= 0 ||
            isExpired ||
            (status != WeeklyDiscoveryCardStatus.COMPLETED &&
             status != WeeklyDiscoveryCardStatus.DISMISSED)

        // The card is suppressed when the flag is off or when no fetch would happen.
        val isSuppressed = !featureFlagEnabled || !shouldFetch

        // Get sync and API state
        val lastAlgoSync = preference.getLastAlgoSyncNotificationTime()
        val lastContextSync = preference.getLastContextSyncNotificationTime()
        val lastApiState = preference.getLastWeeklyInsightState()
        val lastMessageCount = preference.getLastWeeklyInsightMessageCount()
        val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

        // Populate UI
        binding.tvUserHash.text = userHash
        binding.tvCopyUserHash.setOnClickListener { copyUserHash(userHash) }

        binding.tvFeatureFlag.text = featureFlagEnabled.toString()
        binding.tvShouldFetch.text = shouldFetch.toString()
        binding.tvIsSuppressed.text = isSuppressed.toString()

        binding.tvCardStatus.text = status?.name ?: "null (never set)"
        binding.tvFirstDisplayDate.text = firstDisplayDateFormatted

        binding.tvDaysSinceDisplay.text = if (daysSinceFirstDisplay >= 0) {
            "$daysSinceFirstDisplay / $EXPIRY_DAYS"
        } else "N/A"

        binding.tvIsExpired.text = isExpired.toString()

        // Sync status
        binding.tvLastAlgoSync.text = if (lastAlgoSync > 0) {
            dateFormatter.print(DateTime(lastAlgoSync))
        } else "Never"

        binding.tvLastContextSync.text = if (lastContextSync > 0) {
            dateFormatter.print(DateTime(lastContextSync))
        } else "Never"

        // API Response
        binding.tvApiState.text = lastApiState ?: "Never fetched"
        // The stored count is shown only once an API state has been saved.
        binding.tvMessageCount.text = if (lastApiState != null) lastMessageCount.toString() else "N/A"

        // Send to Segment
        binding.rlButtonSendSegment.setOnClickListener {
            // The event reuses the snapshot values. The two sync fields are read back from the
            // views, so they carry the same "Never" text when no sync has happened.
            ElmetroApplication.instance.analytics.track("Discovery Card Debug", buildJsonObject {
                put("feature_flag_enabled", featureFlagEnabled)
                put("should_fetch", shouldFetch)
                put("is_suppressed", isSuppressed)
                put("card_status", status?.name ?: "null")
                put("first_display_date", firstDisplayDateFormatted)
                put("days_since_first_display", daysSinceFirstDisplay)
                put("is_expired", isExpired)
                put("last_algo_sync", binding.tvLastAlgoSync.text.toString())
                put("last_context_sync", binding.tvLastContextSync.text.toString())
                put("last_api_state", lastApiState ?: "null")
                put("last_message_count", lastMessageCount)
            })
            android.widget.Toast.makeText(requireContext(), "Sent to Segment", android.widget.Toast.LENGTH_SHORT).show()
        }

        // Clear card data
        binding.rlButtonClearData.setOnClickListener { clearCardData(preference) }
    }

    private fun copyUserHash(hash: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("User Hash", hash))
        Toast.makeText(requireContext(), "Copied", Toast.LENGTH_SHORT).show()
    }

    private fun clearCardData(preference: SessionSharedPreference) {
        // The dialog is dismissed after clearing because its snapshot values would otherwise be
        // out of date.
        preference.clearWeeklyDiscoveryCard()
        Toast.makeText(requireContext(), "Card data cleared", Toast.LENGTH_SHORT).show()
        dismiss()
    }
}
