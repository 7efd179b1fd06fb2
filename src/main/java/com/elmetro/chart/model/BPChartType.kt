/*
 * Lists the chart time spans, each giving the most entries it can hold, from 3 cuff readings up to
 * one per day of a month.
 */
package com.elmetro.chart.model

enum class BPChartType {
    DAY {
        override val maxNumberOfEntries: Int
            get() = 12
    },
    WEEK {
        override val maxNumberOfEntries: Int
            get() = 7
    },
    MONTH {
        override val maxNumberOfEntries: Int
            get() = 31
    },
    SIX_MONTHS {
        // Allows 31 slots for each of six months, 186 in all.
        override val maxNumberOfEntries: Int
            get() = 6 * 31
    },
    CUFF_MEASUREMENT {
        override val maxNumberOfEntries: Int
            get() = 3
    };

    abstract val maxNumberOfEntries: Int
}
