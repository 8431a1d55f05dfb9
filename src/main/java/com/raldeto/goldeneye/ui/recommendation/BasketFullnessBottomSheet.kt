/*
 * Bottom sheet that pages through a list of Recommendation items one at a time, starting at the
 * index given to its constructor. The mutable position field is the one cursor shared by init, the
 * arrow listeners and hideShowButtons. Each arrow moves it by one within bounds, then loadItem
 * fills the product image and texts, and hideShowButtons hides whichever arrow would leave the
 * list. Images load through Glide, with a progress view shown until the request succeeds or fails.
 */
package com.raldeto.goldeneye.ui.recommendation

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.data.api.model.recommendation.outlet.Recommendation
import com.raldeto.goldeneye.databinding.BottomSheetBasketFullnessBinding
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.ui.base.BaseBottomSheetFragment

class BasketFullnessBottomSheet(
    private val items: List<Recommendation>,
    private var position: Int
) : BaseBottomSheetFragment<BottomSheetBasketFullnessBinding>() {

    companion object {
        const val TAG = "BasketFullnessBS"
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): BottomSheetBasketFullnessBinding {
        return BottomSheetBasketFullnessBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // The range check skips loading when position is outside the list, for example with an
        // empty list, but the arrows are still set either way.
        if (position in items.indices)
            loadItem(position)
        hideShowButtons()
    }

    private fun hideShowButtons() {
        // With three items, position 2 hides next and shows previous; with one item, position 0
        // hides both. With an empty list, size - 1 is -1, so next stays visible while previous is
        // hidden.
        if (position == items.size - 1) {
            binding.imgNext.visibility = GONE
        } else {
            binding.imgNext.visibility = VISIBLE
        }
        if (position == 0) {
            binding.imgPrevious.visibility = GONE
        } else {
            binding.imgPrevious.visibility = VISIBLE
        }
    }

    override fun setListener() {
        binding.apply {
            btnClose.setOnSingleClickListener {
                dismiss()
            }

            imgNext.setOnClickListener {
                // Pre-increment updates the field before loadItem reads it, so the shown item and
                // the logged index agree; the bound check keeps position at most size - 1.
                if (position < items.size - 1) {
                    loadItem(++position)
                }
                hideShowButtons()
                Log.d(TAG, "setListener: Next $position")
            }

            imgPrevious.setOnClickListener {
                // Mirrors next: position never drops below 0, and hideShowButtons runs even when
                // the step is refused.
                if (position > 0) {
                    loadItem(--position)
                }
                hideShowButtons()
                Log.d(TAG, "setListener: Previous $position")
            }
        }
    }

    /**
     * The parameter shadows the position field; callers pass the index to show.
     */
    private fun loadItem(position: Int) {
        loadImage(items[position].productUrl)
        binding.txtProductTitle.text = items[position].product
        binding.txtSKUId.text = items[position].sKUId
        binding.txtBrandName.text = items[position].brandName

    }

    /**
     * Glide's timeout is in milliseconds, so each request gets 120 seconds before it fails.
     */
    private fun getGlideOptions(): RequestOptions {
        return RequestOptions()
            .timeout(120000)
    }

    private fun loadImage(url: String?) {
        // A null or empty URL shows the placeholder without starting a request; a request still
        // loading for the item before is cleared, with its progress view.
        if (!url.isNullOrEmpty()) {
            // Progress becomes visible before the request starts; both listener callbacks hide it
            // again.
            binding.imageProgress.visibility = VISIBLE
            Glide.with(requireActivity())
                .load(url)
                .apply(getGlideOptions())
                .listener(object :
                    RequestListener<Drawable> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imageProgress.visibility = GONE
                        // Returning false lets Glide go on to update the target as usual, so the
                        // listener only manages the progress view.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imageProgress.visibility = GONE
                        return false
                    }
                })
                .transform()
                .into(binding.imgProduct)
        } else {
            Glide.with(requireActivity()).clear(binding.imgProduct)
            binding.imageProgress.visibility = GONE
            binding.imgProduct.setImageResource(R.drawable.place_holder)
        }
    }

    override fun initViewModel() {

    }

    override fun isLoading(isLoading: Boolean) {

    }

    override fun process() {

    }

    override fun handleOnConfigurationChanged() {

    }
}
