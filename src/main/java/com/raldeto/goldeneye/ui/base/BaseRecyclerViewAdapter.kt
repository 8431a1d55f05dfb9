/*
 * Provides a base RecyclerView adapter that owns a mutable item list and an optional click
 * listener, and whose item count is the list size. Each mutator changes the list and then sends a
 * full or per-item notification. clear never notifies, and add notifies only when asked, so
 * callers using them must notify the adapter themselves.
 */
package com.raldeto.goldeneye.ui.base

import androidx.recyclerview.widget.RecyclerView
import com.raldeto.goldeneye.view.OnItemClickListener

abstract class BaseRecyclerViewAdapter<P, J : RecyclerView.ViewHolder> : RecyclerView.Adapter<J>() {

    private var onItemClickListener: OnItemClickListener<in J>? = null
    private var dataList: MutableList<P> = arrayListOf()

    fun getItem(position: Int): P {
        return dataList[position]
    }

    /**
     * When isNotify is false, the RecyclerView stays out of step with the list until the caller
     * notifies.
     */
    fun replaceAll(dataList: List<P>, isNotify: Boolean = true) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        if (isNotify) {
            notifyDataSetChanged()
        }
    }

    fun addAll(dataList: List<P>, isNotify: Boolean = true) {
        this.dataList.addAll(dataList)
        if (isNotify) {
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike replaceAll and addAll, the default here is no notification.
     */
    fun add(item: P, isNotify: Boolean = false) {
        dataList.add(item)
        if (isNotify) {
            // The position of the appended item: a list of 3 grows to 4 and position 3 is
            // reported.
            notifyItemInserted(dataList.size - 1)
        }
    }

    fun remove(position: Int) {
        // removeAt throws IndexOutOfBoundsException for positions outside 0 until the size.
        dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getAll(): List<P> {
        // Returns the backing list itself, not a copy, so it reflects later changes.
        return dataList
    }

    fun clearNotify() {
        dataList.clear()
        notifyDataSetChanged()
    }

    fun clear() {
        dataList.clear()
    }

    fun indexOf(data: P): Int {
        // Matches with equals and gives -1 when the item is absent.
        return dataList.indexOf(data)
    }

    fun setItem(index: Int, item: P) {
        dataList[index] = item
        notifyItemChanged(index)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<in J>) {
        this.onItemClickListener = onItemClickListener
    }

    protected fun getOnItemClickListener(): OnItemClickListener<J>? {
        // Unchecked cast; a listener declared for a supertype of J only consumes J, so treating it
        // as OnItemClickListener<J> works at runtime.
        return onItemClickListener as OnItemClickListener<J>?
    }

    fun hasItemClickListener(): Boolean {
        return onItemClickListener != null
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
