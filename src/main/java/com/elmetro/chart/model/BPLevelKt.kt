/*
 * Classifies a reading by matching sys and dia against their band lists separately, then keeping
 * the more severe of the two levels by ordinal.
 */
@file:JvmName("BPLevelKt")

package com.elmetro.chart.model

fun classifyBloodPressure(
    sys: Int,
    dia: Int,
    classification: BPChartClassification,
): BPLevel {
    var levelSys = BPLevel.OPTIMAL
    var levelDia = BPLevel.OPTIMAL

    for (levelData in classification.levelsSys) {
        // Bands are half-open, a later matching band overrides earlier ones, and no match leaves
        // OPTIMAL.
        if (sys >= levelData.from && sys < levelData.to) {
            levelSys = levelData.bpLevel
        }
    }
    for (levelData in classification.levelsDia) {
        if (dia >= levelData.from && dia < levelData.to) {
            levelDia = levelData.bpLevel
        }
    }

    return getMaxLevel(levelSys, levelDia)
}

fun getMaxLevel(bpLevel1: BPLevel, bpLevel2: BPLevel): BPLevel {
    if (bpLevel1.ordinal > bpLevel2.ordinal) {
        return bpLevel1
    } else {
        return bpLevel2
    }
}
