/*
 * Decides from a version-check response whether to prompt for an app update, and if so shows a
 * custom non-cancelable dialog. parseResponse is the entry point. It accepts only the OPTIONAL or
 * FORCE types with a non-empty download link, then passes labels and two click listeners to
 * showAlertDialog. The positive listener dismisses the dialog and fires an ACTION_VIEW intent for
 * the link. FORCE hides the later option.
 */
package com.raldeto.goldeneye.ui.update

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.data.api.model.version.VersionCheckModel
import com.raldeto.goldeneye.databinding.DialogAppUpdateBinding
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.ui.base.BaseActivity

class VersionCheckUtils {

    /**
     * Returns true only when a dialog was shown; any other type value, or an empty link, shows
     * nothing and returns false.
     */
    fun parseResponse(
        activity: BaseActivity<*>,
        versionCheckResponse: VersionCheckModel
    ): Boolean {
        if (((versionCheckResponse.apiVersionResponse == OPTIONAL)
                    || (versionCheckResponse.apiVersionResponse == FORCE)) && (versionCheckResponse.downloadLink.isNotEmpty())
        ) {
            showAlertDialog(
                activity = activity,
                updateType = versionCheckResponse.apiVersionResponse,
                title = versionCheckResponse.text,
                updateButtonLabel = activity.getString(R.string.update_app),
                updateLaterButtonLabel = activity.getString(R.string.update_app_later),
                positionClickListener = { dialog, _ ->
                    dialog.dismiss()
                    var downloadLink = versionCheckResponse.downloadLink
                    if (!versionCheckResponse.downloadLink.startsWith(
                            "http://"
                        )
                        && !versionCheckResponse.downloadLink.startsWith(
                            "https://"
                        )
                    ) {
                        downloadLink = "https://${versionCheckResponse.downloadLink}"
                    }
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse(downloadLink)
                        )
                    )
                },
                negativeClickListener = { dialog, _ ->
                    dialog.dismiss()
                }
            )
            return true
        }
        return false
    }

    /**
     * The dialog is built from an inflated binding, so the DialogInterface listeners are invoked
     * by hand with this dialog as their argument.
     */
    private fun showAlertDialog(
        activity: BaseActivity<*>,
        updateType: Int,
        title: String?,
        updateButtonLabel: String,
        updateLaterButtonLabel: String,
        positionClickListener: DialogInterface.OnClickListener? = null,
        negativeClickListener: DialogInterface.OnClickListener?
    ) {
        val dialog = Dialog(activity)

        //setup views
        val binding: DialogAppUpdateBinding = DialogAppUpdateBinding.inflate(
            activity.layoutInflater, null, false
        )
        // requestFeature has to run before setContentView, because Android throws once the
        // window's content has been added.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        // Neither the back key nor an outside tap closes the dialog; it goes away only when a
        // listener calls dismiss.
        dialog.setCancelable(false)

        binding.tvMessage.text = title
        binding.btnUpdateApp.text = updateButtonLabel
        binding.tvUpdateLater.text = updateLaterButtonLabel

        //set dialog width
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        // The dialog spans the full screen width.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = layoutParams

        //click listeners
        positionClickListener?.let {
            binding.btnUpdateApp.setOnSingleClickListener {
                positionClickListener.onClick(
                    dialog, DialogInterface.BUTTON_POSITIVE
                )
            }
        }

        // Only OPTIONAL gets a working later option; for FORCE the view is removed, leaving the
        // update button as the only control.
        if (updateType == OPTIONAL) negativeClickListener?.let {
            binding.tvUpdateLater.setOnSingleClickListener {
                negativeClickListener.onClick(
                    dialog, DialogInterface.BUTTON_POSITIVE
                )
            }
        } else binding.tvUpdateLater.visibility = View.GONE
        dialog.show()
    }

    companion object {
        /**
         * These values are compared against apiVersionResponse.
         */
        const val OPTIONAL: Int = 1
        const val FORCE: Int = 2
    }

}
