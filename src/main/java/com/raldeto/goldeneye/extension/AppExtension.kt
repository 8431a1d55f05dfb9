/*
 * Gathers small helpers for Android screens: error and alert dialogs, single-click listeners,
 * exception logging, date text formatting, distance formatting, keyboard hiding and screen
 * measurements. The alert overloads all funnel into the titled Context.showAlertDialog, which
 * takes over the button clicks after showing the dialog. getDate chooses between the java.time
 * converter and the SimpleDateFormat converter by SDK level. Most helpers are independent and keep
 * no shared state.
 */
package com.raldeto.goldeneye.extension

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.utils.OnSingleClickListener
import com.raldeto.goldeneye.utils.logger.MyBugfender

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

fun Context.showErrorDialog(msg: String) {
    MaterialAlertDialogBuilder(this).setTitle("Error").setMessage(msg)
        .setPositiveButton(this.getString(R.string.okay)) { dialog, _ -> dialog.dismiss() }.show()
}

/**
 * Shows an "Error" dialog; the buttons behave as in the titled overload below.
 */
fun Context.showAlertDialog(
    msg: String,
    isCancelable: Boolean = true,
    positiveBtn: String = "Okay",
    onPositiveClickListener: DialogInterface.OnClickListener? = null,
    onNegativeClickListener: DialogInterface.OnClickListener? = null,
    negativeBtn: String = "",
    isAutoDismiss: Boolean = false

) = showAlertDialog("Error", msg, isCancelable, positiveBtn, onPositiveClickListener, onNegativeClickListener, negativeBtn, isAutoDismiss)

/**
 * Context-first form; isFinishing fills the isCancelable slot.
 */
fun showAlertDialog(
    context: Context,
    message: String,
    isFinishing: Boolean = true,
    positiveButtonName: String = "Okay",
    positiveButtonClickListener: DialogInterface.OnClickListener? = null
) = context.showAlertDialog(message, isFinishing, positiveButtonName, positiveButtonClickListener)

/**
 * Shows a dialog with the given title, the positive button and, when negativeBtn is not empty, the
 * negative one. A button runs its listener; the dialog closes by itself only with isAutoDismiss or
 * when the button has no listener.
 */
fun Context.showAlertDialog(
    title: String,
    msg: String,
    isCancelable: Boolean = true,
    positiveBtn: String = "Okay",
    onPositiveClickListener: DialogInterface.OnClickListener? = null,
    onNegativeClickListener: DialogInterface.OnClickListener? = null,
    negativeBtn: String = "",
    isAutoDismiss: Boolean = false

) {
    // show() must come before getButton, since the buttons exist only once the dialog is created.
    // The buttons are added with null listeners so that their click handlers can be replaced
    // below.
    val dialog = MaterialAlertDialogBuilder(this).setTitle(title).setMessage(msg).setCancelable(isCancelable)
        .setPositiveButton(positiveBtn, null)
        .apply { if (negativeBtn.isNotEmpty()) setNegativeButton(negativeBtn, null) }.show()
    // Setting the button's own View click listener bypasses the builder's handling, which would
    // dismiss the dialog on every click. This is what lets a listener keep the dialog open. The ?.
    // call skips a button that comes back null.
    for ((which, listener) in listOf(DialogInterface.BUTTON_POSITIVE to onPositiveClickListener, DialogInterface.BUTTON_NEGATIVE to onNegativeClickListener)) {
        dialog.getButton(which)?.setOnClickListener {
            listener?.onClick(dialog, which)
            if (isAutoDismiss || listener == null) dialog.dismiss()
        }
    }
}

// set slow click prevent instead of bydefault instant click listener of android
fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener {
        onSingleClick(it)
    })
}

/**
 * The exception goes to MyBugfender, tagged with the app name, only when it has a message. Its
 * stack trace is printed in either case. If the logging itself throws, that error's trace is
 * printed instead and this exception's trace is not.
 */
