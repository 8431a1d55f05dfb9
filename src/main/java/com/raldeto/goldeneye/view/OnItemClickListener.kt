package com.raldeto.goldeneye.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * k is the holder type the listener gets back, so callers need no cast.
 */
interface OnItemClickListener<k : RecyclerView.ViewHolder> {
    /**
     * Triggered when user clicks on item.
     * @param view <p>Clicked view.</p>
     * @param holder <p>Holder of clicked item.</p>
     */
    fun onItemClick(
        view: View,
        holder: k,
    )
}
