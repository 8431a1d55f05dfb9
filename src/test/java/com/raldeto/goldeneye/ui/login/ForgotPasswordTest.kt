/*
 * Drives the forgot-password dialog on the sign-in screen. A known address gets a success answer,
 * and a malformed one is refused by a toast with no answer. An unknown address gets an error, an
 * unreachable server gets an error dialog, and each request yields a single answer. Dialogs are
 * compared by their texts, taken from every dialog still showing.
 */
package com.raldeto.goldeneye.ui.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.raldeto.goldeneye.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { AppRun.texts(it.window!!.decorView) }
    /**
     * Depth-first search for the first EditText in a view tree; returns null if there is none.
     */
    private fun field(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }

    /** Taps "Forgot password" (a second after the last tap, as the link takes one tap a second). */
    private fun open(login: LoginActivity): AlertDialog {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.getBinding().txtForgotPassword.performClick()
        AppRun.idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.send(email: String) {
        field(window!!.decorView)!!.setText(email)
        getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits up to three seconds for a showing dialog whose first text differs from the form's.
        // That dialog is the answer.
        AppRun.idle(3000) { dialogs().any { it.first() != texts.first() } }
    }

    private val texts = listOf("Enter the e-mail address of your account and we will send you a link to reset your password.",
        "E-mail address", "Cancel", "Send e-mail")

    @Test
    fun sendsTheResetToAKnownEmail() {
        val dialog = open(AppRun.launch() as LoginActivity)
        assertEquals(listOf(texts), dialogs())
        dialog.send("jorge.ramirez@raldeto.example")
        assertEquals(listOf(listOf("Success", "Instructions to reset your password have been sent to jorge.ramirez@raldeto.example.", "Okay")), dialogs())
    }

    @Test
    fun aBadEmailIsRefusedAnUnknownOneShowsTheErrorAndEachRequestIsAnsweredOnce() {
        val login = AppRun.launch() as LoginActivity
        val dialog = open(login)
        dialog.send("abc")
        assertEquals("Please enter a valid e-mail address", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(texts.first()), dialogs().map { it.first() }) // it stays, and no answer came
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppRun.idle()
        assertFalse(dialog.isShowing)
        open(login).send("nobody@raldeto.example")
        assertEquals(listOf(listOf("Error", "No account is registered with the e-mail nobody@raldeto.example.", "Okay")), dialogs())
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        open(login).send("jorge.ramirez@raldeto.example")
        // Extra idling gives a second answer to the same request time to appear, which would make
        // the count 2.
        AppRun.idle(500)
        assertEquals(1, dialogs().size)
    }

    @Test
    fun anUnreachableServerShowsTheErrorInsteadOfCrashing() {
        // Read before the property is saved, so any setup it triggers is done before the URL is
        // swapped and restored.
        AppRun.backend
        val url = System.getProperty("goldeneye.baseUrl")
        val login = try {
            // The URL is restored in the finally block, so only this launch sees port 1 on the
            // loopback address.
            System.setProperty("goldeneye.baseUrl", "http://127.0.0.1:1/")
            AppRun.launch() as LoginActivity
        } finally {
            System.setProperty("goldeneye.baseUrl", url)
        }
        open(login).send("jorge.ramirez@raldeto.example")
        // A refused connection is shown with the same text as a server error 500.
        assertEquals(listOf(listOf("Error", "Error 500 - Internal server error", "Okay")), dialogs())
    }
}
