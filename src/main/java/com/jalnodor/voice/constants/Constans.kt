/*
 * Declares shared top-level constants: a version string, numeric result codes, retry counts and
 * delay values.
 */
package com.jalnodor.voice.constants

const val VERSION = "2.0.1"

const val SUCCESS_CODE = 200
const val TIME_OUT_CODE = 22000
const val NOT_MESSAGE_CODE = 22500

const val WAIT_FINAL_TIME = 3 * 1000L

const val CONNECT_TIMES = 3
const val CONNECT_DELAY = 200L
const val MIDDLE_CONNECT_DELAY = 500L

const val SILENT_TIME = 5000L

const val SILENT_TOTAL_NUM = 30
