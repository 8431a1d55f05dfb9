/*
 * Shows order quantity recommendations for an outlet, an asset, or both, using arguments that
 * newInstance stores in a bundle. init reads those arguments and attaches the injected adapter to
 * the list. For each non-null outlet or asset it then starts a lifecycle-bound collector on the
 * matching view model state and asks the view model for recommendations for today's date or a
 * given past date. When offline it shows a dialog instead. A success state switches between the
 * list and the no-data text, and updateUi totals the quantities and hands the list to the adapter
 * sorted from largest quantity down.
 */
package com.raldeto.goldeneye.ui.recommendation.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.data.api.model.asset.Asset
import com.raldeto.goldeneye.data.api.model.recommendation.OrderQuantityData
import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.databinding.FragmentOrderQuantityBinding
import com.raldeto.goldeneye.di.component.DaggerFragmentComponent
import com.raldeto.goldeneye.di.module.FragmentModule
import com.raldeto.goldeneye.extension.getDate
import com.raldeto.goldeneye.extension.showAlertDialog
import com.raldeto.goldeneye.ui.base.BaseFragment
import com.raldeto.goldeneye.ui.base.UiState
import com.raldeto.goldeneye.ui.recommendation.OrderQuantityAdapter
import com.raldeto.goldeneye.ui.recommendation.RecommendationViewModel
import com.raldeto.goldeneye.utils.NetworkHelper
import com.raldeto.goldeneye.utils.logger.Logger
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OrderQuantityFragment : BaseFragment<FragmentOrderQuantityBinding>() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var networkHelper: NetworkHelper

    @Inject
    lateinit var quantityAdapter: OrderQuantityAdapter

    /**
     * Injected view model holding the outlet-wise and asset-wise UI state flows and the two
     * methods that fill them; both observers and both requests go through this one instance.
     */
    @Inject
    lateinit var recommendationViewModel: RecommendationViewModel

    /**
     * Sent as the purity date instead of today's date when isFromLatest is false; it stays empty
     * if the argument is missing.
     */
    private var pastRecommendationDate = ""
    /**
     * True means today's date is used; false means pastRecommendationDate is used.
     */
    private var isFromLatest = false

    companion object {
        private const val TAG = "OrderQuantityFragment"

        /**
         * The bundle keys here must match the ones init reads; isFromLatest is stored under
         * "from". Either parcelable may be null, and if both are set, init makes both requests.
         */
        fun newInstance(
            outlet: Outlet?,
            asset: Asset?,
            pastRecommendationDate: String,
            isFromLatest: Boolean,
            outletName: String
        ): OrderQuantityFragment {
            val args = Bundle()
            args.putParcelable("outlet", outlet)
            args.putParcelable("asset", asset)
            args.putString("pastRecommendationDate", pastRecommendationDate)
            args.putBoolean("from", isFromLatest)
            args.putString("outletName", outletName)
            val fragment = OrderQuantityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderQuantityBinding {
        return FragmentOrderQuantityBinding.inflate(inflater, container, false)
    }

    override fun init() {
        val outletName = arguments?.getString("outletName") ?: ""
        // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
        // when the whole arguments bundle is null.
        isFromLatest = arguments?.getBoolean("from") ?: true
        pastRecommendationDate = arguments?.getString("pastRecommendationDate") ?: ""

        val outlet = arguments?.getParcelable("outlet", Outlet::class.java)
        val asset = arguments?.getParcelable("asset", Asset::class.java)

        // Vertical and not reversed, so rows appear in the order the adapter receives them,
        // largest quantity first.
        binding.rvOrderQuantity.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvOrderQuantity.adapter = quantityAdapter

        binding.txtOutletNameValue.text = outletName

        if (outlet != null) {
            logger.d(TAG, "Outlet is not null")
            // Today's date in year-month-day form; a past date from the arguments replaces it
            // unchanged, with no parsing or format check.
            var formattedDate = LocalDate.now().getDate("yyyy-MM-dd")
            if (!isFromLatest) {
                formattedDate = pastRecommendationDate
            }
            logger.d(TAG, formattedDate)
            // The collector is launched before the request is made.
            setUpOutletObserver()
            if (isNetworkConnected()) {
                recommendationViewModel.getOutletWiseOrderRecommendation(
                    outletCode = outlet.outletCode,
                    purityDate = formattedDate
                )
            } else {
                noInternetConnection()
            }
        }

        if (asset != null) {
            logger.d(TAG, "Asset is not null")
            // Same date choice as the outlet branch, but this date is not logged.
            var formattedDate = LocalDate.now().getDate("yyyy-MM-dd")
            if (!isFromLatest) {
                formattedDate = pastRecommendationDate
            }
            setUpAssetObserver()

            if (isNetworkConnected()) {
                recommendationViewModel.getAssetWiseOrderRecommendation(
                    assetSerialNumber = asset.assetSerialNumber!!,
                    purityDate = formattedDate
                )
            } else {
                noInternetConnection()
            }
        }
    }

    private fun setUpOutletObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and ends with this view, so
            // a view made again (init runs again) doesn't add a collector.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older state if a newer one arrives; the
                // asset observer below uses plain collect, which handles each state in turn.
                recommendationViewModel.outletWiseOrderRecommendationUiState.collectLatest { uiState ->
                    when (uiState) {
                        is UiState.Success -> {
                            setLoading(false)
                            val response = uiState.data
                            // A null response, a null list and an empty list are all treated the
                            // same way: the list is hidden and the no-data text is shown.
                            if (response != null) {
                                if (response.orderQuantityData != null) {
                                    if (response.orderQuantityData.isNotEmpty()) {
                                        binding.txtNoDataFound.visibility = View.GONE
                                        binding.rvOrderQuantity.visibility = View.VISIBLE

                                        // Reached only with a non-empty list, so updateUi always
                                        // updates the total and the adapter from here.
                                        updateUi(response.orderQuantityData)
                                    } else {
                                        logger.d(TAG, "orderQuantityData is empty")
                                        binding.txtNoDataFound.visibility = View.VISIBLE
                                        binding.rvOrderQuantity.visibility = View.GONE
                                    }
                                } else {
                                    logger.d(TAG, "orderQuantityData is null")
                                    binding.txtNoDataFound.visibility = View.VISIBLE
                                    binding.rvOrderQuantity.visibility = View.GONE
                                }
                            } else {
                                logger.d(TAG, "Data is null")
                                binding.txtNoDataFound.visibility = View.VISIBLE
                                binding.rvOrderQuantity.visibility = View.GONE
                            }
                        }

                        is UiState.Error -> {
                            // Here an error only stops the loading indicator, so the list and
                            // no-data text keep whatever visibility they had before; the asset
                            // observer also shows the no-data text on error.
                            setLoading(false)
                        }

                        is UiState.Loading -> {
                            setLoading(true)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun setUpAssetObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The nested null and empty checks behave like the outlet observer, but the error
                // branch also logs the message and shows the no-data text.
                recommendationViewModel.assetWiseOrderRecommendationUiState.collect { uiState ->
                    when (uiState) {
                        is UiState.Success -> {
                            setLoading(false)
                            val response = uiState.data
                            if (response != null) {
                                if (response.orderQuantityData != null) {
                                    if (response.orderQuantityData.isNotEmpty()) {
                                        binding.txtNoDataFound.visibility = View.GONE
                                        binding.rvOrderQuantity.visibility = View.VISIBLE
                                        updateUi(response.orderQuantityData)
                                    } else {
                                        logger.d(TAG, "orderQuantityData is empty")
                                        binding.txtNoDataFound.visibility = View.VISIBLE
                                        binding.rvOrderQuantity.visibility = View.GONE
                                    }
                                } else {
                                    logger.d(TAG, "orderQuantityData is null")
                                    binding.txtNoDataFound.visibility = View.VISIBLE
                                    binding.rvOrderQuantity.visibility = View.GONE
                                }
                            } else {
                                logger.d(TAG, "Data is null")
                                binding.txtNoDataFound.visibility = View.VISIBLE
                                binding.rvOrderQuantity.visibility = View.GONE
                            }
                        }

                        is UiState.Error -> {
                            setLoading(false)
                            logger.d(TAG, "Error " + uiState.message)
                            binding.txtNoDataFound.visibility = View.VISIBLE
                            binding.rvOrderQuantity.visibility = View.GONE
                        }

                        is UiState.Loading -> {
                            logger.d(TAG, "Loading")
                            setLoading(true)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Adds up orderQty into an Int and labels the total. For quantities 3, 5 and 2, the text
     * becomes the order_quantity string followed by " : 10", and the adapter gets the rows in the
     * order 5, 3, 2. A null or empty list leaves both the label and the adapter untouched.
     */
    private fun updateUi(orderQuantityData: List<OrderQuantityData>?) {
        if (!orderQuantityData.isNullOrEmpty()) {
            var totalOrderQty = 0
            orderQuantityData.forEach { data ->
                totalOrderQty = totalOrderQty.plus(data.orderQty)
            }

            binding.txtOrderQuantity.text = getString(com.raldeto.goldeneye.R.string.order_quantity) + " : " + totalOrderQty
            // sortedByDescending returns a new list and is stable, so rows with equal quantities
            // keep the order the response gave them.
            quantityAdapter.addOrderQuantity(orderQuantityData.sortedByDescending { it.orderQty })
        }
    }

    /**
     * Builds the fragment component from the application's component, which needs the application
     * to be GoldenEye, and injects the four lateinit fields. Any field used before this runs
     * throws UninitializedPropertyAccessException.
     */
    override fun getDependencies() {
        DaggerFragmentComponent.builder()
            .applicationComponent((requireContext().applicationContext as GoldenEye).applicationComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * No view listeners are registered; the only handler on this screen is the dialog's button.
     */
    override fun setListener() {

    }

    /**
     * Connectivity is checked once, when the request is made. Losing the network afterwards shows
     * up only through the view model's states.
     */
    private fun isNetworkConnected(): Boolean {
        return networkHelper.isNetworkAvailable()
    }

    /**
     * Pressing the button only dismisses the dialog and does not retry, so the list stays empty
     * until init runs again.
     */
    private fun noInternetConnection() {
        // isFinishing is the dialog's cancelable flag; the host activity stays open.
        showAlertDialog(
            context = requireActivity(),
            message = getString(com.raldeto.goldeneye.R.string.no_internet_connection),
            isFinishing = true,
            positiveButtonName = getString(com.raldeto.goldeneye.R.string.okay),
            positiveButtonClickListener = { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
        )
    }

    /**
     * Left empty; all loading starts from init.
     */
    override fun process() {
        
    }
}
