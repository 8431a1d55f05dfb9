/*
 * Covers the outlet list after sign-in and the repository behind it. This includes the paged
 * download and its resume point, failures and retry, offline start, search, the filter sheet, the
 * DAO's range rule, and recomputing distances from a device position. Download checks build their
 * own OutletRepository from the app component's services and collect its progress flow. Screen
 * checks read rows by binding every adapter position. Repository and Room work runs on the IO
 * dispatcher through runBlocking, and clock-driven UI steps advance the main looper by hand.
 */
package com.raldeto.goldeneye.ui.outlet

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.RangeSlider
import com.google.gson.JsonParser
import com.raldeto.goldeneye.AppRun
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.backend.Backend
import com.raldeto.goldeneye.data.api.NetworkService
import com.raldeto.goldeneye.data.api.model.outlet.OutletData
import com.raldeto.goldeneye.data.api.repository.OutletRepository
import com.raldeto.goldeneye.data.local.GoldenEyeDatabase
import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.ui.asset.AssetListActivity
import com.raldeto.goldeneye.ui.insight.InsightActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Response
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OutletListTest {
    private val component get() = (AppRun.app as GoldenEye).applicationComponent
    private val pref get() = component.goldenEyePrefService

    /**
     * Blocks the test until block has run on the IO dispatcher, then returns its result.
     */
    private fun <T> io(block: () -> T) = runBlocking(Dispatchers.IO) { block() }

    /** Advances the clock past the search debounce and the one-second single-click guard, then lets work finish. */
    private fun tick(done: (() -> Boolean)? = null) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        if (done == null) AppRun.idle() else assertTrue(AppRun.idle(3000, done))
    }

    private fun count(outlets: OutletListActivity) = outlets.requireViewById<TextView>(R.id.txtOutletCount).text.toString()

    /**
     * Waits up to 15 seconds for the count text showing all outlets, for example Total outlets
     * 13/13.
     */
    private fun shown(outlets: OutletListActivity, total: Int) =
        AppRun.idle(15000) { AppRun.texts(outlets.window.decorView).contains("Total outlets $total/$total") }

    /**
     * Signs in and waits until all 13 outlets are listed.
     */
    private fun signedIn() = (AppRun.signIn() as OutletListActivity).also { assertTrue(shown(it, 13)) }

    /** The progress a download by [repository] reports after the saved page [savedPage], "error" where it fails. */
    private fun download(repository: OutletRepository, savedPage: Int): List<String> {
        // The saved page is where getOutletList resumes; 0 starts from the first page.
        pref.outletCurrentDownloadingPageNumber = savedPage
        val steps = mutableListOf<String>()
        runBlocking(Dispatchers.IO) {
            // Each emission becomes current/total, with done added on completion, for example 3/3
            // done. An error ends collection with a single error step.
            repository.getOutletList().catch { steps += "error" }
                .collect { steps += "${it.currentPage}/${it.totalPage}" + if (it.isComplete) " done" else "" }
        }
        return steps
    }

    /** Each row's code and distance as shown, in list order. */
    private fun rows(outlets: OutletListActivity): List<String> {
        val rv = outlets.requireViewById<RecyclerView>(R.id.rvOutlets)
        val adapter = rv.adapter as OutletAdapter
        // Each position is bound into a fresh view holder, so rows outside the visible area are
        // read too. View type 0 is used for all of them.
        return (0 until adapter.itemCount).map { i ->
            val row = adapter.createViewHolder(rv, 0).also { adapter.onBindViewHolder(it, i) }.itemView
            "${row.requireViewById<TextView>(R.id.txtOutletCodeValue).text} ${row.requireViewById<TextView>(R.id.txtOutletDistance).text}"
        }
    }

    @Test
    fun signInDownloadsAndListsOutletsByDistance() {
        val outlets = signedIn()
        val texts = AppRun.texts(outlets.window.decorView)
        assertEquals(listOf("Outlets", "Outlet List"), texts.take(2))
        assertTrue(outlets.binding.toolBarLayout.toolbar.navigationIcon != null)
        assertEquals("Downloading outlets 3 of 3", outlets.binding.appProgressBar.tvMessage.text.toString())
        // Rows run by ascending distance.
        assertEquals(listOf("MX100235 0.8 km", "MX100234 2.9 km", "MX100231 3.1 km", "MX100236 4.4 km", "MX100240 5.8 km",
            "MX100238 6.2 km", "MX100243 8.0 km", "MX100232 8.2 km", "MX100239 8.8 km", "MX100233 9.9 km",
            "MX100237 10.7 km", "MX100242 10.8 km", "MX100241 11.2 km"), rows(outlets))
        // The first row's texts lie between its outlet name and its Asset list button.
        val first = texts.subList(texts.indexOf("Super Colonial"), texts.indexOf("Asset list"))
        assertEquals(listOf("Super Colonial", "Eje Central Lazaro Cardenas 312, Centro, CDMX", "MX100235",
            "Raldeto Bebidas Centro", "Jorge Ramirez", "Supermarket"), first.take(6))
        // Either 1 or 2 days is accepted, and the text itself is the failure message.
        assertTrue(first[6], first[6].matches(Regex("[12] days ago: \\w{3}")))
        assertEquals("0.8 km", first[7])
        // requireViewById finds the first match in the hierarchy, which is the first row,
        // MX100235.
        outlets.requireViewById<View>(R.id.btnAssetList).performClick()
        val next = shadowOf(outlets).nextStartedActivity
        assertEquals(AssetListActivity::class.java.name, next.component!!.className)
        // The asset list receives only the outlet code, while insights receive the whole outlet.
        assertEquals("MX100235", next.getStringExtra("outletCode"))
        outlets.requireViewById<View>(R.id.txtInsights).performClick()
        val insight = shadowOf(outlets).nextStartedActivity
        assertEquals(InsightActivity::class.java.name, insight.component!!.className)
        assertEquals("MX100235", insight.getParcelableExtra("outlet", Outlet::class.java)!!.outletCode)
    }

    @Test
    fun downloadResumesAfterTheSavedPageThroughTheLastPage() {
        signedIn()
        val db = component.databaseService
        // A separate repository on the app's own services, so download steps can be collected
        // directly.
        val repository = OutletRepository(component.networkService, component.networkServiceQA, db, pref, component.loggerProvider)
        fun download(savedPage: Int) = download(repository, savedPage) to io { db.getAllOutlets().map { it.outletCode }.sorted() }
        // The 13 outlets MX100231 to MX100243 arrive in pages of 5, 5 and 3. Page 1 ends at
        // MX100235 and page 2 at MX100240.
        val codes = (231..243).map { "MX100$it" }
        // from the start: the 13 stored outlets are replaced, not added to
        assertEquals(listOf("1/3", "2/3", "3/3", "3/3 done") to codes, download(0))
        // interrupted after page 1 (its outlets gone, to see what is fetched): pages 2 and 3
        io { db.clearAllData() }
        assertEquals(listOf("2/3", "3/3", "3/3 done") to codes.drop(5), download(1))
        // interrupted after page 2: the last page
        io { db.clearAllData() }
        assertEquals(listOf("3/3", "3/3 done") to codes.drop(10), download(2))
        // all pages done: nothing more
        io { db.clearAllData() }
        // With page 3 saved, only the completion step comes and nothing is stored.
        assertEquals(listOf("3/3 done") to emptyList<String>(), download(3))
    }

    @Test
    fun aFailedPageEndsTheDownloadWithAnErrorAndTheNextOneResumesFromIt() {
        signedIn()
        val db = component.databaseService
        var failing = setOf("2")
        // A proxy forwards each call to the real service. The exception is when the pageNumber in
        // the second argument is in failing; that call gets an HTTP 500 response.
        val service = Proxy.newProxyInstance(NetworkService::class.java.classLoader, arrayOf(NetworkService::class.java)) { _, method, args ->
            if ((args[1] as Map<*, *>)["pageNumber"] in failing) Response.error<OutletData>(500, "".toResponseBody())
            else method.invoke(component.networkService, *args)
        } as NetworkService
        val repository = OutletRepository(service, component.networkServiceQA, db, pref, component.loggerProvider)
        fun stored() = io { db.getAllOutlets().size }
        // page 2 fails: page 1 is stored and saved as the last page done
        assertEquals(listOf("1/3", "error"), download(repository, 0))
        // The 5 outlets of page 1 are kept and page 1 is saved, so the next run fetches pages 2
        // and 3.
        assertEquals(5 to 1, stored() to pref.outletCurrentDownloadingPageNumber)
        failing = emptySet()
        assertEquals(listOf("2/3", "3/3", "3/3 done"), download(repository, 1))
        assertEquals(13, stored())
        // the first request fails (read as a single page): an error, and the stored outlets stay
        failing = setOf("1", "2", "3")
        // A failure on the first request emits no progress step and leaves the 13 stored outlets
        // in place.
        assertEquals(listOf("error"), download(repository, 0))
        assertEquals(13, stored())
    }

    @Test
    fun aSinglePageDownloadEndsWithCompletionToo() {
        // The QA user's data fits in one page, so progress is 1/1 and then 1/1 done.
        AppRun.signIn("qa:qatest", "QaTest#1")
        val repository = OutletRepository(component.networkService, component.networkServiceQA, component.databaseService, pref, component.loggerProvider)
        assertEquals(listOf("1/1", "1/1 done"), download(repository, 0))
    }

    @Test
    fun offlineStartShowsTheStoredListWithoutDownload() {
        signedIn()
        val db = component.databaseService
        // Removing the nearest outlet shows that the list displays the stored rows: 12 of them,
        // with MX100234 now first.
        io { db.deleteAllOutletAndInsert(db.getAllOutlets().filter { it.outletCode != "MX100235" }) }
        pref.outletCurrentDownloadingPageNumber = 0
        AppRun.offline()
        // AppRun.next follows the start screen to the list it opens, since the earlier sign-in
        // lets the launch skip sign-in.
        val outlets = AppRun.next(AppRun.launch()) as OutletListActivity
        assertTrue(shown(outlets, 12))
        assertEquals("MX100234 2.9 km", rows(outlets).first())
    }

    @Test
    fun downloadErrorOffersRetryThatDownloadsAgain() {
        AppRun.backend
        // Binding port 0 picks a free port. Closing the socket leaves nothing listening there
        // until Backend starts on it.
        val port = ServerSocket(0).use { it.localPort }
        val baseUrl = System.getProperty("goldeneye.baseUrl")
        System.setProperty("goldeneye.baseUrl", "http://127.0.0.1:$port/")
        // signed in earlier today, so the start goes straight to the list, whose download finds nothing listening
        pref.setLastLogin(System.currentTimeMillis())
        pref.setLogout(false)
        pref.setUsername("jramirez")
        // The property is restored right after launch, and the list's download already targets the
        // unused port.
        val outlets = try { AppRun.next(AppRun.launch()) as OutletListActivity } finally { System.setProperty("goldeneye.baseUrl", baseUrl) }
        AppRun.idle(5000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Error", "Unable to load your items. Please try again in a moment", "Okay", "Retry"),
            AppRun.texts(dialog.window!!.decorView))
        val backend = Backend(port).start()
        try {
            val login = URL(backend.baseUrl() + "api/login").openConnection() as HttpURLConnection
            login.requestMethod = "POST"
            login.doOutput = true
            // %23 is the form-encoded #. The token from the login answer is stored so the retried
            // download sends one the backend issued.
            login.outputStream.use { it.write("bdId=jramirez&password=Golden%232024".toByteArray()) }
            pref.setBdToken(JsonParser.parseString(login.inputStream.reader().readText()).asJsonObject["bdToken"].asString)
            // The positive button is Retry, whose download now reaches the backend and fills the
            // list.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(shown(outlets, 13))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun searchAndFilterSheetNarrowTheList() {
        val outlets = signedIn()
        val search = outlets.requireViewById<SearchView>(R.id.searchView)
        search.setQuery("Abar", false)
        // tick waits out the debounce and then for the count; Abar matches 2 of the 13 outlets.
        tick { count(outlets) == "Total outlets 2/13" }
        assertEquals(listOf("MX100231 3.1 km", "MX100240 5.8 km"), rows(outlets))
        // A two-letter query leaves the full list.
        search.setQuery("Ab", false)
        tick { count(outlets) == "Total outlets 13/13" }
        // Digits match inside the outlet code.
        search.setQuery("0242", false)
        tick { count(outlets) == "Total outlets 1/13" }
        search.setQuery("", false)
        tick { count(outlets) == "Total outlets 13/13" }

        outlets.requireViewById<View>(R.id.imgFilter).performClick()
        AppRun.idle(500)
        var sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.behavior.state)
        sheet.requireViewById<CheckBox>(R.id.chkMonday).isChecked = true
        sheet.requireViewById<CheckBox>(R.id.chkWednesday).isChecked = true
        // Typing 40 as the start moves the slider's lower thumb, and the end field shows the
        // slider's 80 as 80.0.
        sheet.requireViewById<RangeSlider>(R.id.rangeSlider).values = listOf(0f, 80f)
        sheet.requireViewById<EditText>(R.id.edtStartRange).setText("40")
        assertEquals(listOf(40f, 80f), sheet.requireViewById<RangeSlider>(R.id.rangeSlider).values)
        assertEquals("80.0", sheet.requireViewById<EditText>(R.id.edtEndRange).text.toString())
        // what isn't a whole number from 0 to 150 leaves the slider as it is
        val slider = sheet.requireViewById<RangeSlider>(R.id.rangeSlider)
        for (text in listOf(".", "12.5", "200", "")) sheet.requireViewById<EditText>(R.id.edtEndRange).setText(text)
        sheet.requireViewById<EditText>(R.id.edtStartRange).setText("41")
        // Drawing the slider runs its value checks, so a value it cannot hold would surface here.
        slider.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
        assertEquals(listOf(40f, 80f), slider.values)
        // Applying keeps Monday or Wednesday outlets with quantities from 40 to 80: three of 13,
        // ordered by distance.
        sheet.requireViewById<View>(R.id.btnApply).performClick()
        tick { count(outlets) == "Total outlets 3/13" }
        assertEquals(listOf("MX100231 3.1 km", "MX100240 5.8 km", "MX100233 9.9 km"), rows(outlets))
        assertEquals("Monday, Wednesday", outlets.requireViewById<TextView>(R.id.txtCurrentDay).text.toString())
        // search and filter together: of the two "Tienda" outlets only the Wednesday one
        search.setQuery("Tienda", false)
        tick { count(outlets) == "Total outlets 1/13" }

        outlets.requireViewById<View>(R.id.imgFilter).performClick()
        AppRun.idle(500)
        sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Reopened, the sheet shows the applied days and range.
        assertEquals(listOf(true, false, true), listOf(R.id.chkMonday, R.id.chkTuesday, R.id.chkWednesday).map { sheet.requireViewById<CheckBox>(it).isChecked })
        assertEquals(listOf(40f, 80f), sheet.requireViewById<RangeSlider>(R.id.rangeSlider).values)
        // Reset alone is not checked. Clearing the search after it brings back the full list and
        // the day label Today.
        sheet.requireViewById<View>(R.id.btnReset).performClick()
        search.setQuery("", false)
        tick { count(outlets) == "Total outlets 13/13" }
        assertEquals("Today", outlets.requireViewById<TextView>(R.id.txtCurrentDay).text.toString())
    }

    @Test
    fun zeroRangeCountsAsNoRange() {
        // An in-memory database separate from the app's, so only these three outlets are queried.
        val db = Room.inMemoryDatabaseBuilder(AppRun.app, GoldenEyeDatabase::class.java).allowMainThreadQueries().build()
        fun outlet(code: String, day: String, quantity: String, km: String) = Outlet(outletCode = code, outletName = code,
            outletLatitude = "0", outletLongitude = "0", outletAddress = null, salesOrganization = null, salesRepName = null,
            orderDay = day, subTradeChannel = null, purityDateTime = null, totalOrderQuantity = quantity, displacement = km)
        val dao = db.outletDao()
        // B has quantity 0 and A has 12, so a real 0 to 0 range would keep only B. Getting A too
        // shows the range is ignored, while C drops out on its day.
        dao.insertAll(listOf(outlet("A", "Monday", "12", "3"), outlet("B", "Monday", "0", "1"), outlet("C", "Friday", "7", "2")))
        // days picked with the range left at 0 to 0: the days alone
        assertEquals(listOf("B", "A"), dao.getFilteredOutletsT(null, 0, 0, listOf("Monday")).map { it.outletCode })
        db.close()
    }

    @Test
    fun refreshRecomputesDistancesFromTheDevicePosition() {
        val outlets = signedIn()
        val before = rows(outlets)
        // no position yet: nothing is recomputed
        pref.setLatitude("0.0")
        pref.setLongitude("0.0")
        outlets.requireViewById<View>(R.id.imgRefresh).performClick()
        AppRun.idle(1500)
        assertEquals(before, rows(outlets))

        outlets.requireViewById<SearchView>(R.id.searchView).setQuery("Abar", false)
        tick { count(outlets) == "Total outlets 2/13" }
        AppRun.moveDevice(19.4841, -99.1866)
        tick()
        // Returns a counter of the adapter's updates from this point on, read after the refresh.
        val updates = AppRun.changes(outlets.requireViewById<RecyclerView>(R.id.rvOutlets).adapter!!)
        outlets.requireViewById<View>(R.id.imgRefresh).performClick()
        // The device sits on MX100243, so that outlet comes first at 0.0 km.
        AppRun.idle(5000) { rows(outlets).first() == "MX100243 0.0 km" }
        // Lets the cleared search's debounce finish before updates are counted.
        tick()
        // once for the cleared search and once for the distances, whatever searched or refreshed before
        assertEquals(2, updates())
        // The refresh also cleared the search, so the full list is shown and counted.
        assertEquals(listOf("MX100243 0.0 km", "MX100238 2.9 km", "MX100234 5.8 km", "MX100231 6.6 km"), rows(outlets).take(4))
        assertEquals("", outlets.requireViewById<SearchView>(R.id.searchView).query.toString())
        assertEquals("Total outlets 13/13", count(outlets))
    }
}
