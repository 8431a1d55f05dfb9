package com.raldeto.goldeneye

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.raldeto.goldeneye.backend.Backend
import com.raldeto.goldeneye.ui.login.LoginActivity
import com.raldeto.goldeneye.ui.outlet.fragment.OutletFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Runs the app as its user does: the backend stand-in, the device's location, the launcher activity. */
object AppRun {
    /** One backend stand-in per JVM, unless goldeneye.baseUrl already points at a running one. */
    val backend: Backend? by lazy {
        // A set property means an outside backend is already running; none starts and backend is
        // null.
        if (System.getProperty("goldeneye.baseUrl") != null) null
        else Backend(0).start().also {
            // Set before any activity starts, so the app reads these addresses; launch touches
            // backend first for this reason.
            System.setProperty("goldeneye.baseUrl", it.baseUrl())
            System.setProperty("goldeneye.baseQAUrl", it.qaBaseUrl())
        }
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Grants the location permission and gives the device a position. */
    fun moveDevice(latitude: Double, longitude: Double) {
        // Granted before the app checks, so GetLocationUtils does not return early on the
        // permission check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        // Only GPS is enabled and fed; code asking the network provider gets no position from
        // here.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
    }

    /** Starts the activity that the manifest declares as the launcher. */
    fun launch(): Activity {
        // Touching the lazy property starts the backend and sets the URL properties before the app
        // reads them.
        backend
        moveDevice(19.4326, -99.1332)
        // Fails the test at once if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Signs in on the sign-in screen that the start shows, and opens the screen it moves to. */
    fun signIn(user: String = "jramirez", password: String = "Golden#2024"): Activity {
        // The cast fails if the launcher activity is not LoginActivity.
        val login = launch() as LoginActivity
        login.getBinding().edtUserName.setText(user)
        login.getBinding().edtPassword.setText(password)
        login.getBinding().btnLogin.performClick()
        return next(login)
    }

    /** Opens the activity that [from] starts next, waiting up to [timeoutMs] for it. */
    fun next(from: Activity, timeoutMs: Long = 10000): Activity {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept the moment it appears.
        idle(timeoutMs) { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The button [id] of the outlet row showing [code], once the outlet list has it. */
    fun outletRow(list: Activity, code: String, id: Int): View {
        var button: View? = null
        AppRun.idle(15000) {
            val rows = (list as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<OutletFragment>()
                .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvOutlets)
            // Laid out tall enough to hold every row.
            rows?.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            rows?.layout(0, 0, 720, 20000)
            button = rows?.let { (0 until it.childCount).map(it::getChildAt) }
                ?.firstOrNull { code in AppRun.texts(it) }?.findViewById(id)
            button != null
        }
        return button!!
    }

    /** Counts, from now on, the times [adapter] reports its whole list changed. */
    fun changes(adapter: RecyclerView.Adapter<*>): () -> Int {
        // Only whole-list notifications count; item-range changes do not call onChanged.
        var n = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { n++ } })
        return { n }
    }

    /** The local date of a date picker's bound in milliseconds. */
    fun day(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()

    /** Takes the device off the network (ConnectivityManager reports none). */
    fun offline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    /** Lets the main looper run, while background work (network, database) goes on, until [done] or the timeout. */
    fun idle(timeoutMs: Long = 300, done: () -> Boolean = { false }): Boolean {
        // Wall time, so the limit covers background work too; returns true as soon as done holds.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Runs only main-looper tasks due now; the sleep gives background threads time.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return done()
    }

    /** The texts a person sees on the view tree: shown text views (their hint where empty). */
    fun texts(view: View): List<String> = when {
        // isShown requires every ancestor to be visible, so hidden branches add nothing.
        !view.isShown -> emptyList()
        // Checked before ViewGroup so an input layout counts once, with its hint when the field is
        // empty.
        view is TextInputLayout -> listOfNotNull(view.editText?.text?.takeIf { it.isNotEmpty() }?.toString() ?: view.hint?.toString())
        view is TextView -> listOfNotNull((view.text?.takeIf { it.isNotEmpty() } ?: view.hint)?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(view: View, file: File) {
        // Needs a laid-out view; zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
