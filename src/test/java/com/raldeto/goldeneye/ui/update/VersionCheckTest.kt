package com.raldeto.goldeneye.ui.update

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.raldeto.goldeneye.AppRun
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.backend.Backend
import com.raldeto.goldeneye.ui.outlet.OutletListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The outlet list's update dialog for the stand-in's latest and lowest supported versions (the app is 1.2). */
@RunWith(ParameterizedRobolectricTestRunner::class)
class VersionCheckTest(private val latest: String, private val lowest: String, private val texts: List<String>) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "latest {0}, lowest {1}")
        fun cases() = listOf(
            arrayOf("1.3", "1.1", listOf("A new version of GoldenEye (1.3) is available.", "Update", "Later")),
            arrayOf("1.3", "1.3", listOf("Version 1.2 is no longer supported. Please update GoldenEye to version 1.3.", "Update")),
            arrayOf("1.2", "1.1", emptyList<String>()))
    }

    /** A stand-in of its own with these versions and a download link without a scheme. */
    private fun backend(): Backend {
        // Starts from the shared data file and overrides only the three version fields, so users
        // and outlets stay as the other tests see them.
        val data = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject.apply {
            addProperty("latestVersion", latest); addProperty("lowestVersion", lowest); addProperty("downloadLink", "dl.example/goldeneye.apk")
        }
        val file = File.createTempFile("backend-data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        // The Backend constructor reads its data path from this property.
        System.setProperty("goldeneye.backend.data", file.path)
        // Port 0 binds a free port. The property is cleared even if the start fails, so later
        // backends read the default file.
        return try { Backend(0).start() } finally { System.clearProperty("goldeneye.backend.data") }
    }

    @Test
    fun outletListShowsTheAnswersDialog() {
        // The let ignores AppRun.backend, which is evaluated only for its effects before the
        // shared base URL is read and kept for the restore in finally.
        val shared = AppRun.backend.let { System.getProperty("goldeneye.baseUrl") }
        val backend = backend()
        System.setProperty("goldeneye.baseUrl", backend.baseUrl())
        try {
            val outlets = AppRun.signIn() as OutletListActivity
            // The dialog is looked for only once the view model holds the answer.
            assertTrue(AppRun.idle(5000) { outlets.versionCheckViewModel.versionCheckLiveData.value != null })
            val dialog = ShadowDialog.getLatestDialog()
            // When no update is due, no dialog may have been shown at all.
            if (texts.isEmpty()) return assertNull(dialog)
            assertEquals(texts, AppRun.texts(dialog.window!!.decorView))
            // Back must not close the dialog, in either the optional or the forced case.
            dialog.onBackPressed()
            assertTrue(dialog.isShowing)
            if ("Later" in texts) {
                dialog.findViewById<View>(R.id.tvUpdateLater).performClick()
                assertFalse(dialog.isShowing)
            } else {
                dialog.findViewById<View>(R.id.btnUpdateApp).performClick()
                val intent = shadowOf(outlets).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW to "https://dl.example/goldeneye.apk", intent.action to intent.dataString)
            }
        } finally {
            // Restores the shared base URL and stops this backend even when an assertion failed.
            System.setProperty("goldeneye.baseUrl", shared)
            backend.stop()
        }
    }
}