fun Exception.showException() {
    try {
        if (message != null) {
            val tag = GoldenEye.instance.getString(R.string.app_name)
            MyBugfender.Log.e(tag, this)
        }
        printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * The input must be an ISO local date-time string, or parse throws; an empty string gives an empty
 * result. ChronoUnit.DAYS counts whole 24-hour spans, truncated. A time 30 hours ago gives 1 and
 * "1 days ago: " plus the weekday. A time 20 hours ago gives 0 and "Today", even when it fell on
 * the previous calendar date.
 */
fun String.getDateInSpecificFormat(): String {
    if (isEmpty()) {
        return ""
    }
    val localDate = LocalDateTime.parse(this, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    val today = LocalDateTime.now(ZoneId.systemDefault())
    val days = ChronoUnit.DAYS.between(localDate, today).toInt()
    // "EEE" gives the short weekday name in the default locale.
    val dayOfWeek = localDate.format(DateTimeFormatter.ofPattern("EEE"))
    return when {
        days > 0 -> "$days days ago: $dayOfWeek"
        days < 0 -> "${Math.abs(days)} days from now: $dayOfWeek"
        else -> "Today: $dayOfWeek"
    }
}

/**
 * Both converters throw when the date does not match inputFormat. On API 26 and up, inputFormat
 * must contain time fields as well as date fields, because LocalDateTime.parse needs both.
 */
fun getDate(date: String, inputFormat: String, outputFormat: String): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        convertPostOreoDate(date, inputFormat, outputFormat) else convertPreOreoDate(
        date, inputFormat, outputFormat
    )
}

/**
 * Before @RequiresApi(Build.VERSION_CODES.O)
 */
@Suppress("DEPRECATION")
fun convertPreOreoDate(date: String, inputFormat: String, outputFormat: String): String {
    val inputDateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
    val outputDateFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
    // A parse failure throws ParseException; the elvis only covers a null result.
    val inputDate = inputDateFormat.parse(date) ?: return ""
    return outputDateFormat.format(inputDate)
}

@RequiresApi(Build.VERSION_CODES.O)
fun convertPostOreoDate(date: String, inputFormat: String, outputFormat: String): String {
    val inputDateFormat = DateTimeFormatter.ofPattern(inputFormat)
    val outputDateFormat = DateTimeFormatter.ofPattern(outputFormat)
    val sDate = LocalDateTime.parse(date, inputDateFormat)
    return outputDateFormat.format(sDate)
}

/**
 * An invalid pattern, or one asking for time-of-day fields a LocalDate lacks, throws. That error
 * is logged and gives an empty string.
 */
fun LocalDate.getDate(format: String): String {
    return try {
        val myFormatObj = DateTimeFormatter.ofPattern(format)
        this.format(myFormatObj)
    } catch (e: Exception) {
        MyBugfender.Log.e("getDate", e)
        ""
    }

}

/**
 * The Float divisor widens to Double. For example, 1234.0 meters gives 1.234 and then "1.2".
 * Locale.ENGLISH keeps the decimal point a dot.
 */
fun convertMetersToKilometers(meters: Double): String {
    val km = meters / 1000.0f
    return String.format(Locale.ENGLISH, "%.1f", km)
}

fun Fragment.hideKeyboard() {
    // requireActivity throws if the fragment is not attached. When no view has focus, the keyboard
    // is left as is.
    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    val view = requireActivity().currentFocus
    if (view != null) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun AppCompatActivity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    val view = currentFocus
    if (view != null) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun getScreenHeight(): Int {
    // This reads the system Resources, not any Context's, so it is the height of the display, not
    // of this window.
    return Resources.getSystem().getDisplayMetrics().heightPixels
}

fun AppCompatActivity.getActionbarHeight(): Int {
    val tv = TypedValue()
    // The action bar size is resolved from the current theme and converted from its dimension unit
    // to pixels. It gives 0 when the theme does not define it.
    if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        return TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    } else {
        return 0
    }
}
