package com.raldeto.goldeneye.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores a second tap within one second of the last handled one.
 */
class OnSingleClickListener(private val onSingleClick: (View) -> Unit) : View.OnClickListener {
    private var nextClickTime = 0L

    override fun onClick(view: View) {
        // elapsedRealtime, not wall time, so clock changes cannot block or release taps.
        val now = SystemClock.elapsedRealtime()
        // Ignored taps do not extend the window; state is per listener instance.
        if (now < nextClickTime) return
        nextClickTime = now + 1000L
        onSingleClick(view)
    }
}
