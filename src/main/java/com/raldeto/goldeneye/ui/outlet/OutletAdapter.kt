package com.raldeto.goldeneye.ui.outlet

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.databinding.ItemOutletBinding
import com.raldeto.goldeneye.extension.getDateInSpecificFormat
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.ui.asset.AssetListActivity
import com.raldeto.goldeneye.ui.base.BaseRecyclerViewAdapter
import com.raldeto.goldeneye.ui.insight.InsightActivity
import javax.inject.Inject

/**
 * Adapter class to show the list of outlets
 * Uses the view binding to inflate the view
 * @see (ItemOutletBinding::inflate)
 */
class OutletAdapter @Inject constructor(
    private val context: Context,
    private val items: ArrayList<Outlet>
) : BaseRecyclerViewAdapter<Outlet, OutletAdapter.OutletViewHolder>() {

    init {
        // Injection runs on construction, so the application component must exist before the
        // adapter is created.
        GoldenEye.instance.applicationComponent.inject(this)
    }

    companion object {
        private const val TAG = "OutletAdapter"
    }

    /**
     * Holds the view (item_outlet.xml) inflated using view binding
     * @see (ItemOutletBinding)
     */

    class OutletViewHolder(private val binding: ItemOutletBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds the outlet details to the view (item_outlet design)
         * @param context To access the context
         * @param outlet To get the outlet details
         */

        fun bind(context: Context, outlet: Outlet) {
            binding.apply {
                txtOutletName.text = outlet.outletName
                txtOutletLocation.text = outlet.outletAddress
                txtOutletCodeValue.text = outlet.outletCode
                // Missing optional fields show "-" so the row never shows an empty value.
                txtSalesOrganizationValue.text = outlet.salesOrganization ?: "-"
                txtSalesRepNameValue.text = outlet.salesRepName ?: "-"
                txtSubTradeChannelValue.text = outlet.subTradeChannel ?: "-"
                // "N/A" is shown as is rather than parsed as a date; a null time is passed on as
                // "-" before formatting.
                txtTime.text = if (outlet.purityDateTime == "N/A") "N/A" else (outlet.purityDateTime ?: "-").getDateInSpecificFormat()
                txtOutletDistance.text = "${outlet.displacement} km"

                // Opening the asset list or insights closes the outlet list
                binding.btnAssetList.setOnSingleClickListener {
                    // The cast below assumes this adapter's context is an OutletListActivity; any
                    // other context makes the click throw a ClassCastException after the new
                    // screen has been started.
                    context.startActivity(AssetListActivity.getAssetListIntent(context, outlet.outletCode, outlet.outletName))
                    (context as OutletListActivity).finish()
                }

                binding.txtInsights.setOnSingleClickListener {
                    context.startActivity(InsightActivity.getInsightIntent(context, outlet))
                    (context as OutletListActivity).finish()
                }
            }
        }
    }

    /**
     * Initialises view holder
     * @see (onBindViewHolder)
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletViewHolder {
        val binding =
            ItemOutletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OutletViewHolder(binding)
    }

    /**
     * Binds data to the views
     * @see (bind)
     */

    override fun onBindViewHolder(holder: OutletViewHolder, position: Int) {
        // The adapter's own context is passed, not the parent's, so the finish() cast in bind sees
        // the hosting activity.
        holder.bind(context, items[position])
    }

    /**Replaces the list with the given outlets
     * @param [outlets] It contains list of outlets
     * @see [Outlet]
     */

    fun addOutlets(outlets: List<Outlet>) {
        // The list is cleared before adding, so each call replaces the rows instead of appending;
        // an empty list leaves the screen with no rows.
        items.clear()
        Log.d(TAG, "addOutlets ${outlets.size}")
        items.addAll(outlets)
        // A full refresh is used because every position may change after the replace.
        notifyDataSetChanged()
    }

    /**
     * RecyclerView calls this method to know how many items exist.
     * UI renders rows based on this value.
     */

    override fun getItemCount(): Int {
        // This must match items so positions passed to onBindViewHolder stay in range.
        return items.size
    }
}
