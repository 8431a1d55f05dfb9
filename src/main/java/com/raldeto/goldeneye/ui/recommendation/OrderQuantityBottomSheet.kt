/*
 * Shows one order-quantity item at a time in a bottom sheet (image, product name, SKU id and
 * brand) and lets the user step through the list with next and previous arrows. The mutable
 * position is the only state shared between the methods. init loads the starting item if it is in
 * range, and each arrow click moves position by one within bounds and reloads. Every path then
 * recomputes which arrows are visible. The image loads from the network with a progress indicator,
 * or a local placeholder is shown when there is no URL.
 */
package com.raldeto.goldeneye.ui.recommendation

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.data.api.model.recommendation.OrderQuantityData
import com.raldeto.goldeneye.databinding.BottomSheetBasketFullnessBinding
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.ui.base.BaseBottomSheetFragment

/**
 * position is the index of the item on screen; the arrow listeners change it after init has run.
 */
class OrderQuantityBottomSheet(private val items: List<OrderQuantityData>, private var position: Int) :
    BaseBottomSheetFragment<BottomSheetBasketFullnessBinding>() {
    override fun initViewModel() {}
    override fun setView(
        inflater: LayoutInflater, container: ViewGroup?
    ): BottomSheetBasketFullnessBinding {
        return BottomSheetBasketFullnessBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // A starting position outside 0 until items.size loads nothing and leaves the inflated
        // layout as it is, but the arrows are still set below.
        if (position >= 0 && position < items.size) {
            loadItem(position)
        }
        hideShowButtons()
    }

    private fun hideShowButtons() {
        // With 3 items, position 2 hides next and shows previous, and position 0 hides previous; a
        // single item at position 0 hides both arrows.
        if (position == items.size - 1) {
            binding.imgNext.visibility = View.GONE
        } else {
            binding.imgNext.visibility = View.VISIBLE
        }
        if (position == 0) {
            binding.imgPrevious.visibility = View.GONE
        } else {
            binding.imgPrevious.visibility = View.VISIBLE
        }
    }

    override fun setListener() {
        binding.btnClose.setOnSingleClickListener {
            dismiss()
        }
        binding.imgNext.setOnClickListener {
            // The guard stops position at the last index; visibility and the log still run when no
            // move happens.
            if (position < items.size - 1) {
                position += 1
                loadItem(position)
            }
            hideShowButtons()
            Log.d(TAG, "setListener: Next $position")
        }
        binding.imgPrevious.setOnClickListener {
            // The guard stops position at 0, so repeated clicks on the first item change nothing.
            if (position > 0) {
                position -= 1
                loadItem(position)
            }
            hideShowButtons()
            Log.d(TAG, "setListener: Previous $position")
        }
    }

    /**
     * The parameter shadows the field; callers pass the field after updating it, so both hold the
     * same index here.
     */
    private fun loadItem(position: Int) {
        loadImage(items[position].productUrl)
        binding.txtProductTitle.text = items[position].productName
        binding.txtSKUId.text = items[position].sKUId
        binding.txtBrandName.text = items[position].brandName
    }

    private fun getGlideOptions(): RequestOptions {
        // The timeout is in milliseconds, so 120000 allows up to two minutes per image request.
        return RequestOptions().timeout(120000)
    }

    private fun loadImage(url: String?) {
        // A null or empty URL skips the network and shows the local placeholder; a request still
        // loading for the item before is cleared, with its progress indicator.
        if (url != null && url.isNotEmpty()) {
            binding.imageProgress.visibility = View.VISIBLE
            // The request is bound to the hosting activity, so Glide ties its lifecycle to the
            // activity rather than to this sheet.
            Glide.with(requireActivity())
                .load(url)
                .apply(getGlideOptions())
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.imageProgress.visibility = View.GONE
                        // Returning false lets Glide go on handling the failure for the target as
                        // usual; the listener only hides the progress indicator.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        binding.imageProgress.visibility = View.GONE
                        // Returning false lets Glide set the drawable into imgProduct itself.
                        return false
                    }
                })
                .transform()
                .into(binding.imgProduct)
        } else {
            Glide.with(requireActivity()).clear(binding.imgProduct)
            binding.imageProgress.visibility = View.GONE
            binding.imgProduct.setImageResource(R.drawable.place_holder)
        }
    }

    override fun process() {}

    override fun isLoading(isLoading: Boolean) {}

    override fun handleOnConfigurationChanged() {}

    companion object {
        const val TAG = "OrderQuantityBS"
    }
}
