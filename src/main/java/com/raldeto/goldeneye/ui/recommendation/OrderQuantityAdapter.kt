/*
 * RecyclerView adapter listing OrderQuantityData rows, each showing a product name and its order
 * quantity as text. addOrderQuantity replaces the list contents in place and redraws every row. A
 * row's information button opens an OrderQuantityBottomSheet over the same list at that row's
 * index, shown through the hosting RecommendationActivity's fragment manager.
 */
package com.raldeto.goldeneye.ui.recommendation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldeto.goldeneye.data.api.model.recommendation.OrderQuantityData
import com.raldeto.goldeneye.databinding.ItemOrderQuantityBinding
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.ui.base.BaseRecyclerViewAdapter

class OrderQuantityAdapter(
    private val context: Context,
    private val items: ArrayList<OrderQuantityData>
) : BaseRecyclerViewAdapter<OrderQuantityData, OrderQuantityAdapter.OrderQuantityViewHolder>() {

    class OrderQuantityViewHolder(val binding: ItemOrderQuantityBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(orderQuantityData: OrderQuantityData) {
            binding.apply {
                txtProductName.text = orderQuantityData.productName
                txtOrderQuantity.text = orderQuantityData.orderQty.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderQuantityViewHolder {
        val binding: ItemOrderQuantityBinding =
            ItemOrderQuantityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderQuantityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderQuantityViewHolder, position: Int) {
        items.let {
            holder.bind(it[position])
        }
        // The click handler captures position at bind time, so it opens the index the row had when
        // it was last bound.
        holder.binding.btnInformation.setOnSingleClickListener {
            openProduct(position)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears before copying, so passing the adapter's own items list would leave it empty. An open
     * bottom sheet shares this list object and so also sees the new contents.
     */
    fun addOrderQuantity(orderQuantityList: List<OrderQuantityData>) {
        items.clear()
        items.addAll(orderQuantityList)
        notifyDataSetChanged()
    }

    private fun openProduct(position: Int) {
        val bottomSheet = OrderQuantityBottomSheet(items, position)
        bottomSheet.setIsInFullScreen(true)
        bottomSheet.setHeightMultiplier(4)
        bottomSheet.isCancelable = true
        // The cast requires the adapter's context to be a RecommendationActivity; any other
        // context throws ClassCastException.
        bottomSheet.show(
            (context as RecommendationActivity).supportFragmentManager,
            "OrderQuantityBS"
        )
    }
}
