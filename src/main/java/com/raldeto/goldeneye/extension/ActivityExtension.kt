/*
 * Builds and shows Material dialogs from any Context, and adds a context-first way to show the
 * error dialog. showDialog sets the title, message and cancelability on one builder, adds each
 * button only when its listener is given, then shows the dialog.
 */
package com.raldeto.goldeneye.extension

import android.content.Context
import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Context.showDialog(
    title: String,
    msg: String,
    isCancelable: Boolean = true,
    positiveBtn: String = "Okay",
    onPositiveClickListener: DialogInterface.OnClickListener? = null,
    onNegativeClickListener: DialogInterface.OnClickListener? = null,
    negativeBtn: String = ""

) {
    val dialog = MaterialAlertDialogBuilder(this)
    dialog.setTitle(title)
    dialog.setMessage(msg)
    dialog.setCancelable(isCancelable)
    // With both listeners null the dialog has no buttons. It can then be closed only by
    // cancelling, and only when isCancelable is true.
    if (onPositiveClickListener != null) {
        dialog.setPositiveButton(positiveBtn, onPositiveClickListener)
    }
    if (onNegativeClickListener != null) {
        dialog.setNegativeButton(negativeBtn, onNegativeClickListener)
    }
    dialog.show()
}

/**
 * Context-first form of Context.showErrorDialog (AppExtension.kt); it sits here because both
 * compile to the same JVM signature.
 */
fun showErrorDialog(context: Context, msg: String) = context.showErrorDialog(msg)
