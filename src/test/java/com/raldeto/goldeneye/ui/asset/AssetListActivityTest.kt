/*
 * Follows an outlet's asset list opened from the outlet list. It covers loading two assets,
 * searching them, opening an asset's latest recommendation and a past one chosen in a date picker,
 * and going back. It also checks the empty state for an outlet with no assets. Started activities
 * are read from the shadow's queue rather than run, so each intent's extras are checked directly.
 */
package com.raldeto.goldeneye.ui.asset

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.raldeto.goldeneye.AppRun
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.data.api.model.asset.Asset
import com.raldeto.goldeneye.ui.outlet.OutletListActivity
import com.raldeto.goldeneye.ui.recommendation.RecommendationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class AssetListActivityTest {
    @Test
    fun assetListShowsSearchesAndOpensAnAssetsRecommendations() {
        val list = AppRun.signIn()
        AppRun.outletRow(list, "MX100231", R.id.btnAssetList).performClick()
        val assets = AppRun.next(list)
        assertTrue(list.isFinishing)
        val rows = assets.findViewById<RecyclerView>(R.id.rvAssets)
        // Serial numbers are told apart from the other row texts by their IMB prefix.
        val serials = { AppRun.texts(rows).filter { it.startsWith("IMB") } }
        // Waits up to five seconds for both rows. idle returns whether the condition came true.
        assertTrue(AppRun.idle(5000) { serials().size == 2 })
        assertEquals(listOf("Asset list", "Assets"), AppRun.texts(assets.window.decorView).take(2))
        // the first asset has no equipment number: a search must not keep it for that
        assertEquals(listOf("IMB3056721", "VR-17 PLUS", "17 ft3"), AppRun.texts(rows.getChildAt(0)).take(3))
        val search = assets.findViewById<SearchView>(R.id.assetSearchView)
        // Each query change is followed by idle so the filter has run before the rows are read.
        search.setQuery("vr-09", false); AppRun.idle()
        assertEquals(listOf("IMB3056988"), serials())
        search.setQuery("", false); AppRun.idle()
        assertEquals(listOf("IMB3056721", "IMB3056988"), serials())

        rows.getChildAt(1).findViewById<View>(R.id.btnLatestRecommendation).performClick()
        val latest = shadowOf(assets).nextStartedActivity
        assertEquals(RecommendationActivity::class.java.name, latest.component!!.className)
        assertEquals("IMB3056988", latest.getParcelableExtra("asset", Asset::class.java)!!.assetSerialNumber)
        assertTrue(latest.getBooleanExtra("from", false))

        rows.getChildAt(0).findViewById<View>(R.id.btnPastRecommendation).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker allows only the last three months up to today. AppRun.day turns its
        // millisecond bounds into dates.
        assertEquals(LocalDate.now(), AppRun.day(picker.datePicker.maxDate))
        assertEquals(LocalDate.now().minusMonths(3), AppRun.day(picker.datePicker.minDate))
        val date = LocalDate.now().minusDays(20)
        // DatePicker months count from 0, hence monthValue - 1. A date 20 days back lies inside
        // the allowed range.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        val past = shadowOf(assets).nextStartedActivity
        assertEquals("IMB3056721", past.getParcelableExtra("asset", Asset::class.java)!!.assetSerialNumber)
        assertEquals(date.toString(), past.getStringExtra("pastRecommendationDate"))

        // The outlet list finished when the assets screen opened, so going back starts it again.
        assets.onBackPressed()
        assertEquals(OutletListActivity::class.java.name, shadowOf(assets).nextStartedActivity.component!!.className)

        // Built straight from the activity's own intent factory, with no list row involved.
        val none = Robolectric.buildActivity(AssetListActivity::class.java,
            AssetListActivity.getAssetListIntent(list, "MX100235", "Super Colonial")).setup().get()
        assertTrue(AppRun.idle(5000) { "No assets found" in AppRun.texts(none.window.decorView) })
    }
}
