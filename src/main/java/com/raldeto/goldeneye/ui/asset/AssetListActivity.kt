/*
 * Shows the assets of one outlet, whose code and name arrive as intent extras set by
 * getAssetListIntent. setupUI reads those extras, wires the toolbar, drawer and list, fills the
 * drawer header from preferences, and then asks the view model to load assets for the outlet code.
 * process collects the view model's UI state while the activity is started. It toggles the loading
 * flag and the no-data text, and hands the data to updateList, which keeps the full list and
 * pushes it to the adapter. The search box filters that stored list locally, without a new
 * request.
 */
package com.raldeto.goldeneye.ui.asset

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.data.api.model.asset.Asset
import com.raldeto.goldeneye.databinding.ActivityAssetListBinding
import com.raldeto.goldeneye.di.component.DaggerActivityComponent
import com.raldeto.goldeneye.di.module.ActivityModule
import com.raldeto.goldeneye.extension.showErrorDialog
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.ui.base.BaseActivity
import com.raldeto.goldeneye.ui.base.UiState
import com.raldeto.goldeneye.ui.outlet.OutletListActivity
import com.raldeto.goldeneye.utils.NetworkHelper
import com.raldeto.goldeneye.view.LetterImageView
import javax.inject.Inject
import kotlinx.coroutines.launch

class AssetListActivity : BaseActivity<ActivityAssetListBinding>(true, true) {

    @Inject
    lateinit var pref: GoldenEyePrefService

    @Inject
    lateinit var assetViewModel: AssetViewModel

    @Inject
    lateinit var assetAdapter: AssetListAdapter

    @Inject
    lateinit var networkHelper: NetworkHelper

    /**
     * Assigned in setupUI; onOptionsItemSelected reads it, so a menu click before setupUI has run
     * would fail on the uninitialised property.
     */
    private lateinit var toggle: ActionBarDrawerToggle
    /**
     * Holds the last full list received from the view model; filterItems always filters from this
     * copy rather than from what the adapter shows, so a query can widen again after narrowing.
     */
    private var assetList: List<Asset> = listOf()
    /**
     * Stays empty when the extra is missing, and the empty code is still sent to the view model.
     */
    private var outletCode: String = ""
    private var outletName: String = ""

    override fun getLayout(): Int = R.layout.activity_asset_list

    override fun init() {
        setupUI()
    }

    private fun setupUI() {
        // These keys must match the ones written in getAssetListIntent.
        outletCode = intent.getStringExtra("outletCode") ?: ""
        outletName = intent.getStringExtra("outletName") ?: ""

        setSupportToolbar(binding.toolBarLayout.toolbar)
        binding.toolBarLayout.title.text = getString(R.string.asset_list)
        binding.toolBarLayout.subTitle.text = getString(R.string.assets)
        binding.toolBarLayout.imgRefresh.visibility = View.GONE

        binding.rvAssets.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvAssets.adapter = assetAdapter
        assetAdapter.setOutletName(outletName)
        assetAdapter.setOutletCode(outletCode)

        binding.navigationView.bringToFront()

        // Every item closes the drawers and returns true so it counts as handled; only the logout
        // item also calls doLogout.
        binding.navigationView.setNavigationItemSelectedListener { menuItem ->
            if (menuItem.itemId == R.id.actionLogout) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                doLogout(this)
            }
            binding.drawerLayout.closeDrawers()
            true
        }

        toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolBarLayout.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        binding.drawerLayout.closeDrawers()
        // Aligns the toolbar's drawer icon with the drawer's current closed state.
        toggle.syncState()

        binding.navigationView.getHeaderView(0)
            .findViewById<AppCompatTextView>(R.id.user_email)
            .text = pref.email

        binding.navigationView.getHeaderView(0)
            .findViewById<AppCompatTextView>(R.id.user_name)
            .text = pref.username

        // take(1) yields the first character, or an empty string when the username is empty.
        binding.navigationView.getHeaderView(0)
            .findViewById<LetterImageView>(R.id.profile_image)
            .setLetter(pref.username.take(1))

