/*
 * Builds, once at class load, maps from the Kotlin class of each record key type to the matching
 * Android Health Connect record class. Three small maps cover types whose presence depends on a
 * RecordFeatureChecks probe, and each stays empty when its probe reports no support. The fourth,
 * allRecordTypes, holds 38 types mapped without any check. All four are assigned in the static
 * initializer, and a given key type appears in only one of them.
 */
package unnamed;

import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;
import android.health.connect.datatypes.ActivityIntensityRecord;
import android.health.connect.datatypes.BasalBodyTemperatureRecord;
import android.health.connect.datatypes.BasalMetabolicRateRecord;
import android.health.connect.datatypes.BloodGlucoseRecord;
import android.health.connect.datatypes.BloodPressureRecord;
import android.health.connect.datatypes.BodyFatRecord;
import android.health.connect.datatypes.BodyTemperatureRecord;
import android.health.connect.datatypes.BodyWaterMassRecord;
import android.health.connect.datatypes.BoneMassRecord;
import android.health.connect.datatypes.CervicalMucusRecord;
import android.health.connect.datatypes.CyclingPedalingCadenceRecord;
import android.health.connect.datatypes.DistanceRecord;
import android.health.connect.datatypes.ElevationGainedRecord;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;
import android.health.connect.datatypes.HeightRecord;
import android.health.connect.datatypes.HydrationRecord;
import android.health.connect.datatypes.IntermenstrualBleedingRecord;
import android.health.connect.datatypes.LeanBodyMassRecord;
import android.health.connect.datatypes.MenstruationFlowRecord;
import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.MindfulnessSessionRecord;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.OvulationTestRecord;
import android.health.connect.datatypes.OxygenSaturationRecord;
import android.health.connect.datatypes.PlannedExerciseSessionRecord;
import android.health.connect.datatypes.PowerRecord;
import android.health.connect.datatypes.RespiratoryRateRecord;
import android.health.connect.datatypes.RestingHeartRateRecord;
import android.health.connect.datatypes.SexualActivityRecord;
import android.health.connect.datatypes.SkinTemperatureRecord;
import android.health.connect.datatypes.SleepSessionRecord;
import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.StepsCadenceRecord;
import android.health.connect.datatypes.StepsRecord;
import android.health.connect.datatypes.TotalCaloriesBurnedRecord;
import android.health.connect.datatypes.Vo2MaxRecord;
import android.health.connect.datatypes.WeightRecord;
import android.health.connect.datatypes.WheelchairPushesRecord;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

/**
 * Abstract and without instance members, so it works only as a holder for the four static maps and
 * cannot be instantiated directly.
 */
public abstract class ConnectRecordTypes {

    /**
     * Planned exercise sessions and skin temperature share a single feature check, so this map
     * holds both entries or neither.
     */
    public static final Map plannedAndSkinTypes;
    /**
     * Holds the one mindfulness session entry, or is empty when the platform check for mindfulness
     * fails.
     */
    public static final Map mindfulnessTypes;
    /**
     * Same pattern for activity intensity: one entry when supported, otherwise empty.
     */
    public static final Map activityIntensityTypes;
    /**
     * Holds only the ungated mappings and leaves out the four gated types, so looking a key up
     * across every available type means consulting all four maps.
     */
    public static final Map allRecordTypes;

