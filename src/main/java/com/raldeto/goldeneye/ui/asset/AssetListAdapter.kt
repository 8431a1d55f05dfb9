/*
 * Shows a list of Asset rows in a RecyclerView and lets each row open RecommendationActivity. A
 * row opens either the latest recommendation or one for a past date, picked in a dialog limited to
 * the last three months. The adapter holds the outlet name and code as shared state, and every
 * bound row passes them into the intent, so the setters should run before rows bind. addAssets
 * replaces the whole backing list and redraws it.
 */
package com.raldeto.goldeneye.ui.asset

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.recyclerview.widget.RecyclerView
import com.raldeto.goldeneye.data.api.model.asset.Asset
import com.raldeto.goldeneye.databinding.ItemAssetBinding
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.ui.base.BaseRecyclerViewAdapter
import com.raldeto.goldeneye.ui.recommendation.RecommendationActivity
import java.util.Calendar

class AssetListAdapter constructor(
    private val context: Context, private val items: ArrayList<Asset>
) : BaseRecyclerViewAdapter<Asset, AssetListAdapter.AssetHolder>() {

    /**
     * Empty until the setters run. Rows bound earlier keep the values they captured, because the
     * setters trigger no rebind.
     */
    private var outletName = ""
    private var outletCode = ""

    fun setOutletName(outletName: String) {
        this.outletName = outletName
    }

    fun setOutletCode(outletCode: String) {
        this.outletCode = outletCode
    }

    class AssetHolder(private val binding: ItemAssetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, asset: Asset, outletName: String, outletCode: String) {
            binding.txtAssetSerialNumber.text = asset.assetSerialNumber
            binding.txtEquipmentNumber.text = asset.equipmentNumber
            binding.txtAssetModelValue.text = asset.assetModelNumber
            binding.txtCabinetSizeValue.text = asset.cabinetSize
            // The window runs from now back three calendar months. Calendar.add rolls the year
            // back when needed, so starting in the first month lands in the tenth month of the
            // previous year.
            binding.btnPastRecommendation.setOnSingleClickListener {
                val cal = Calendar.getInstance()
                val maxDate = cal.timeInMillis
                cal.add(Calendar.MONTH, -3)
                val minDate = cal.timeInMillis
                showDatePicker(context, minDate, maxDate, asset, outletName, outletCode)
            }

            // Passes true with an empty date string. The picker path is its counterpart and passes
            // false with a formatted date.
            binding.btnLatestRecommendation.setOnSingleClickListener {
                context.startActivity(
                    RecommendationActivity.getRecommendationIntent(
                        context, null, asset, true, "", outletName, outletCode
                    )
                )
            }
        }

        private fun showDatePicker(
            context: Context,
            minDate: Long,
            maxDate: Long,
            asset: Asset,
            outletName: String,
            outletCode: String
        ) {
            val cal = Calendar.getInstance()
            // The picker opens on today. Its callback month is zero-based, so the code adds one
            // and zero-pads both month and day: monthOfYear 4 and dayOfMonth 7 give year-05-07.
            val dayPickerDialog = DatePickerDialog(
                context,
                { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                    val month = if (monthOfYear + 1 < 10) "0" + (monthOfYear + 1) else monthOfYear + 1
                    val day = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth
                    val date = "$year-$month-$day"
                    context.startActivity(
                        RecommendationActivity.getRecommendationIntent(
                            context, null, asset, false, date, outletName, outletCode
                        )
                    )
                },
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            )
            // The bounds are set after the dialog is built and before show, so the user cannot
            // pick a day outside the window.
            dayPickerDialog.datePicker.minDate = minDate
            dayPickerDialog.datePicker.maxDate = maxDate
            dayPickerDialog.show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetHolder {
        return AssetHolder(
            ItemAssetBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AssetHolder, position: Int) {
        holder.bind(context, items[position], outletName, outletCode)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears and refills the same list that was given to the constructor, so the caller's list
     * changes too. notifyDataSetChanged then redraws every row.
     */
    fun addAssets(assets: List<Asset>) {
        items.clear()
        items.addAll(assets)
        notifyDataSetChanged()
    }
}