        // Sent after the adapter is attached; the result comes back through assetListUiState,
        // which process collects.
        assetViewModel.getAssetList(outletCode)
    }

    override fun setListener() {
        binding.assetSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query!!.isEmpty()) {
                    filterItems(query)
                }
                return true
            }

            // Runs on every keystroke, so the list narrows as the user types, within the length
            // rules of filterItems.
            override fun onQueryTextChange(newText: String): Boolean {
                filterItems(newText)
                return true
            }
        })
    }

    /**
     * An empty query restores the full list. From three characters on, it keeps assets whose
     * serial, equipment or model number contains the text, ignoring case and skipping null or
     * empty fields; for example "ab1" matches serial "XAB12". Queries of one or two characters
     * change nothing, so the adapter keeps its previous contents.
     */
    private fun filterItems(searchText: String) {
        if (searchText.isEmpty()) {
            assetAdapter.addAssets(assetList)
        } else if (searchText.isNotEmpty() && searchText.length >= 3) {
            val filteredList = assetList.filter { asset ->
                listOf(asset.assetSerialNumber, asset.equipmentNumber, asset.assetModelNumber)
                    .any { !it.isNullOrEmpty() && it.contains(searchText, ignoreCase = true) }
            }
            assetAdapter.addAssets(filteredList)
        }
    }

    override fun process() {
        lifecycleScope.launch {
            // The collector is cancelled when the activity drops below STARTED and launched again
            // when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                assetViewModel.assetListUiState.collect { uiState ->
                    when (uiState) {
                        is UiState.Success -> {
                            setLoading(false)
                            val data = uiState.data
                            if (data != null) {
                                // An empty list shows the no-data text, yet is still passed to
                                // updateList so the stored list and the adapter are emptied too.
                                if (data.isEmpty()) {
                                    binding.txtNoDataFound.visibility = View.VISIBLE
                                    binding.rvAssets.visibility = View.GONE
                                } else {
                                    binding.txtNoDataFound.visibility = View.GONE
                                    binding.rvAssets.visibility = View.VISIBLE
                                }
                                updateList(data)
                            } else {
                                // Null data leaves the screen as it was and is only logged.
                                logger.d(TAG, "Data is null")
                            }
                        }

                        is UiState.Error -> {
                            setLoading(false)
                            showErrorDialog(
                                this@AssetListActivity, uiState.message
                            )
                            logger.d(TAG, uiState.message)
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

    /**
     * The function `updateList` updates the list of assets with a given list and adds the assets to an
     * adapter.
     *
     * @param data The `data` parameter in the `updateList` function is a list of `Asset` objects.
     */
    fun updateList(data: List<Asset>) {
        if (assetList.isNotEmpty()) assetList = emptyList()
        // Replacing the stored list shows all new data in the adapter; any query already in the
        // search box is not applied again.
        assetList = data
        assetAdapter.addAssets(data)
    }

    /**
     * The function sets the loading state in data binding to control the visibility or behavior of a
     * progress indicator.
     *
     * @param isLoading A boolean value indicating whether the data is currently being loaded (true) or
     * not (false).
     */
    override fun setLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    override fun getDependencies() {
        // Casting to GoldenEye requires the app's application class to be GoldenEye; the built
        // component fills the @Inject fields above.
        DaggerActivityComponent.builder()
            .applicationComponent((application as GoldenEye).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    override fun onBackPressed() {
        // After the default back handling, it opens the outlet list as a new activity and finishes
        // this one.
        super.onBackPressed()
        // Navigate back to OutletListActivity
        startActivity(OutletListActivity.getOutletListIntent(this))
        finish() // Close AssetListActivity
    }

    companion object {
        private const val TAG = "AssetListActivity"

        /**
         * Writes the two extras that setupUI reads back under the same keys.
         */
        fun getAssetListIntent(context: Context, outletCode: String, outletName: String): Intent {
            val intent = Intent(context, AssetListActivity::class.java)
            intent.putExtra("outletCode", outletCode)
            intent.putExtra("outletName", outletName)
            return intent
        }
    }

    override fun showProgressMessage(message: String) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Lets the drawer toggle handle the toolbar's navigation click by opening or closing the
        // drawer before other menu handling.
        if (toggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
