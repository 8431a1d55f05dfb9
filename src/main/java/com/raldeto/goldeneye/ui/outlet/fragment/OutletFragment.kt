/*
 * Shows outlets in a RecyclerView and keeps the list in step with OutletViewModel's state flows.
 * At init it asks the view model for the outlet list. When the network is up, it watches download
 * progress and attaches the list observer only after the last page arrives; offline it attaches
 * the observer and reads the local store at once. Search text, the filter bottom sheet and reset
 * all write the shared fields searchQuery, startQuantity, endQuantity and selectedDays, then send
 * all four to getFilteredOutlets, whose results come back through filteredItems. Teardown clears
 * filters and saved filter preferences, stops location and unregisters the local broadcast
 * receiver.
 */
package com.raldeto.goldeneye.ui.outlet.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.data.api.model.OutletFilterModel
import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.databinding.FragmentOutletListBinding
import com.raldeto.goldeneye.di.component.DaggerFragmentComponent
import com.raldeto.goldeneye.di.module.FragmentModule
import com.raldeto.goldeneye.extension.hideKeyboard
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.extension.showErrorDialog
import com.raldeto.goldeneye.extension.showDialog
import com.raldeto.goldeneye.location.GetLocationUtils
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.ui.base.BaseFragment
import com.raldeto.goldeneye.ui.base.UiState
import com.raldeto.goldeneye.ui.outlet.OutletAdapter
import com.raldeto.goldeneye.ui.outlet.OutletViewModel
import com.raldeto.goldeneye.utils.NetworkHelper
import com.raldeto.goldeneye.utils.logger.Logger

import javax.inject.Inject
import kotlin.system.exitProcess

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as the filter sheet's listener, through onFilterApplied and onResetFilter, and as the
 * location callback target for GetLocationUtils.
 */
