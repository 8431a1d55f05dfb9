/*
 * Lists recommendations as rows showing the product name, shelf, basket position and fullness.
 * addProducts replaces the whole list in place and redraws every row. Each row's information
 * button opens a full-screen BasketFullnessBottomSheet that receives the same list and that row's
 * index. A tap on the row itself goes to the item-click listener held by the base adapter.
 */
package com.raldeto.goldeneye.ui.recommendation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldeto.goldeneye.data.api.model.recommendation.outlet.Recommendation
import com.raldeto.goldeneye.databinding.ItemBasketFullnessBinding
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.ui.base.BaseRecyclerViewAdapter

class ProductAdapter(private val context: Context, private val items: ArrayList<Recommendation>) :
    BaseRecyclerViewAdapter<Recommendation, ProductAdapter.ProductViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ProductAdapter.ProductViewHolder {
        return ProductViewHolder(
            ItemBasketFullnessBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holders are recycled, so both listeners are reassigned on every bind; the information button
     * captures the position passed to this bind.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.btnInformation.setOnSingleClickListener {
            openProduct(position)
        }
        holder.binding.root.setOnSingleClickListener {
            // If no item-click listener is registered, the safe call makes the tap do nothing.
            getOnItemClickListener()?.onItemClick(it, holder)
        }
    }

    /**
     * Clears and refills the list given to the constructor, so any other holder of that ArrayList,
     * including an open sheet that was passed it, sees the new contents.
     */
    fun addProducts(recommendation: List<Recommendation>) {
        items.clear()
        items.addAll(recommendation)
        notifyDataSetChanged()
    }

    private fun openProduct(position: Int) {
        val fragment =
            BasketFullnessBottomSheet(items, position).apply {
                setIsInFullScreen(true)
                setHeightMultiplier(4)
                setCancelable(true)
            }
        // context must be a RecommendationActivity; any other context makes this cast throw
        // ClassCastException.
        fragment.show((context as RecommendationActivity).supportFragmentManager, "BasketFullnessBS")
    }

    class ProductViewHolder(val binding: ItemBasketFullnessBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(recommendation: Recommendation) {
            binding.txtProductName.text = recommendation.product
            binding.txtShelfId.text = recommendation.shelf.toString()
            binding.txtBasketNumber.text = recommendation.position.toString()
            binding.txtFullness.text = recommendation.fullness
        }
    }
}
