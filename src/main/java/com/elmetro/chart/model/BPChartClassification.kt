/*
 * Maps a blood-pressure chart standard to its threshold tables. newInstance picks EU or US from a
 * setting string. Each constant then supplies systolic and diastolic bands, ordered from highest
 * to lowest, plus the reading where stage 2 begins.
 */
package com.elmetro.chart.model

enum class BPChartClassification {
    EU {
        // Bands run from STAGE_3 down to OPTIMAL, and neighbouring bands share their limits, so
        // 150 lies between the 140 and 160 edges of STAGE_1. A new array is built on every read.
        override val levelsSys: Array<BPMeasurementLevel>
            get() = arrayOf(
                BPMeasurementLevel(180, Int.MAX_VALUE, BPLevel.STAGE_3),
                BPMeasurementLevel(160, 180, BPLevel.STAGE_2),
                BPMeasurementLevel(140, 160, BPLevel.STAGE_1),
                BPMeasurementLevel(130, 140, BPLevel.ELEVATED),
                BPMeasurementLevel(120, 130, BPLevel.NORMAL),
                BPMeasurementLevel(Int.MIN_VALUE, 120, BPLevel.OPTIMAL)
            )

        override val levelsDia: Array<BPMeasurementLevel>
            get() = arrayOf(
                BPMeasurementLevel(110, Int.MAX_VALUE, BPLevel.STAGE_3),
                BPMeasurementLevel(100, 110, BPLevel.STAGE_2),
                BPMeasurementLevel(90, 100, BPLevel.STAGE_1),
                BPMeasurementLevel(85, 90, BPLevel.ELEVATED),
                BPMeasurementLevel(80, 85, BPLevel.NORMAL),
                BPMeasurementLevel(Int.MIN_VALUE, 80, BPLevel.OPTIMAL)
            )

        // Equals the lower edges of the STAGE_2 bands above: 160 systolic and 100 diastolic.
        override val stage2Hypertension: BPMeasurement
            get() = BPMeasurement(160, 100)
    },

    US {
        // The US tables have no NORMAL band, and the diastolic table also has no ELEVATED band, so
        // a diastolic of 85 lands in STAGE_1.
        override val levelsSys: Array<BPMeasurementLevel>
            get() = arrayOf(
                BPMeasurementLevel(180, Int.MAX_VALUE, BPLevel.STAGE_3),
                BPMeasurementLevel(140, 180, BPLevel.STAGE_2),
                BPMeasurementLevel(130, 140, BPLevel.STAGE_1),
                BPMeasurementLevel(120, 130, BPLevel.ELEVATED),
                BPMeasurementLevel(Int.MIN_VALUE, 120, BPLevel.OPTIMAL)
            )

        override val levelsDia: Array<BPMeasurementLevel>
            get() = arrayOf(
                BPMeasurementLevel(120, Int.MAX_VALUE, BPLevel.STAGE_3),
                BPMeasurementLevel(90, 120, BPLevel.STAGE_2),
                BPMeasurementLevel(80, 90, BPLevel.STAGE_1),
                BPMeasurementLevel(Int.MIN_VALUE, 80, BPLevel.OPTIMAL)
            )

        // Again equals the lower edges of this standard's STAGE_2 bands: 140 and 90.
        override val stage2Hypertension: BPMeasurement
            get() = BPMeasurement(140, 90)
    };

    companion object {
        val euStandard = "eu-standard"
        val usStandard = "us-standard"

        fun newInstance(standard: String?): BPChartClassification {
            // The match is case-sensitive and accepts null. Null, "US-STANDARD", "eu-standard" or
            // any other string all yield EU.
            return if (standard.equals(usStandard, ignoreCase = false)) {
                US
            } else {
                EU
            }
        }
    }

    abstract val levelsSys: Array<BPMeasurementLevel>
    abstract val levelsDia: Array<BPMeasurementLevel>
    abstract val stage2Hypertension: BPMeasurement
}