    static {
        // Starts as the shared empty map so the field is never null; it is replaced only when the
        // check passes.
        Map map = EmptyMap.INSTANCE;
        // Each probe runs once here, so the choice between an empty and a filled map is made once
        // for the life of the class.
        if (RecordFeatureChecks.supportsPlannedExerciseAndSkinTemperature()) {
            // The record class literals sit inside the branch, so they are evaluated only when the
            // platform reports support. The two pairs are built with MapOf.mapOf, while the
            // single-entry maps below use MapFactory.mapOf.
            map = MapOf.mapOf(new Pair(Reflection.getOrCreateKotlinClass(PlannedExerciseSessionKey.class), PlannedExerciseSessionRecord.class), new Pair(Reflection.getOrCreateKotlinClass(SkinTemperatureKey.class), SkinTemperatureRecord.class));
        }
        plannedAndSkinTypes = map;
        Map map2 = EmptyMap.INSTANCE;
        if (RecordFeatureChecks.supportsMindfulness()) {
            // Single-entry map; on an unsupported platform EmptyMap.INSTANCE stays in place.
            map2 = MapFactory.mapOf(new Pair(Reflection.getOrCreateKotlinClass(MindfulnessSessionKey.class), MindfulnessSessionRecord.class));
        }
        mindfulnessTypes = map2;
        Map map3 = EmptyMap.INSTANCE;
        // Mirrors the mindfulness case, gated on supportsActivityIntensity.
        if (RecordFeatureChecks.supportsActivityIntensity()) {
            map3 = MapFactory.mapOf(new Pair(Reflection.getOrCreateKotlinClass(ActivityIntensityKey.class), ActivityIntensityRecord.class));
        }
        activityIntensityTypes = map3;
        // Sized to match the indices filled below, 0 through 37, each exactly once. Adding a type
        // means growing the length and appending the next index, since an unfilled slot would stay
        // null.
        Pair[] pairArr = new Pair[38];
        // Entries follow the alphabetical order of the record class names, so StepsCadenceRecord
        // comes before StepsRecord; that order shows where a new type belongs.
        pairArr[0] = new Pair(Reflection.getOrCreateKotlinClass(ActiveCaloriesBurnedKey.class), ActiveCaloriesBurnedRecord.class);
        pairArr[1] = new Pair(Reflection.getOrCreateKotlinClass(BasalBodyTemperatureKey.class), BasalBodyTemperatureRecord.class);
        pairArr[2] = new Pair(Reflection.getOrCreateKotlinClass(BasalMetabolicRateKey.class), BasalMetabolicRateRecord.class);
        pairArr[3] = new Pair(Reflection.getOrCreateKotlinClass(BloodGlucoseKey.class), BloodGlucoseRecord.class);
        pairArr[4] = new Pair(Reflection.getOrCreateKotlinClass(BloodPressureKey.class), BloodPressureRecord.class);
        pairArr[5] = new Pair(Reflection.getOrCreateKotlinClass(BodyFatKey.class), BodyFatRecord.class);
        pairArr[6] = new Pair(Reflection.getOrCreateKotlinClass(BodyTemperatureKey.class), BodyTemperatureRecord.class);
        pairArr[7] = new Pair(Reflection.getOrCreateKotlinClass(BodyWaterMassKey.class), BodyWaterMassRecord.class);
        pairArr[8] = new Pair(Reflection.getOrCreateKotlinClass(BoneMassKey.class), BoneMassRecord.class);
        pairArr[9] = new Pair(Reflection.getOrCreateKotlinClass(CervicalMucusKey.class), CervicalMucusRecord.class);
        pairArr[10] = new Pair(Reflection.getOrCreateKotlinClass(CyclingPedalingCadenceKey.class), CyclingPedalingCadenceRecord.class);
        pairArr[11] = new Pair(Reflection.getOrCreateKotlinClass(DistanceKey.class), DistanceRecord.class);
        pairArr[12] = new Pair(Reflection.getOrCreateKotlinClass(ElevationGainedKey.class), ElevationGainedRecord.class);
        pairArr[13] = new Pair(Reflection.getOrCreateKotlinClass(ExerciseSessionKey.class), ExerciseSessionRecord.class);
        pairArr[14] = new Pair(Reflection.getOrCreateKotlinClass(FloorsClimbedKey.class), FloorsClimbedRecord.class);
        pairArr[15] = new Pair(Reflection.getOrCreateKotlinClass(HeartRateKey.class), HeartRateRecord.class);
        // The heart rate variability key maps to the RMSSD record, the only heart rate variability
        // record class imported here.
        pairArr[16] = new Pair(Reflection.getOrCreateKotlinClass(HeartRateVariabilityKey.class), HeartRateVariabilityRmssdRecord.class);
        pairArr[17] = new Pair(Reflection.getOrCreateKotlinClass(HeightKey.class), HeightRecord.class);
        pairArr[18] = new Pair(Reflection.getOrCreateKotlinClass(HydrationKey.class), HydrationRecord.class);
        pairArr[19] = new Pair(Reflection.getOrCreateKotlinClass(IntermenstrualBleedingKey.class), IntermenstrualBleedingRecord.class);
        pairArr[20] = new Pair(Reflection.getOrCreateKotlinClass(LeanBodyMassKey.class), LeanBodyMassRecord.class);
        pairArr[21] = new Pair(Reflection.getOrCreateKotlinClass(MenstruationFlowKey.class), MenstruationFlowRecord.class);
        pairArr[22] = new Pair(Reflection.getOrCreateKotlinClass(MenstruationPeriodKey.class), MenstruationPeriodRecord.class);
        pairArr[23] = new Pair(Reflection.getOrCreateKotlinClass(NutritionKey.class), NutritionRecord.class);
        pairArr[24] = new Pair(Reflection.getOrCreateKotlinClass(OvulationTestKey.class), OvulationTestRecord.class);
        pairArr[25] = new Pair(Reflection.getOrCreateKotlinClass(OxygenSaturationKey.class), OxygenSaturationRecord.class);
        pairArr[26] = new Pair(Reflection.getOrCreateKotlinClass(PowerKey.class), PowerRecord.class);
        pairArr[27] = new Pair(Reflection.getOrCreateKotlinClass(RespiratoryRateKey.class), RespiratoryRateRecord.class);
        pairArr[28] = new Pair(Reflection.getOrCreateKotlinClass(RestingHeartRateKey.class), RestingHeartRateRecord.class);
        pairArr[29] = new Pair(Reflection.getOrCreateKotlinClass(SexualActivityKey.class), SexualActivityRecord.class);
        pairArr[30] = new Pair(Reflection.getOrCreateKotlinClass(SleepSessionKey.class), SleepSessionRecord.class);
        pairArr[31] = new Pair(Reflection.getOrCreateKotlinClass(SpeedKey.class), SpeedRecord.class);
        pairArr[32] = new Pair(Reflection.getOrCreateKotlinClass(StepsCadenceKey.class), StepsCadenceRecord.class);
        pairArr[33] = new Pair(Reflection.getOrCreateKotlinClass(StepsKey.class), StepsRecord.class);
        pairArr[34] = new Pair(Reflection.getOrCreateKotlinClass(TotalCaloriesBurnedKey.class), TotalCaloriesBurnedRecord.class);
        pairArr[35] = new Pair(Reflection.getOrCreateKotlinClass(Vo2MaxKey.class), Vo2MaxRecord.class);
        pairArr[36] = new Pair(Reflection.getOrCreateKotlinClass(WeightKey.class), WeightRecord.class);
        pairArr[37] = new Pair(Reflection.getOrCreateKotlinClass(WheelchairPushesKey.class), WheelchairPushesRecord.class);
        // Built from all 38 pairs in one call. No key type repeats, so no entry can overwrite
        // another.
        allRecordTypes = MapOf.mapOf(pairArr);
    }
}
