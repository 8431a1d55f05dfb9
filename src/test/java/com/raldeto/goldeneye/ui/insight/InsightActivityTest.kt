/*
 * Opens an outlet's insight screen from the outlet list and checks its title texts. It then checks
 * the past-recommendation picker and the extras it sends, the latest recommendation screen, and
 * the way back to the list.
 */
package com.raldeto.goldeneye.ui.insight

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.raldeto.goldeneye.AppRun
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.ui.outlet.OutletListActivity
import com.raldeto.goldeneye.ui.recommendation.RecommendationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class InsightActivityTest {
    @Test
    fun insightsOpenTheOutletsLatestAndPastRecommendation() {
        val list = AppRun.signIn()
        AppRun.outletRow(list, "MX100231", R.id.txtInsights).performClick()
        val insight = AppRun.next(list)
        // The list is finishing, so only the insight screen stays.
        assertTrue(list.isFinishing)
        assertEquals(listOf("Abarrotes La Esperanza", "Outlet level result", "Outlet Level Result"),
            AppRun.texts(insight.window.decorView).take(3))

        insight.findViewById<View>(R.id.btnPastRecommendation).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertEquals(LocalDate.now(), AppRun.day(picker.datePicker.maxDate))
        assertEquals(LocalDate.now().minusMonths(3), AppRun.day(picker.datePicker.minDate))
        // A date 40 days back is inside the picker's three-month range. The month is passed
        // zero-based.
        val date = LocalDate.now().minusDays(40)
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        val past = shadowOf(insight).nextStartedActivity
        assertEquals("MX100231", past.getStringExtra("outletCode"))
        assertEquals(date.toString(), past.getStringExtra("pastRecommendationDate"))
        // Read with a default of true, so only an extra explicitly set to false passes.
        assertFalse(past.getBooleanExtra("from", true))

        insight.findViewById<View>(R.id.btnLatestRecommendation).performClick()
        // Unlike the past case, this started activity is brought up, so its date field can be
        // read. It shows today in ISO form.
        val latest = AppRun.next(insight) as RecommendationActivity
        assertEquals("MX100231", latest.intent.getStringExtra("outletCode"))
        assertEquals(LocalDate.now().toString(), latest.findViewById<TextView>(R.id.txtDate).text.toString())

        // Back from insights starts the outlet list again, since the list finished on the way
        // here.
        insight.onBackPressed()
        assertEquals(OutletListActivity::class.java.name, shadowOf(insight).nextStartedActivity.component!!.className)
    }
}
