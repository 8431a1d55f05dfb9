/*
 * Runs the sign-in screen. It fills the form from saved preferences, sends credentials to
 * LoginViewModel, and reacts to three state flows (login, clear data, forgot password) by showing
 * progress, showing errors or moving to the outlet list. Pressing login, or Done on the password
 * field, first checks the network and then compares the typed username, minus a leading "qa:",
 * with the stored one. A mismatch clears stored data through the view model, and the clear-data
 * observer then calls doLogin whether clearing succeeded or failed. A successful login saves the
 * user's details and login time, and init skips the form when the last login was today and the
 * user has not logged out. Location updates start on creation, a local receiver re-requests them
 * when location is turned off, and both are torn down in onDestroy.
 */
package com.raldeto.goldeneye.ui.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.text.InputType
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.databinding.ActivityLoginBinding
import com.raldeto.goldeneye.di.component.DaggerActivityComponent
import com.raldeto.goldeneye.di.module.ActivityModule
import com.raldeto.goldeneye.extension.hideKeyboard
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.extension.showAlertDialog
import com.raldeto.goldeneye.extension.showErrorDialog
import com.raldeto.goldeneye.location.GetLocationUtils
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.ui.base.BaseActivity
import com.raldeto.goldeneye.ui.base.UiState
import com.raldeto.goldeneye.ui.outlet.OutletListActivity
import com.raldeto.goldeneye.utils.AppInfoUtils
import com.raldeto.goldeneye.utils.NetworkHelper
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity<ActivityLoginBinding>(true), GetLocationUtils.LocationListenerUtils {

    /**
     * Holds the credentials, server type, last login time and outlet paging counters that this
     * screen reads and writes.
     */
    @Inject
    lateinit var pref: GoldenEyePrefService

    @Inject
    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var geoLocationUtil: GetLocationUtils

    @Inject
    lateinit var networkHelper: NetworkHelper

    /**
     * Kept so that onDestroy unregisters the same receiver. It stays null until
     * registerLocalBroadCastReceiver runs.
     */
    private var broadcastManager: LocalBroadcastManager? = null

    override fun getLayout() = R.layout.activity_login

    /**
     * Order matters: the receiver and location listener are attached before the observers start,
     * and the auto sign-in check runs last, after the form and flows are already set up.
     */
    override fun init() {
        supportActionBar?.hide()
        registerLocalBroadCastReceiver()
        geoLocationUtil.setLocationListenerUtils(this)
        geoLocationUtil.onCreate()
        setupUI()
        setupObserver()
        setUpClearDataObserver()
        setupForgotPasswordObserver()
        // Auto sign-in needs both a login earlier today and no logout. moveToNextScreen then
        // finishes this activity, so the form built above is never used.
        if (!isSessionExpired() && !pref.isLogout()) moveToNextScreen()
    }

    override fun setListener() {
        getBinding().btnLogin.setOnSingleClickListener {
            if (!networkHelper.isNetworkAvailable()) {
                showAlertDialog(
                    this,
                    getString(R.string.no_internet_connection),
                    false,
                    getString(R.string.okay),
                    { dialog, _ ->
                        dialog.dismiss()
                    }
                )
                return@setOnSingleClickListener
            }
            // Only a leading "qa:" is removed before comparing. For example, typing "qa:ana" when
            // "ana" is stored goes straight to doLogin, while typing "bob" calls clearData first
            // and the clear-data observer logs in afterwards.
            if (getBinding().edtUserName.text!!.removePrefix("qa:").toString() != pref.getUsername()) {
                loginViewModel.clearData()
            } else doLogin()
        }

        getBinding().txtForgotPassword.setOnSingleClickListener {
            if (!networkHelper.isNetworkAvailable()) {
                showAlertDialog(
                    this,
                    getString(R.string.no_internet_connection),
                    false,
                    getString(R.string.okay),
                    { dialog, _ ->
                        dialog.dismiss()
                    }
                )
                return@setOnSingleClickListener
            }
            // The reset dialog opens only when a network is available. The request itself is sent
            // from the dialog's own button.
            showCustomDialog()
        }
    }

    override fun process() {
        getBinding().edtPassword.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // Applies the same network check and username comparison as the login button, with the
        // branches written in the opposite order.
        getBinding().edtPassword.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!networkHelper.isNetworkAvailable()) {
                    showAlertDialog(
                        this,
                        getString(R.string.no_internet_connection),
                        false,
                        getString(R.string.okay),
                        { dialog, _ ->
                            dialog.dismiss()
                        }
                    )
                } else {
                    if (getBinding().edtUserName.text!!.removePrefix("qa:").toString() == pref.getUsername()) doLogin()
                    else loginViewModel.clearData()
                }
                // Returning true consumes Done, so the keyboard's default action does not also
                // run. Any other action returns false and keeps its default handling.
                return@OnEditorActionListener true
            }
            false
        })
    }

    fun doLogin() {
        hideKeyboard()
        // These paging counters are reset before validation, so they are reset even when an empty
        // field stops the login.
        pref.setOutletCurrentDownloadingPageNumber(0)
        pref.setOutletTotalPages(1)
        if (getBinding().edtUserName.text!!.isEmpty()) {
            showErrorDialog(this, getString(R.string.please_enter_username))
            return
        } else if (getBinding().edtPassword.text!!.isEmpty()) {
            showErrorDialog(this, getString(R.string.please_enter_password))
            return
        }
        val username = getBinding().edtUserName.text.toString()
        val password = getBinding().edtPassword.text.toString()

        // 0 selects the QA server, 1 the live server
        if (username.contains("qa:")) {
            // contains matches "qa:" anywhere in the name. The full text, prefix included, is what
            // gets stored and sent.
            pref.setServerType(0)
        } else {
            pref.setServerType(1)
        }
        pref.setRememberMe(getBinding().chkRememberMe.isChecked)
        // When unchecked, both stored values are blanked. A successful login still writes the
        // server's userName back in setupObserver.
        if (getBinding().chkRememberMe.isChecked) {
            pref.setUsername(username)
            pref.setPassword(password)
        } else {
            pref.setUsername("")
            pref.setPassword("")
        }
        // Besides the credentials, sends the Wi-Fi MAC address and a JSON string built from the
        // last stored latitude and longitude.
        loginViewModel.doLogin(
            username,
            password,
            AppInfoUtils.getWifiMacAddress(this),
            AppInfoUtils.getJsonString(this, pref.getLatitude(), pref.getLongitude())
        )
    }

    /**
     * Runs after clearData. A Success or an Error both continue to doLogin, so a failed clear only
     * gets logged. The loading state set here is turned off by the login observer.
     */
    private fun setUpClearDataObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.clearDataUiState.collectLatest {
                    when (it) {
                        is UiState.Success -> {
                            getLogger().d(TAG, it.data ?: "")
                            doLogin()
                        }

                        is UiState.Error -> {
                            getLogger().e(TAG, "Unable to clear data after user changed " + it.message)
                            doLogin()
                        }

                        is UiState.Loading -> setLoading(true)
                    }
                }
            }
        }
    }

    /**
     * True when the stored login time falls on a different calendar day. For example, a login at
     * 23:50 on day 100 is expired at 00:10 on day 101, and the same day-of-year in a different
     * year is also expired.
     */
    private fun isSessionExpired(): Boolean {
        val lastLogin = pref.getLastLogin()
        val cal = Calendar.getInstance()
        cal.timeInMillis = lastLogin
        val currentTime = Calendar.getInstance()
        return (currentTime.get(Calendar.DAY_OF_YEAR) != cal.get(Calendar.DAY_OF_YEAR) || currentTime.get(Calendar.YEAR) != cal.get(Calendar.YEAR))
    }

    /**
     * finish removes the login screen, so Back from the outlet list does not return here.
     */
    fun moveToNextScreen() {
        startActivity(OutletListActivity.getOutletListIntent(this))
        finish()
    }

    /**
     * Both values are layout binding variables. The window-disabled flag is set to false on every
     * call, whether loading starts or stops.
     */
    override fun setLoading(isLoading: Boolean) {
        getBinding().isLoading = isLoading
        getBinding().isWindowDisabled = false
    }

    private fun setupUI() {
        setLoading(false)
        getBinding().txtAppVersion.text = "v1.2"
        val isRememberMe = pref.isRememberMe()

        getBinding().chkRememberMe.isChecked = isRememberMe
        if (isRememberMe) {
            // When remember-me is on, this shows whatever username is stored, which after a
            // successful login is the server-returned userName.
            getBinding().edtUserName.setText(pref.getUsername())
            getBinding().edtPassword.setText(pref.getPassword())
        } else {
            getBinding().edtUserName.setText("")
            getBinding().edtPassword.setText("")
        }
    }

    /**
     * repeatOnLifecycle stops collecting below STARTED and starts again on return. Every state
     * emitted while the activity is started is handled here.
     */
    private fun setupObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.loginUiState.collect {
                    when (it) {
                        is UiState.Loading -> setLoading(true)

                        is UiState.Error -> {
                            setLoading(false)
                            showErrorDialog(this@LoginActivity, it.message)
                            getLogger().e(TAG, "Login Error " + it.message)
                        }

                        is UiState.Success -> {
                            setLoading(false)
                            // A Success with null data only hides the loader.
                            it.data?.let {
                                if (!it.success) {
                                    showErrorDialog(this@LoginActivity, getString(R.string.unable_to_logging))
                                    // This leaves the collect lambda for the current emission
                                    // only, and collection continues with later states.
                                    return@collect
                                } else {
                                    pref.setUsername(it.userName)
                                    pref.setBdToken(it.bdToken)
                                    pref.setEmail(it.primaryEmail)
                                    pref.setLogout(false)
                                    // This timestamp is what isSessionExpired checks on the next
                                    // launch.
                                    pref.setLastLogin(System.currentTimeMillis())
                                    moveToNextScreen()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * collectLatest cancels the handling of an older state once a newer one arrives, so only the
     * latest reset result shows a dialog.
     */
    fun setupForgotPasswordObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.forgotPasswordUiState.collectLatest {
                    when (it) {
                        is UiState.Loading -> setLoading(true)
                        is UiState.Error -> {
                            setLoading(false)
                            showAlertDialog(this@LoginActivity, it.message)
                        }

                        is UiState.Success -> {
                            setLoading(false)
                            showAlertDialog(
                                getString(R.string.success),
                                it.data?.info!!,
                                true,
                                getString(R.string.okay),
                                { dialog, _ ->
                                    dialog.dismiss()
                                },
                                null,
                                "",
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showCustomDialog() {
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        // setPadding takes raw pixels, so these values do not scale with screen density.
        val padding = 50

        // Set padding for 4 sides
        layout.setPadding(padding, 40, padding, 10)
        val instructionTextView = AppCompatTextView(this).apply {
            this.text = context.getString(R.string.reset_password_instruction)
            textSize = 16f
            gravity = Gravity.CENTER
            this.typeface = Typeface.create(this.typeface, Typeface.BOLD)
            setTextColor(Color.BLACK)
            setPadding(0, 0, 0, 20)
        }

        val editText = AppCompatEditText(this).apply {
            this.hint = context.getString(R.string.email_address)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }

        layout.addView(instructionTextView)
        layout.addView(editText)

        // The positive button gets a null listener here, and its real listener is attached after
        // show.
        val alertDialog = MaterialAlertDialogBuilder(this)
            .setView(layout)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.send_email), null)
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }.create()
        alertDialog.show()
        // getButton is called after show because dialog buttons exist only once the dialog is
        // shown. With its own listener, a click no longer closes the dialog automatically.
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnSingleClickListener {
            val email = editText.text.toString()
            if (isValidEmail(email)) {
                if (email.isEmpty()) {
                    Toast.makeText(this, getString(R.string.enter_email_address), Toast.LENGTH_SHORT)
                        .show()
                    return@setOnSingleClickListener
                } else {
                    // The dialog is dismissed only after the request is sent. Without a network it
                    // stays open so the user can retry.
                    if (networkHelper.isNetworkAvailable()) {
                        loginViewModel.forgotPassword(email)
                        alertDialog.dismiss()
                    } else {
                        Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.enter_valid_email), Toast.LENGTH_SHORT).show()
                return@setOnSingleClickListener
            }
        }
    }

    /**
     * Blank input fails early. Otherwise the address must fully match Android's built-in email
     * pattern.
     */
    fun isValidEmail(email: String): Boolean {
        return email.isNotEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    override fun getDependencies() {
        DaggerActivityComponent.builder().applicationComponent((application as GoldenEye).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    /**
     * Only logs the new coordinates. The values sent at login are read from preferences.
     */
    override fun onLocationChanged(location: Location?) {
        location?.let {
            getLogger().d(TAG, "Latitude => ${location.latitude} Longitude => ${location.longitude}")
        }
    }

    override fun onProviderEnabled(provider: String?) {
        getLogger().d(TAG, "onProviderEnabled: $provider")
    }

    override fun onProviderDisabled(provider: String?) {
        getLogger().d(TAG, "onProviderDisabled: $provider")
    }

    override fun showProgressMessage(message: String) {
    }


    /**
     * Listens only for the two location actions, and only through the in-process
     * LocalBroadcastManager.
     */
    private fun registerLocalBroadCastReceiver() {
        val filter = IntentFilter()
        filter.addAction("location.Enable.Action")
        filter.addAction("location.Disable.Action")
        broadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastManager?.registerReceiver(listener, filter)
    }

    private fun unRegisterLocalBroadCastReceiver() {
        broadcastManager?.unregisterReceiver(listener)
    }

    /**
     * Created when the activity is constructed, so it already exists when init registers it.
     */
    private val listener = MyBroadcastReceiver()

    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            getLogger().d(TAG, "onReceive: action => ${intent.action}")
            when (intent.action) {
                "location.Enable.Action" -> {

                }

                "location.Disable.Action" -> { // Location Off
                    // When location is turned off, this asks the location helper for updates
                    // again. The enable action has no handling.
                    geoLocationUtil.locationUpdateRequest()
                }

                else -> {
                    getLogger().d(TAG, "Action Not Found ")
                }
            }

        }
    }

    /**
     * Stops the location helper and unregisters the receiver registered in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (geoLocationUtil != null) {
            geoLocationUtil.onDestroy()
        }
        unRegisterLocalBroadCastReceiver()
    }

    companion object {

        private const val TAG = "LoginActivity"

        /**
         * NEW_TASK together with CLEAR_TASK removes the existing task's activities, so login
         * becomes the only screen, as needed after a logout.
         */
        fun getLoginIntent(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
