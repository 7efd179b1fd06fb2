package com.elmetro.configuration

/* Interval between cuff measurements */
const val FRC_KEY_CUFF_MEASUREMENT_TIME = "init_secs_between_measurements"


/* Poll sleep interval */
const val FRC_KEY_DAY_NIGHT_POLL_INTERVAL = "poll_sleep_days"
