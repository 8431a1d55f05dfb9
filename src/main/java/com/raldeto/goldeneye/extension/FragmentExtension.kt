/*
 * Pops the child back stack if it holds entries and returns true. popBackStack runs
 * asynchronously. Returns false when the stack is empty, so the caller handles back.
 */
package com.raldeto.goldeneye.extension

import androidx.fragment.app.Fragment

fun Fragment.popChildFragment(): Boolean {
    return if (childFragmentManager.backStackEntryCount > 0) {
        childFragmentManager.popBackStack()
        true
    } else {
        false
    }
}
