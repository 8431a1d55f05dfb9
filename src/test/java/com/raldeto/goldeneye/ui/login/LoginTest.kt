/*
 * Exercises the sign-in screen: signing in from the start, field checks, a wrong password, offline
 * use, a change of user, remember me, and the rule that skips sign-in. Each test reads the app's
 * component and preference service afresh through getters. The dialogs and opened helpers observe
 * the outcome: the dialogs showing and the activity started next. Room calls run on a separate
 * thread that is joined before the result is read.
 */
package com.raldeto.goldeneye.ui.login

import android.view.inputmethod.EditorInfo
import com.raldeto.goldeneye.AppRun
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.ui.outlet.OutletListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A getter, so each read goes to the application of the current test.
     */
    private val component get() = (AppRun.app as GoldenEye).applicationComponent
    private val pref get() = component.goldenEyePrefService

    /** The texts of the dialogs showing now. */
    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { AppRun.texts(it.window!!.decorView) }
    private fun closeDialogs() = ShadowDialog.getShownDialogs().forEach { it.dismiss() }
    /** Room refuses the main thread. */
    private fun stored(): Int { var n = 0; thread { n = component.databaseService.getAllOutlets().size }.join(); return n }
    /**
     * The texts of an error dialog: title, message and button.
     */
    private fun error(text: String) = listOf(listOf("Error", text, "Okay"))

    private fun LoginActivity.enter(user: String, password: String) = getBinding().run { edtUserName.setText(user); edtPassword.setText(password) }
    private fun LoginActivity.done() = getBinding().edtPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)
    /**
     * Waits until an activity has started or a dialog is showing. It then returns the started
     * activity's class name, or null when none started.
     */
    private fun LoginActivity.opened(timeoutMs: Long = 5000): String? {
        AppRun.idle(timeoutMs) { shadowOf(this).peekNextStartedActivity() != null || dialogs().isNotEmpty() }
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    @Test
    fun signsInFromTheStart() {
        assertTrue(AppRun.signIn() is OutletListActivity)
        assertEquals(listOf("jramirez", "jorge.ramirez@raldeto.example", false), listOf(pref.username, pref.email, pref.isLogout))
        // A successful sign-in clears the logout flag and stores a 32-character token.
        assertEquals(32, pref.bdToken.length)
    }

    @Test
    fun emptyFieldsAndAWrongPasswordShowTheirDialogAndTheScreenStays() {
        val login = AppRun.launch() as LoginActivity
        login.getBinding().btnLogin.performClick()
        AppRun.idle(1500) // a request with the empty user name would be answered by a second dialog
        assertEquals(error("Please enter the user name"), dialogs())
        closeDialogs()
        login.enter("jramirez", "")
        login.done()
        AppRun.idle(1500)
        assertEquals(error("Please enter the password"), dialogs())
        closeDialogs()
        login.enter("jramirez", "wrong")
        login.done()
        // A wrong password starts nothing and keeps the token empty.
        assertNull(login.opened())
        assertEquals(error("Unable to log in. Please try again."), dialogs())
        assertEquals("", pref.bdToken)
    }

    @Test
    fun offlineEachActionShowsTheNoInternetAlertAndSendsNothing() {
        val login = AppRun.launch() as LoginActivity
        AppRun.offline()
        login.enter("jramirez", "Golden#2024")
        // Each of the three actions (the sign-in button, the keyboard done action and forgot
        // password) must show the same alert and send nothing.
        for (action in listOf({ login.getBinding().btnLogin.performClick() }, { login.done() }, { login.getBinding().txtForgotPassword.performClick() })) {
            action()
            AppRun.idle(1500)
            assertEquals(error("No internet connection"), dialogs())
            closeDialogs()
        }
        // No wait is needed, because anything started earlier would already be queued.
        assertNull(login.opened(0))
        assertEquals("", pref.bdToken)
    }

    @Test
    fun anotherUserClearsTheStoredOutletsAndAQaUserSignsInOnTheQaService() {
        pref.setUsername("jramirez")
        // The outlet is stored under the same user name that signs in next, so this sign-in must
        // keep it.
        thread { component.databaseService.insertOutlet(Outlet(outletCode = "MX100231", outletName = "Abarrotes La Esperanza", outletLatitude = "19.4291",
            outletLongitude = "-99.1621", outletAddress = null, salesOrganization = null, salesRepName = null, orderDay = "Monday",
            subTradeChannel = null, purityDateTime = null, totalOrderQuantity = "42", displacement = "2.9")) }.join()
        val same = AppRun.launch() as LoginActivity
        same.enter("jramirez", "Golden#2024")
        same.getBinding().btnLogin.performClick()
        assertEquals(OutletListActivity::class.java.name, same.opened())
        assertEquals(1, stored())
        // Setting the logout flag makes the next launch show sign-in rather than skip it.
        pref.setLogout(true)
        val other = AppRun.launch() as LoginActivity
        other.enter("qa:qatest", "QaTest#1") // the stand-in knows "qatest" on its QA service only
        other.done()
        assertEquals(OutletListActivity::class.java.name, other.opened())
        // Signing in as another user leaves no stored outlets. The user name is stored without the
        // qa: prefix, and serverType reads 0.
        assertEquals(0, stored())
        assertEquals(listOf("qatest", 0), listOf(pref.username, pref.serverType))
    }

    @Test
    fun rememberMeFillsBothFieldsOnTheNextStart() {
        for (remember in listOf(true, false)) {
            val login = AppRun.launch() as LoginActivity
            login.enter("jramirez", "Golden#2024")
            login.getBinding().chkRememberMe.isChecked = remember
            login.getBinding().btnLogin.performClick()
            assertEquals(OutletListActivity::class.java.name, login.opened())
            pref.setLogout(true)
            val next = (AppRun.launch() as LoginActivity).getBinding()
            val expected = if (remember) listOf("jramirez", "Golden#2024") else listOf("", "")
            // Appending the flag checks the checkbox state along with both fields.
            assertEquals(expected + remember, listOf(next.edtUserName.text.toString(), next.edtPassword.text.toString(), next.chkRememberMe.isChecked))
        }
    }

    @Test
    fun onlyASignInFromTodayNotLoggedOutSkipsTheScreen() {
        // Sets the last sign-in time and the logout flag, launches, and returns what the first
        // screen started, or null when it stayed.
        fun start(lastLogin: Long, logout: Boolean): String? {
            pref.setLastLogin(lastLogin)
            pref.setLogout(logout)
            return shadowOf(AppRun.launch()).nextStartedActivity?.component?.className
        }
        assertEquals(OutletListActivity::class.java.name, start(System.currentTimeMillis(), false))
        // A sign-in from today no longer skips the screen once the user has logged out.
        assertNull(start(System.currentTimeMillis(), true))
        // the same day of the month, a year earlier
        assertNull(start(Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis, false))
    }
}
