/*
 * Shows basket fullness recommendations for either a whole outlet or a single asset, chosen by
 * which parcelable argument is present. For an outlet, init requests the outlet-wise
 * recommendation. Its success handler keeps one entry per asset serial number in assetDataList,
 * then requests the asset-wise recommendation for the entry at currentAsset, using that asset's
 * purity date. For a single asset, init requests the asset-wise recommendation directly, with
 * today's date or the past date argument. The asset observer fills the product list and the two
 * result images, and the next and previous arrows move currentAsset and repeat the asset request.
 */
package com.raldeto.goldeneye.ui.recommendation.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.data.api.model.asset.Asset
import com.raldeto.goldeneye.data.api.model.recommendation.outlet.Recommendation
import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.databinding.FragmentBasketFullnessBinding
import com.raldeto.goldeneye.di.component.DaggerFragmentComponent
import com.raldeto.goldeneye.di.module.FragmentModule
import com.raldeto.goldeneye.extension.getDate
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.extension.showAlertDialog
import com.raldeto.goldeneye.extension.showErrorDialog
import com.raldeto.goldeneye.ui.base.BaseFragment
import com.raldeto.goldeneye.ui.base.UiState
import com.raldeto.goldeneye.ui.recommendation.AssetData
import com.raldeto.goldeneye.ui.recommendation.ProductAdapter
import com.raldeto.goldeneye.ui.recommendation.RecommendationViewModel
import com.raldeto.goldeneye.utils.AppConstants
import com.raldeto.goldeneye.utils.NetworkHelper
import com.raldeto.goldeneye.utils.logger.Logger
import com.raldeto.goldeneye.view.OnItemClickListener

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class BasketFullnessFragment : BaseFragment<FragmentBasketFullnessBinding>() {

    companion object {

        private const val TAG = "BasketFullnessFragment"

        /**
         * Builds the fragment with its argument bundle. The keys used here must match the ones
         * init reads back, or the values arrive as null, false or empty.
         */
        fun newInstance(
            outlet: Outlet?,
            asset: Asset?,
            pastRecommendationDate: String,
            isFromLatest: Boolean,
            outletName: String
        ): BasketFullnessFragment {
            return BasketFullnessFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("outlet", outlet)
                    putParcelable("asset", asset)
                    putString("pastRecommendationDate", pastRecommendationDate)
                    putBoolean("from", isFromLatest)
                    putString("outletName", outletName)
                }
            }
        }
    }

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var recommendationViewModel: RecommendationViewModel

    @Inject
    lateinit var productAdapter: ProductAdapter

    /**
     * Exactly one of asset and outlet is expected to be set by the arguments, and that one picks
     * the asset-only or outlet-wide flow in init.
     */
    private var asset: Asset? = null
    private var outlet: Outlet? = null

    @Inject
    lateinit var networkHelper: NetworkHelper
    /**
     * Checked again before every request and every arrow tap, so losing the connection mid-session
     * shows the no-internet dialog instead of starting a request.
     */
    private fun isNetworkConnected(): Boolean = networkHelper.isNetworkAvailable()

    /**
     * When false, the past date argument replaces today's date for the first request.
     */
    private var isFromLatest = false
    private var pastRecommendationDate = ""

    /**
     * One entry per distinct asset serial number from the outlet result, each with the date its
     * asset-wise request uses; it stays empty in the single-asset flow.
     */
    private val assetDataList = mutableListOf<AssetData>()
    /**
     * Index into assetDataList for the asset being shown. Both arrow handlers keep it between 0
     * and size - 1.
     */
    private var currentAsset = 0

    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBasketFullnessBinding = FragmentBasketFullnessBinding.inflate(inflater, container, false)

    override fun init() {
        // Reads back the bundle written by newInstance.
        outlet = arguments?.getParcelable("outlet", Outlet::class.java)
        asset = arguments?.getParcelable("asset", Asset::class.java)
        // The true fallback applies only when there is no bundle at all; a bundle without the
        // "from" key gives false from getBoolean.
        isFromLatest = arguments?.getBoolean("from") ?: true
        pastRecommendationDate = arguments?.getString("pastRecommendationDate").orEmpty()

        // Arrows stay hidden until a list of assets exists. isInvisible keeps their layout space,
        // so the header does not shift when they appear.
        binding.imgNext.isInvisible = true
        binding.imgPrevious.isInvisible = true

        outlet?.let {
            logger.d(TAG, "Outlet is not null")
            val today = LocalDate.now()
            // Dates are sent as yyyy-MM-dd, the same form the outlet flow later derives from each
            // purity timestamp.
            var formattedDate = today.getDate("yyyy-MM-dd")
            if (!isFromLatest) {
                formattedDate = pastRecommendationDate
            }
            logger.d(TAG,formattedDate)
            // Both observers are needed here because the outlet result triggers asset-wise
            // requests whose results the asset observer handles.
            setUpOutletObserver()
            setUpAssetObserver()
            if (isNetworkConnected()) {
                recommendationViewModel.getOutletWiseOrderRecommendation(it.outletCode, formattedDate)
            } else {
                noInternetConnection()
            }
        }

        asset?.let {
            logger.d(TAG, "Asset is not null")
            val today = LocalDate.now()
            var formattedDate = today.getDate("yyyy-MM-dd")
            if (!isFromLatest) {
                formattedDate = pastRecommendationDate
            }
            // The serial number must be non-null; the !! throws a NullPointerException otherwise.
            recommendationViewModel.updateTitle(it.assetSerialNumber!!)
            setUpAssetObserver()
            if (isNetworkConnected()) {
                recommendationViewModel.getAssetWiseOrderRecommendation(it.assetSerialNumber!!, formattedDate)
            } else {
                noInternetConnection()
            }
        }

        binding.rvProductList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvProductList.adapter = productAdapter

        // Limits zoom on both result images to between 1x and 4x.
        binding.imgOne.maximumScale = 4f
        binding.imgOne.minimumScale = 1f
        binding.imgTwo.maximumScale = 4f
        binding.imgTwo.minimumScale = 1f
    }

    override fun process() {

    }

    override fun setListener() {

    }

    private fun setUpOutletObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops handling of an older state when a newer one arrives. A
                // Success whose data is null changes nothing on screen.
                recommendationViewModel.outletWiseOrderRecommendationUiState.collectLatest {
                    when (it) {
                        is UiState.Loading -> setLoading(true)
                        is UiState.Error -> { setLoading(false); requireContext().showErrorDialog(it.message) }
                        is UiState.Success -> {
                            // For a non-empty result the loader is left on, because updateOutletUI
                            // immediately starts the asset-wise request, whose states drive the
                            // loader next.
                            it.data?.let{
                                if(it.outletOrderRecommendationData.isNotEmpty()) {
                                    updateOutletUI(it.outletOrderRecommendationData)
                                }else{
                                    // An outlet with no recommendations hides the whole product
                                    // section and shows the no-data text; no asset request
                                    // follows.
                                    setLoading(false)
                                    binding.rvProductList.gone()
                                    binding.txtProductName.gone()
                                    binding.txtBasket.gone()
                                    binding.txtFullness.gone()
                                    binding.txtShelf.gone()
                                    binding.txtNoDataFound.visible()
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun setUpAssetObserver() {
        // Tied to this view: a view made again (init runs again) doesn't add a collector.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                recommendationViewModel.assetWiseOrderRecommendationUiState.collectLatest {
                    when (it) {
                        is UiState.Loading -> setLoading(true)
                        is UiState.Error -> { setLoading(false); requireContext().showErrorDialog(it.message) }
                        is UiState.Success -> {
                            // The loader is turned off for every Success, before the data is
                            // checked.
                            setLoading(false)
                            it.data?.let { response ->
                                response.assetOrderRecommenationData?.let { data ->
                                    if (data.isEmpty()) {
                                        binding.rvProductList.gone()
                                        binding.txtProductName.gone()
                                        binding.txtBasket.gone()
                                        binding.txtFullness.gone()
                                        binding.txtShelf.gone()
                                        binding.txtNoDataFound.visible()
                                    } else {
                                        binding.rvProductList.visible()
                                        binding.txtProductName.visible()
                                        binding.txtBasket.visible()
                                        binding.txtFullness.visible()
                                        binding.txtShelf.visible()
                                        binding.txtNoDataFound.gone()
                                        updateAssetUI(data)
                                    }
                                } ?: run {
                                    binding.rvProductList.gone()
                                    binding.txtProductName.gone()
                                    binding.txtBasket.gone()
                                    binding.txtFullness.gone()
                                    binding.txtShelf.gone()
                                    binding.txtNoDataFound.visible()
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }


    /**
     *
    update the outlet UI
     */
    fun updateOutletUI(recommendation: List<Recommendation>){

        // HashSet.add returns true only the first time a value is added, so the filter keeps the
        // first recommendation for each serial number, in order. For example, serials A, B, A, C
        // give A, B, C. Null serials collapse into a single entry.
        val uniqueSerialNumbers = HashSet<String?>()
        // Keep only elements with unique serial numbers
        val list = recommendation.filter { uniqueSerialNumbers.add(it.assetSerialNumber) }

        // A later outlet Success (e.g. from the order quantity tab) replaces the assets, not appends.
        assetDataList.clear()
        list.forEach {
            // Converts the purity timestamp to yyyy-MM-dd, which is then used as the request date
            // for that asset.
            val assetPurityDate = getDate(it.purityDateTime,"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd")
            val assetData = AssetData(it.assetSerialNumber,assetPurityDate)
            assetDataList.add(assetData)
        }

        // Starts loading the asset at the current index right away, so the first asset appears
        // without a tap.
        fetchAssetData()

        // Next moves forward only while an asset remains. With 3 assets and currentAsset at 2, the
        // tap changes nothing and only refreshes the arrows.
        binding.imgNext.setOnSingleClickListener {
            if (isNetworkConnected()) {
                if (currentAsset < assetDataList.size - 1) {
                    currentAsset++
                    fetchAssetData()
                }
                setNexPreviousVisibility()
                logger.d(TAG, "currentAsset Next $currentAsset")
            } else {
                noInternetConnection()
            }
        }

        // Previous is the mirror case: at index 0 it does not move or fetch.
        binding.imgPrevious.setOnSingleClickListener {
            if (isNetworkConnected()) {
                if (currentAsset > 0) {
                    currentAsset--
                    fetchAssetData()
                }
                setNexPreviousVisibility()
                logger.d(TAG, "currentAsset Previous $currentAsset")
            } else {
                noInternetConnection()
            }
        }
    }

    /**
     * Hides next on the last asset and previous on the first. With 3 assets at index 1 both show;
     * with a single asset both stay hidden.
     */
    private fun setNexPreviousVisibility() {
        if (assetDataList.isEmpty()) {
            binding.imgNext.isInvisible = true
            binding.imgPrevious.isInvisible = true
        } else {
            if (currentAsset == assetDataList.size - 1) {
                binding.imgNext.isInvisible = true
            } else {
                binding.imgNext.isVisible = true
            }

            if (currentAsset == 0) {
                binding.imgPrevious.isInvisible = true
            } else {
                binding.imgPrevious.isVisible = true
            }
        }
    }

    /**
     * Publishes the selected serial number and purity date in the AppConstants fields, updates the
     * title, and requests that asset's recommendation. Does nothing when no assets have been
     * collected.
     */
    private fun fetchAssetData() {
        if (isNetworkConnected()) {
            if (assetDataList.isNotEmpty()) {
                AppConstants.currentAsset = assetDataList[currentAsset].assetSerialNumber
                AppConstants.currentAssetPurityDate = assetDataList[currentAsset].assetPurityDate
                logger.d(
                    TAG,
                    "currentAsset ${AppConstants.currentAsset} date ${AppConstants.currentAssetPurityDate}"
                )
                recommendationViewModel.updateTitle(assetDataList[currentAsset].assetSerialNumber)
                recommendationViewModel.getAssetWiseOrderRecommendation(
                    assetDataList[currentAsset].assetSerialNumber,
                    assetDataList[currentAsset].assetPurityDate
                )
            }
        } else {
            noInternetConnection()
        }
    }


    /**
     * update the asset UI
     */
    fun updateAssetUI(recommendation: List<Recommendation>){
        binding.apply {
            // Header text comes from the first recommendation. Its timestamp is reformatted to
            // day-first order with 12-hour time and an AM/PM marker. The caller passes only
            // non-empty lists, so index 0 exists.
            txtLastUpdated.text =  "Result Image    " + getDate(recommendation[0].purityDateTime,"yyyy-MM-dd'T'HH:mm:ss","dd-MM-yyyy hh:mm:ss a")
            // Called here because this runs after each asset result, which is the point where
            // currentAsset and assetDataList are settled.
            setNexPreviousVisibility()
            // The first product's images are shown by default until a row is tapped.
            loadImages(recommendation[0].image1, recommendation[0].image2)
        }

        productAdapter.addProducts(recommendation)
        // A tapped row's layoutPosition indexes into this same recommendation list, so adapter
        // rows must stay in that order for the right images to load.
        productAdapter.setOnItemClickListener(object :
            OnItemClickListener<ProductAdapter.ProductViewHolder> {
            override fun onItemClick(view: View, holder: ProductAdapter.ProductViewHolder) {
                loadImages(
                    recommendation[holder.layoutPosition].image1,
                    recommendation[holder.layoutPosition].image2
                )
            }

        })
    }

    /**
     * Allows up to 120000 ms, that is two minutes, per image load before it fails.
     */
    private fun getGlideOptions(): RequestOptions {
        return RequestOptions()
            .timeout(120000)
    }

    /**
     * Each image view has its own progress indicator. It is shown before its load starts and
     * hidden in both the failure and success callbacks, so it never stays visible after a load
     * ends.
     */
    private fun loadImages(imageUrlOne: String?, imageUrlTwo: String?) {
        binding.imgOneProgress.visibility = View.VISIBLE
        Glide.with(requireActivity())
            .load(imageUrlOne)
            .apply(getGlideOptions())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imgOneProgress.visibility = View.GONE
                    return false // important to return false so the error placeholder can be placed
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imgOneProgress.visibility = View.GONE
                    // Returning false lets Glide put the loaded drawable into the view itself.
                    return false
                }
            })
            .into(binding.imgOne)

        binding.imgTwoProgress.visibility = View.VISIBLE
        Glide.with(requireActivity())
            .load(imageUrlTwo)
            .apply(getGlideOptions())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imgTwoProgress.visibility = View.GONE
                    return false // important to return false so the error placeholder can be placed
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imgTwoProgress.visibility = View.GONE
                    return false
                }
            })
            .into(binding.imgTwo)
    }


    override fun getDependencies() {

        DaggerFragmentComponent.builder()
            .applicationComponent((requireContext().applicationContext as GoldenEye).applicationComponent)
            .fragmentModule(FragmentModule(this)).build().inject(this)
    }

    /**
     * Shared by init, the arrow handlers and fetchAssetData. The dialog's only button just
     * dismisses it; nothing is retried.
     */
    private fun noInternetConnection() {
        requireActivity().showAlertDialog(
            getString(
                R.string.no_internet_connection
            ),
            true,
            getString(R.string.okay),
            { dialog, _ -> dialog.dismiss() }
        )
    }

}

/**
 * File-private helpers for switching whole views between GONE and VISIBLE in the observers.
 */
private fun View.gone() {
    visibility = View.GONE
}

private fun View.visible() {
    visibility = View.VISIBLE
}
