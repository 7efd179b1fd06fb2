/*
 * Checks, under Robolectric, small rules the app's larger flows depend on: the app's database
 * tables for poll sleep and raw data, the byte layout of the pod's clock packets, blood-pressure
 * classification, feature flags derived from the server's list, the weight picker's decimal digit
 * and resources from the linked modules. Each test stands alone and reaches the app only through
 * the application object Robolectric builds.
 */
package com.elmetro

import androidx.core.content.ContextCompat
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPLevel
import com.elmetro.chart.model.classifyBloodPressure
import com.elmetro.data.db.ElmetroDatabase
import com.elmetro.data.db.entity.PollSleepEntity
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.AKTRemoteFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.ui.util.formatGramsForPicker
import com.elmetro.ui.util.lbsToKg
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the jobs rest on: storage, classification, flags and the linked resources. */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {
    /**
     * A getter, so each use fetches the running test's application; the cast fails if the manifest
     * names another application class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ElmetroApplication

    @Test
    fun pollSleepRowsRoundTripThroughTheAppsDatabase() = runBlocking {
        val dao = ElmetroDatabase.getDatabase(app).pollSleepDao()
        // The same user hash is inserted twice and the read must return the second row, so a later
        // insert replaces the earlier one instead of adding a row or being ignored.
        dao.insertPollSleep(PollSleepEntity("hash-1", 2, 1_700_000_000_000))
        dao.insertPollSleep(PollSleepEntity("hash-1", 3, 1_700_000_100_000))
        assertEquals(PollSleepEntity("hash-1", 3, 1_700_000_100_000), dao.getPollSleepForUser("hash-1"))
        // A hash never inserted gives null, not an exception.
        assertNull(dao.getPollSleepForUser("hash-2"))
    }

    @Test
    fun aRawDataIdWithNoRowGivesNull() = runBlocking {
        assertNull(ElmetroDatabase.getDatabase(app).rawDataDao().loadRawData(404L))
    }

    @Test
    fun podClockPacketsCarryTheYearLittleEndianAndTheWeekday() {
        val time = org.joda.time.DateTime(2024, 3, 5, 14, 7, 9, org.joda.time.DateTimeZone.UTC) // a Tuesday
        // Formats each byte as two upper-case hex digits separated by spaces, so the expected
        // strings can be read byte by byte.
        val bytes = { p: ByteArray -> p.joinToString(" ") { "%02X".format(it) } }
        // For the time above, 2024 is 0x07E8, written low byte first as E8 07, then 03, 05, 0E for
        // 14, 07, 09 and 02 for Tuesday; the current-time packet ends with two more bytes, while
        // the UCP packet carries the same eight bytes after a two-byte prefix.
        assertEquals("E8 07 03 05 0E 07 09 02 00 02", bytes(com.elmetro.ble.pod.buildCtsCurrentTimePacket(time)))
        assertEquals("02 00 E8 07 03 05 0E 07 09 02", bytes(com.elmetro.ble.pod.buildUcpSetCurrentTimePacket(time)))
    }

    @Test
    fun bloodPressureIsClassifiedByTheWorseOfBothValues() {
        val eu = BPChartClassification.EU
        // 125/82 is NORMAL and 119/79 OPTIMAL, but 135/95 is STAGE_1: the worse value decides, so
        // the diastolic 95 carries the result.
        assertEquals(BPLevel.NORMAL, classifyBloodPressure(125, 82, eu))
        assertEquals(BPLevel.STAGE_1, classifyBloodPressure(135, 95, eu))
        assertEquals(BPLevel.OPTIMAL, classifyBloodPressure(119, 79, eu))
        assertEquals(BPLevel.ELEVATED, classifyBloodPressure(125, 75, BPChartClassification.US))
        assertEquals(BPChartClassification.US, BPChartClassification.newInstance("us-standard"))
        // Only the exact lower-case key selects US; any other case and null both fall back to EU.
        assertEquals(BPChartClassification.EU, BPChartClassification.newInstance("US-standard"))
        assertEquals(BPChartClassification.EU, BPChartClassification.newInstance(null))
    }

    @Test
    fun subscriptionFollowsTheFlagsTheServerGives() {
        FeatureFlagManager.initialize(app.featureFlagsSharedPreference)
        FeatureFlagManager.updateFlags(listOf(AKTRemoteFeatureFlag.G1_MONITOR.flag), false)
        assertTrue(FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.SYNC))
        // With G1_MONITOR alone, SYNC is on but the subscription is off; adding G1_FREE_TRIAL
        // below turns the subscription on.
        assertFalse(FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION))
        FeatureFlagManager.updateFlags(listOf(AKTRemoteFeatureFlag.G1_MONITOR.flag, AKTRemoteFeatureFlag.G1_FREE_TRIAL.flag), false)
        assertTrue(FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION))
        // The flags are kept, so a restart starts from them.
        assertEquals(listOf("G1_MONITOR", "G1_FREE_TRIAL"), app.featureFlagsSharedPreference.getFeatureFlags().toList())
    }

    @Test
    fun aWeightsDecimalForThePickerStaysOneDigit() {
        // 141 lb is 63.956 kg; the picker's decimal wheel holds 0 to 9.
        assertEquals(9, 141.0.lbsToKg().formatGramsForPicker())
    }

    @Test
    fun appStringsAndColoursComeFromTheLinkedResources() {
        // Both ids come from the R classes of separate modules, so this fails unless those
        // modules' resources are merged into the app.
        assertEquals("Classification optimal", app.getString(com.elmetro.translations.R.string.Classification_optimal))
        // 0xFF1E88E5 is above Int.MAX_VALUE, so the literal is a Long; toInt() gives the signed
        // ARGB int that getColor returns, with FF as full alpha.
        assertEquals(0xFF1E88E5.toInt(), ContextCompat.getColor(app, com.elmetro.resources.R.color.color_chart_1))
    }
}