class OutletFragment : BaseFragment<FragmentOutletListBinding>(),
    BottomSheetOutletFilterFragment.BottomSheetListener,
    GetLocationUtils.LocationListenerUtils {
    /**
     * This and the injected fields below are filled by getDependencies; being lateinit, reading
     * one before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var pref: GoldenEyePrefService

    @Inject
    lateinit var networkHelper: NetworkHelper

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var geoLocationUtil: GetLocationUtils

    @Inject
    lateinit var outletAdapter: OutletAdapter

    @Inject
    lateinit var outletViewModel: OutletViewModel


    /**
     * Set to an empty string in init before any search can run; every filter request passes it
     * along, so text search and the sheet's filters combine.
     */
    private lateinit var searchQuery: String
    /**
     * With endQuantity, the quantity range passed to the view model as it stands; 0 and 0 is the
     * state after a reset or clearFilter.
     */
    private var startQuantity: Int = 0
    private var endQuantity: Int = 0
    /**
     * Replaced by a new list rather than cleared in place; holds English day names in
     * Monday-to-Sunday order.
     */
    private var selectedDays = mutableListOf<String>()

    /**
     * Size of the last full list from outletListUiState, used as the denominator of the count
     * label, so 5 filtered out of 40 reads "5/40".
     */
    var totalOutlets: Int = 0

    /**
     * Stays null until registerLocalBroadCastReceiver runs; the safe call in unregister makes
     * teardown a no-op before that.
     */
    private var broadcastManager: LocalBroadcastManager? = null

    // The one running collector of each kind, cancelled when another replaces it
    private var listJob: Job? = null
    private var filterJob: Job? = null
    private var distanceJob: Job? = null
    /**
     * One instance, so the object unregistered is the same one that was registered.
     */
    private val listener = MyBroadcastReceiver()

    override fun process() {
    }

    override fun setView(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentOutletListBinding {
        return FragmentOutletListBinding.inflate(inflater, container, false)
    }

    /**
     * Location listener is set before geoLocationUtil.onCreate so its callbacks reach this
     * fragment; setupUI starts the list request before either observer branch is attached.
     */
    override fun init() {
        searchQuery = ""
        registerLocalBroadCastReceiver()
        geoLocationUtil.setLocationListenerUtils(this)
        geoLocationUtil.onCreate()
        setupUI()
        // Online, the list observer waits for the download to finish; offline it is attached now
        // and the local store is read right away.
        if (networkHelper.isNetworkAvailable()) setupDownloadingObserver() else {
            setupObserver()
            outletViewModel.fetchDataFromLocal()
        }
    }

    override fun setListener() {

        binding.imgFilter.setOnSingleClickListener {
            val bottomSheetFragment = BottomSheetOutletFilterFragment()
            // A non-cancelable sheet is not dismissed by back press or an outside tap.
            bottomSheetFragment.isCancelable = false
            // The sheet's result returns through onFilterApplied or onResetFilter.
            bottomSheetFragment.setListener(this@OutletFragment)
            bottomSheetFragment.show(requireActivity().supportFragmentManager, bottomSheetFragment.tag)
        }
        binding.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // An empty submit is consumed without searching, since onQueryTextChange has
                // already run for that text.
                if (query!!.isEmpty()) return true
                hideKeyboard()
                searchOutlets(query = query)
                return true
            }

            // Every change runs a search, including clearing the box to an empty string, which
            // re-runs the filters without text.
            override fun onQueryTextChange(newText: String): Boolean {
                searchOutlets(query = newText)
                return true
            }

        })
    }

    /**
     * Called on each keystroke; each call replaces the collector on filteredItems, which ends with
     * the view.
     */
    fun searchOutlets(query: String) {
        // The filteredItems collector is replaced before the request goes out, so only one
        // collector updates the list.
        setupObserverForAll()
        searchQuery = query
        outletViewModel.getFilteredOutlets(
            searchQuery = searchQuery,
            startQuantity = startQuantity,
            endQuantity = endQuantity,
            orderDays = selectedDays
        )
    }

    /**
     * Builds the fragment component on the application's component; the cast fails with
     * ClassCastException if the application is not GoldenEye.
     */
    override fun getDependencies() {
        DaggerFragmentComponent.builder().applicationComponent(
            (requireContext().applicationContext as GoldenEye).applicationComponent
        ).fragmentModule(FragmentModule(this)).build().inject(this)
    }

    /**
     * Location updates are requested here as well as in the broadcast receiver; getOutletList
     * starts the load whose states the init observers read.
     */
    private fun setupUI() {
        geoLocationUtil.locationUpdateRequest()
        binding.txtCurrentDay.text = getString(R.string.today)
        binding.rvOutlets.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        binding.rvOutlets.adapter = outletAdapter
        outletViewModel.getOutletList()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Its job is not kept, so it runs once per init and collects only while the view is at least
     * STARTED.
     */
    private fun setupDownloadingObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                outletViewModel.outletDownloadUiState.collect { resource ->
                    when (resource) {
                        is UiState.Success -> {
                            if (resource.data != null) {
                                // While the download is incomplete, page numbers fill the progress
                                // text, e.g. currentPage 3 and totalPage 10 give the arguments "3"
                                // and "10".
                                if (!resource.data.isComplete) showProgressMessage(
                                    getString(
                                        R.string.downloading_outlets, resource.data.currentPage.toString(), resource.data.totalPage.toString()
                                    )
                                )
                                // The list observer is attached only once the last page arrives,
                                // so the list is not drawn from a half-filled local store. Each
                                // call to setupObserver replaces the collector, so the completion
                                // emission after the last page doesn't add a duplicate one.
                                if (resource.data.currentPage == resource.data.totalPage) {
                                    setupObserver()
                                    outletViewModel.fetchDataFromLocal()
                                }
                            }
                        }

                        is UiState.Error -> {
                            setLoading(false)
                            // The retry button asks for the outlet list again; the other button
                            // ends the whole process with exitProcess(0).
                            requireContext().showDialog(
                                "Error",
                                resource.message,
                                false,
                                getString(R.string.retry),
                                DialogInterface.OnClickListener { dialog, _ ->
                                    outletViewModel.getOutletList()
                                    dialog.dismiss()
                                },
                                DialogInterface.OnClickListener { dialog, _ ->
                                    dialog.dismiss()
                                    exitProcess(0)
                                },
                                getString(R.string.okay)
                            )
                            logger.e(TAG, resource.message)
                        }

                        is UiState.Loading -> {
                            setLoading(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the previous list collector first, so repeated calls, as at download completion,
     * leave only one active.
     */
    fun setupObserver() {
        listJob?.cancel()
        listJob = viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                outletViewModel.outletListUiState.collect { resource ->
                    when (resource) {
                        is UiState.Success -> {
                            // An empty non-null list shows the no-data text; a null list falls
                            // into the else branch, showing the RecyclerView but changing nothing
                            // in the adapter.
                            if (resource.data != null && resource.data.isEmpty()) {
                                setLoading(false)
                                binding.txtNoDataFound.visibility = View.VISIBLE
                                binding.rvOutlets.visibility = View.GONE

                            } else {
                                binding.txtNoDataFound.visibility = View.GONE
                                binding.rvOutlets.visibility = View.VISIBLE
                            }
                            if (resource.data != null) {
                                // The adapter is cleared and totalOutlets set before updateList,
                                // so the count label reads n/n for a full list.
                                outletAdapter.clearNotify()
                                totalOutlets = resource.data.size
                                updateList(data = resource.data)
                            }
                        }

                        is UiState.Error -> {
                            setLoading(false)
                            (requireContext()).showErrorDialog(resource.message)
                            logger.e(TAG, resource.message)
                        }

                        is UiState.Loading -> {
                            setLoading(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by the full-list, filter and distance observers; the label is the total_outlets
     * string followed by the list size, a slash and totalOutlets, e.g. "…12/40".
     */
    fun updateList(data: List<Outlet>) {
        binding.txtOutletCount.text =
            getString(R.string.total_outlets) + data.size + "/" + totalOutlets
        if (data.isEmpty()) {
            binding.txtNoDataFound.visibility = View.VISIBLE
            binding.rvOutlets.visibility = View.GONE
        } else {
            binding.txtNoDataFound.visibility = View.GONE
            binding.rvOutlets.visibility = View.VISIBLE
        }
        // The adapter gets a mutable copy, not the caller's list; loading ends after the adapter
        // is filled.
        outletAdapter.addOutlets(data.toMutableList())
        setLoading(false)
    }

    override fun onFilterApplied(outletFilterModel: OutletFilterModel) {
        setupObserverForAll()
        // Each checked flag adds its day name in fixed order, so Monday and Friday checked give
        // the label "Monday, Friday"; none checked shows the today string.
        selectedDays = mutableListOf()
        if (outletFilterModel.isMondaysOutlet) selectedDays.add("Monday")
        if (outletFilterModel.isTuesdaysOutlet) selectedDays.add("Tuesday")
        if (outletFilterModel.isWednesdaysOutlet) selectedDays.add("Wednesday")
        if (outletFilterModel.isThursdaysOutlet) selectedDays.add("Thursday")
        if (outletFilterModel.isFridaysOutlet) selectedDays.add("Friday")
        if (outletFilterModel.isSaturdaysOutlet) selectedDays.add("Saturday")
        if (outletFilterModel.isSundaysOutlet) selectedDays.add("Sunday")
        binding.txtCurrentDay.text =
            if (selectedDays.isEmpty()) getString(R.string.today) else selectedDays.joinToString(
                ", "
            )

        val txt = "${outletFilterModel.startQuantity} AND ${outletFilterModel.endQuantity}"
        logger.d(TAG, "onFilterApplied: $selectedDays \n $txt")

        // The range is stored so later text searches keep it.
        startQuantity = outletFilterModel.startQuantity
        endQuantity = outletFilterModel.endQuantity
        outletViewModel.getFilteredOutlets(
            searchQuery = searchQuery,
            startQuantity = startQuantity,
            endQuantity = endQuantity,
            orderDays = selectedDays
        )
    }

    /**
     * Collects without repeatOnLifecycle, so it keeps running while stopped until cancelled here
     * or the view lifecycle ends.
     */
    private fun setupObserverForAll() {
        filterJob?.cancel()
        filterJob = viewLifecycleOwner.lifecycleScope.launch {
            outletViewModel.filteredItems.collectLatest { list ->
                updateList(list)
            }
        }
    }

    /**
     * Same reset as clearFilter for the in-memory criteria, but it leaves the search text and
     * saved preferences untouched.
     */
    override fun onResetFilter() {
        binding.txtCurrentDay.text = getString(R.string.today)
        setupObserverForAll()
        selectedDays = mutableListOf()
        startQuantity = 0
        endQuantity = 0
        outletViewModel.getFilteredOutlets(
            searchQuery = searchQuery,
            startQuantity = startQuantity,
            endQuantity = endQuantity,
            orderDays = selectedDays
        )
    }

    /**
     * Listens for the two location action strings on the activity's LocalBroadcastManager.
     */
    private fun registerLocalBroadCastReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction("location.Enable.Action")
            addAction("location.Disable.Action")
        }
        broadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        broadcastManager?.registerReceiver(listener, intentFilter)
    }

    private fun unRegisterLocalBroadCastReceiver() {
        broadcastManager?.unregisterReceiver(listener)
    }

    companion object {

        private const val ARG_TAB = "tab"

        /**
         * Stores the tab string in the arguments bundle under ARG_TAB.
         */
        fun newInstance(tab: String) = OutletFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TAB, tab)
            }
        }

        private const val TAG = "OutletFragment"
    }

    /**
     * destroy runs on view teardown and again on fragment teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroy()
    }

    private fun destroy() {
        if (geoLocationUtil != null) {
            geoLocationUtil.onDestroy()
        }
        clearFilter()
        unRegisterLocalBroadCastReceiver()
    }

    /**
     * setQuery with false clears the box without submitting; after a query with empty criteria,
     * the saved filter choices are reset to unchecked with a 0 to 0 range.
     */
    private fun clearFilter() {
        binding.txtCurrentDay.text = getString(R.string.today)
        searchQuery = ""
        binding.searchView.setQuery("", false)
        hideKeyboard()
        selectedDays = mutableListOf()
        startQuantity = 0
        endQuantity = 0
        outletViewModel.getFilteredOutlets(
            searchQuery = searchQuery,
            startQuantity = startQuantity,
            endQuantity = endQuantity,
            orderDays = selectedDays
        )

        pref.setAllChecked(false)
        pref.setMondayChecked(false)
        pref.setTuesdayChecked(false)
        pref.setWednesdayChecked(false)
        pref.setThursdayChecked(false)
        pref.setFridayChecked(false)
        pref.setSaturdayChecked(false)
        pref.setSundayChecked(false)
        pref.setFilterStartRange(0)
        pref.setFilterEndRange(0)
    }

    /**
     * On the disable action it asks for location updates again; the enable action does nothing.
     */
    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            logger.d(TAG, "onReceive: action => ${intent.action}")

            when (intent.action) {
                "location.Enable.Action" -> {

                }

                "location.Disable.Action" -> {
                    geoLocationUtil.locationUpdateRequest()
                }

                else -> {
                    logger.d(TAG, "Action Not Found ")
                }
            }

        }

    }

    /**
     * A null location is ignored; a non-null one is only logged.
     */
    override fun onLocationChanged(location: Location?) {
        location?.let {
            logger.d(TAG, "Latitude => ${location.latitude} Longitude => ${location.longitude}")
        }
    }

    override fun onProviderEnabled(provider: String?) {
        logger.d(TAG, "onProviderEnabled: $provider")
    }

    override fun onProviderDisabled(provider: String?) {

    }

    /**
     * Filters are cleared first so the refreshed distances fill an unfiltered list; the distance
     * observer is attached before the refresh is requested.
     */
    fun refreshOutletDistance() {
        clearFilter()
        binding.searchView.clearFocus()
        binding.txtCurrentDay.text = getString(R.string.today)
        setupDistanceObserver()
        outletViewModel.refreshOutletDistance()
    }

    /**
     * Cancels any earlier distance collector and hides the no-data text before collecting.
     */
    private fun setupDistanceObserver() {
        binding.txtNoDataFound.visibility = View.GONE
        distanceJob?.cancel()
        distanceJob = viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                outletViewModel.refreshOutletListUiState.collect { resource ->
                    when (resource) {
                        is UiState.Success -> {
                            setLoading(false)
                            showProgressMessage("")
                            // Only a non-empty result replaces the list, so an empty refresh
                            // leaves the current rows on screen; totalOutlets is not updated here,
                            // so the label pairs the new size with the previous total.
                            if (resource.data != null && resource.data.isNotEmpty()) updateList(data = resource.data)
                        }

                        is UiState.Error -> {
                            setLoading(false)
                            logger.e(TAG, "Refresh outlet data Error ${resource.message}")
                        }

                        is UiState.Loading -> {
                            logger.d(TAG, "Refresh")
                            showProgressMessage("")
                            setLoading(true)
                        }
                    }
                }
            }
        }
    }
}
