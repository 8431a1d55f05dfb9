package com.raldeto.goldeneye.ui.recommendation

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.raldeto.goldeneye.AppRun
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.data.api.model.asset.Asset
import com.raldeto.goldeneye.ui.base.BaseActivity
import com.raldeto.goldeneye.ui.recommendation.fragment.BasketFullnessFragment
import com.raldeto.goldeneye.ui.recommendation.fragment.OrderQuantityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// A phone screen tall enough that the basket list binds rows of a second shelf.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecommendationActivityTest {
    /** Signs in and opens MX100231's insights from its outlet row. */
    private fun insights(): Activity {
        val list = AppRun.signIn()
        // Clicking the row's insights control opens a new activity, and AppRun.next(list) returns
        // the activity the list started.
        AppRun.outletRow(list, "MX100231", R.id.txtInsights).performClick()
        return AppRun.next(list)
    }

    private fun texts(activity: Activity) = AppRun.texts(activity.window.decorView)
    /**
     * Takes a substring match, so a time can be checked without its date; it is true once any text
     * in the window contains it while AppRun.idle runs, for up to 15000.
     */
    private fun shows(activity: Activity, text: String) = AppRun.idle(15000) { texts(activity).any { text in it } }
    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.title).text.toString()
    /**
     * The checks after each selection show that index 0 is the basket tab and index 1 the order
     * quantity tab.
     */
    private fun tab(activity: Activity, index: Int) = activity.findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(index)!!.select()

    @Test
    fun outletRecommendationOfAPastDateFillsBothTabs() {
        val insight = insights()
        insight.findViewById<View>(R.id.btnPastRecommendation).performClick()
        // The past-date button opens a date picker as the latest dialog; the cast fails the test
        // if some other dialog was shown last.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val date = LocalDate.now().minusDays(10)
        // DatePicker months count from 0, hence monthValue - 1: a date in March passes 2.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the pending work from the positive click before AppRun.next(insight) looks for the
        // started activity.
        AppRun.idle()
        val reco = AppRun.next(insight)
        // The latest visit on or before the date: IMB3056721's of 22 days ago.
        val visit = LocalDate.now().minusDays(22)
        // The visit's date appears here as dd-MM-yyyy, while txtDate below must hold the picked
        // date, not the visit's, in LocalDate's ISO form.
        assertTrue(shows(reco, "Result Image    " + visit.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) + " 08:47:03 AM"))
        assertEquals("Abarrotes La Esperanza(IMB3056721)", title(reco))
        assertEquals(date.toString(), reco.findViewById<TextView>(R.id.txtDate).text.toString())
        // The first four texts of the product list, in view order, all from its first bound row.
        assertEquals(listOf("Raldeto Cola 600 ml", "1", "1", "15%"), AppRun.texts(reco.findViewById(R.id.rvProductList)).take(4))
        // The shelf photos shown are the first row's (shelf 1).
        val photo = reco.findViewById<ImageView>(R.id.imgOne)
        assertTrue(AppRun.idle(15000) { photo.drawable != null })
        assertTrue(photo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains("/img/IMB3056721-$visit-s1-1.png"))

        tab(reco, 1)
        assertTrue(shows(reco, "Order quantity : 152"))
        // The outlet name comes first, then the name and quantity of the first two products in the
        // order quantity list.
        assertEquals(listOf("Abarrotes La Esperanza", "Raldeto Cola 355 ml Lata", "31", "AquaPura Mineral 600 ml", "29"),
            listOf(reco.findViewById<TextView>(R.id.txtOutletNameValue).text.toString()) + AppRun.texts(reco.findViewById(R.id.rvOrderQuantity)).take(4))

        // Its view made again (left and come back to): the answer to its new request fills the list once.
        val quantity = (reco as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<OrderQuantityFragment>().single()
        quantity.parentFragmentManager.beginTransaction().detach(quantity).commitNow()
        // The counter starts after the detach, so only fills that come after the view is made
        // again are counted.
        val updates = AppRun.changes(quantity.quantityAdapter)
        quantity.parentFragmentManager.beginTransaction().attach(quantity).commitNow()
        assertTrue(AppRun.idle(15000) { updates() > 0 })
        // The extra second gives a late second fill time to arrive, so the check for exactly 1
        // catches it.
        AppRun.idle(1000)
        assertEquals(1, updates())
    }

    @Test
    fun nextAndPreviousStepThroughTheOutletsAssetsOnce() {
        val insight = insights()
        insight.findViewById<View>(R.id.btnLatestRecommendation).performClick()
        val reco = AppRun.next(insight) as RecommendationActivity
        val next = reco.findViewById<View>(R.id.imgNext)
        val previous = reco.findViewById<View>(R.id.imgPrevious)
        // Next shows once the assets are loaded; previous stays hidden on the first asset.
        assertTrue(AppRun.idle(15000) { next.isShown })
        assertFalse(previous.isShown)
        // Counts changes to the basket tab's product adapter from this point on, so only the
        // switch made by next is counted.
        val products = AppRun.changes(reco.supportFragmentManager.fragments.filterIsInstance<BasketFullnessFragment>().single().productAdapter)
        next.performClick()
        assertTrue(shows(reco, "09:14:02 AM"))
        AppRun.idle(1000)
        // The product list must be refilled once, not twice, for the new asset.
        assertEquals(1, products())
        assertEquals("Abarrotes La Esperanza(IMB3056988)", title(reco))
        // With next hidden, IMB3056988 is the last asset the screen steps through.
        assertFalse(next.isShown)
        // The order quantity tab asks for the outlet again: the basket tab reloads its asset without counting the assets twice.
        tab(reco, 1)
        // Waits for both the new quantity and the binding's loading flag turning false, so the
        // basket tab is not checked in the middle of a load.
        assertTrue(AppRun.idle(15000) { "Order quantity : 133" in texts(reco) && reco.getBinding().isLoading == false })
        tab(reco, 0)
        AppRun.idle()
        assertFalse(next.isShown)
        // Previous goes back to the first asset, whose visit shows at 09:12:40 AM.
        previous.performClick()
        assertTrue(shows(reco, "09:12:40 AM"))
        assertEquals("Abarrotes La Esperanza(IMB3056721)", title(reco))
        assertFalse(previous.isShown)
    }

    @Test
    fun assetRecommendationServerErrorIsShownAndEndsLoading() {
        val insight = insights() as BaseActivity<*>
        // A token the backend never issued: its login hands out 32 hex digits, and any other value
        // fails its token lookup with 401.
        insight.prefService.bdToken = "expired"
        val asset = Asset("VR-09", "IMB3056988", "9 ft3", "4400123789")
        // The screen is built straight from an intent carrying an asset, so its request is made
        // only after the token was replaced.
        val reco = Robolectric.buildActivity(RecommendationActivity::class.java, RecommendationActivity.getRecommendationIntent(
            insight, null, asset, true, "", "Abarrotes La Esperanza", "MX100231")).setup().get()
        val message = "Something went wrong. Please try again in a moment"
        // All shown dialogs are searched, not just the latest, in case another dialog was shown
        // after the error.
        assertTrue(AppRun.idle(15000) {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == message }
        })
        // The title still joins the intent's outlet name with the asset's serial, even though the
        // request failed.
        assertEquals("Abarrotes La Esperanza(IMB3056988)", title(reco))
        // The loading flag must be cleared after the failure, not left set.
        assertFalse(reco.getBinding().isLoading!!)
    }
}
