/*
 * Defines six numeric error codes, 10001 through 10006, as top-level constants for the package.
 */
package com.jalnodor.voice.constants

const val SESSION_CONNECT_FAILED = 10001
const val START_RECORD_FAILED = 10002
const val RECORD_CAN_NOT_USE = 10003
const val CORE_INIT_FAILED = 10004
const val OPERATING_FREQUENCY = 10005
const val START_INNER_RECORD_FAILED = 10006
