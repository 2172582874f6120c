/*
 * Checks two Context extensions under Robolectric: a Base64 round trip on raw bytes, and
 * isMainProcess, which compares the process name that ActivityManager lists for the current pid
 * with the package name.
 */
package com.jalnodor.voice.ext

import android.app.ActivityManager
import android.content.Context
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContextExtTest {

    @Test
    fun base64RoundTrip() {
        // it * 13 runs past 127 and wraps, so the bytes include negative values.
        val bytes = ByteArray(200) { (it * 13).toByte() }
        assertArrayEquals(bytes, bytes.encodeToBase64().decodeFromBase64())
    }

    @Test
    fun mainProcessIsTheOneNamedAfterThePackage() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(context.isMainProcess())
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Replacing the running processes with a single entry for this pid, named package +
        // ":remote", makes the current process a secondary one.
        shadowOf(manager).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            pid = android.os.Process.myPid()
            processName = context.packageName + ":remote"
        }))
        assertFalse(context.isMainProcess())
        // A null receiver gives false rather than throwing.
        assertFalse(null.isMainProcess())
    }
}
