/*
 * RecyclerView adapter over a list of strings, where each row inflates ItemBasketFullnessBinding
 * and its holder attaches a single-click handler to the information button.
 */
package com.raldeto.goldeneye.ui.recommendation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldeto.goldeneye.databinding.ItemBasketFullnessBinding
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.ui.base.BaseRecyclerViewAdapter

/**
 * items is the caller's list object itself, not a copy, so its current size drives getItemCount.
 */
class BasketFullnessAdapter(private val items: ArrayList<String>) : BaseRecyclerViewAdapter<String, BasketFullnessAdapter.BasketFullnessViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketFullnessViewHolder {
        val binding: ItemBasketFullnessBinding =
            ItemBasketFullnessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BasketFullnessViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BasketFullnessViewHolder, position: Int) {
        // Indexing throws IndexOutOfBoundsException if items shrank without the adapter being
        // notified, since position comes from the last reported count.
        items.let {
            holder.bind(it[position])
        }
    }

    override fun getItemCount(): Int = items.size

    class BasketFullnessViewHolder(private val binding: ItemBasketFullnessBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: String) {
            binding.apply {
                btnInformation.setOnSingleClickListener {

                }
            }
        }
    }
}
