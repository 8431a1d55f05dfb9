/*
 * Provides a base bottom-sheet dialog whose lifecycle callbacks run abstract hooks in a fixed
 * order: initViewModel in onCreate, setView to build the binding in onCreateView, then init,
 * setListener and process once the view exists. When the dialog shows, its sheet is resized and
 * expanded. In full-screen mode the height is the screen height minus the action bar height times
 * a multiplier; otherwise the sheet wraps its content. setIsInFullScreen and setHeightMultiplier
 * are read only when the dialog shows, so they must be called before then.
 */
package com.raldeto.goldeneye.ui.base

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raldeto.goldeneye.extension.getActionbarHeight
import com.raldeto.goldeneye.extension.getScreenHeight

abstract class BaseBottomSheetFragment<J : ViewBinding> : BottomSheetDialogFragment() {
    abstract fun initViewModel()
    abstract fun setView(inflater: LayoutInflater, viewGroup: ViewGroup?): J
    abstract fun init()
    abstract fun setListener()
    abstract fun process()

    abstract fun isLoading(isLoading: Boolean)
    abstract fun handleOnConfigurationChanged()
    /**
     * Defaults to false, which gives a wrap-content sheet.
     */
    private var isInFullScreen = false
    /**
     * With a screen height of 2000, an action bar of 150 and the default multiplier of 2, the
     * full-screen sheet height is 2000 - 300 = 1700.
     */
    private var multiplier = 2
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: J
    fun setIsInFullScreen(isInFullScreen: Boolean) {
        this.isInFullScreen = isInFullScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = setView(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        process()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        handleOnConfigurationChanged()
    }


    fun showPermissionDenyDialog(message: String, requestCode: Int) {
        // Does nothing when the host activity is absent or is not a BaseActivity.
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).showPermissionDenyDialog(message, requestCode)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs on every show, so the height uses whatever flag and multiplier are set at that
        // moment.
        dialog.setOnShowListener { dialogInterface ->
            setupFullHeight((dialogInterface as BottomSheetDialog))
        }
        return dialog
    }

    fun onBackPressed(): Boolean {
        return true
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // The Material library's sheet container; the non-null assertion throws if the dialog has
        // no such view.
        val bottomSheet: FrameLayout =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = if (isInFullScreen) {
            // This branch casts the host activity to BaseActivity without a check, so full-screen
            // mode needs such a host.
            getScreenHeight() - ((activity as BaseActivity<*>)
                .getActionbarHeight()) * multiplier
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        bottomSheet.layoutParams = layoutParams
        // Expanding keeps the sheet from stopping at its peek height, so the computed height is
        // shown at once.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    fun setHeightMultiplier(value: Int) {
        multiplier = value
    }
}
