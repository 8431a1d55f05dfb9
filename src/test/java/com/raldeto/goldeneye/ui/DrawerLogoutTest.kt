/*
 * Signs in, opens the navigation drawer from the toolbar and checks the header and menu texts. It
 * then logs out and checks three things: the list finishes, sign-in starts as a fresh task, and a
 * later launch stays on sign-in. Drawer motion is driven by hand, by computing scroll and
 * advancing the main looper in 20 ms steps.
 */
package com.raldeto.goldeneye.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.core.view.GravityCompat
import com.raldeto.goldeneye.AppRun
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.ui.login.LoginActivity
import com.raldeto.goldeneye.ui.outlet.OutletListActivity
import com.raldeto.goldeneye.view.LetterImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawerLogoutTest {
    @Test
    fun drawerShowsTheUserAndLogoutReturnsToSignIn() {
        val outlets = AppRun.signIn() as OutletListActivity
        // Waits up to three seconds for a dialog after sign-in, then dismisses it if one appeared,
        // so it cannot cover the drawer.
        AppRun.idle(3000) { ShadowDialog.getLatestDialog() != null } // the stand-in offers an update: close it
        ShadowDialog.getLatestDialog()?.dismiss()
        val drawer = outlets.binding.drawerLayout
        // the drawer slides as it is drawn: run frames
        val frames = { repeat(40) { drawer.computeScroll(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        // The navigation button is taken to be the toolbar's first ImageButton child.
        val toolbar = outlets.binding.toolBarLayout.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        frames()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        val nav = outlets.binding.navigationView
        assertEquals(listOf("jramirez", "jorge.ramirez@raldeto.example", "Logout"), AppRun.texts(nav))
        val avatar = nav.getHeaderView(0).findViewById<LetterImageView>(R.id.profile_image)
        // The avatar's letter field is private, so it is read by reflection.
        assertEquals("J", LetterImageView::class.java.getDeclaredField("letter").apply { isAccessible = true }.get(avatar))

        // The view found is the menu item's text, and its parent is the clickable row.
        val logout = ArrayList<View>().also { nav.findViewsWithText(it, "Logout", View.FIND_VIEWS_WITH_TEXT) }[0]
        (logout.parent as View).performClick()
        frames()
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))
        assertTrue(outlets.isFinishing)
        val intent = shadowOf(outlets).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // Only the two task flags are masked out, so other flags on the launch do not fail the
        // check. Together these flags leave no list screen behind sign-in.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

        // the next start stays on the sign-in screen (a sign-in from today would skip it)
        val start = AppRun.launch()
        assertTrue(start is LoginActivity)
        assertNull(shadowOf(start).nextStartedActivity)
    }
}
