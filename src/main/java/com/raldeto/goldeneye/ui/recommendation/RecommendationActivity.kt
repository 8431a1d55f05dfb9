/*
 * Hosts a two-page recommendation screen for one outlet. The companion builds the launching
 * Intent, packing outlet, asset, flags and names into extras, and setViewPager reads the same keys
 * back to fill the toolbar and hand the values to the pager adapter. init sets up the toolbar,
 * then the pager, then starts a title observer that rewrites the toolbar title from the
 * ViewModel's titleUiState while the screen is started. The ViewModel is injected through a Dagger
 * component, and onDestroy clears two shared AppConstants values.
 */
package com.raldeto.goldeneye.ui.recommendation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayoutMediator
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.data.api.model.asset.Asset
import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.databinding.ActivityRecommendationBinding
import com.raldeto.goldeneye.di.component.DaggerActivityComponent
import com.raldeto.goldeneye.di.module.ActivityModule
import com.raldeto.goldeneye.extension.getDate
import com.raldeto.goldeneye.ui.base.BaseActivity
import com.raldeto.goldeneye.utils.AppConstants
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RecommendationActivity : BaseActivity<ActivityRecommendationBinding>() {

    /**
     * Filled by getDependencies through the Dagger component; reading it before injection throws
     * an UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var recommendationViewModel: RecommendationViewModel

    companion object {
        private const val TAG = "RecommendationActivity"

        /**
         * Keys written here must match the ones read in setViewPager; isFromLatest is stored under
         * "from", and a null pastRecommendationDate is stored as an empty string.
         */
        fun getRecommendationIntent(
            context: Context,
            outlet: Outlet?,
            asset: Asset?,
            isFromLatest: Boolean,
            pastRecommendationDate: String?,
            outletName: String,
            outletCode: String
        ): Intent {
            val bundle = Bundle()
            bundle.putParcelable("outlet", outlet)
            bundle.putParcelable("asset", asset)
            bundle.putBoolean("from", isFromLatest)
            bundle.putString("pastRecommendationDate", pastRecommendationDate ?: "")
            bundle.putString("outletName", outletName)
            bundle.putString("outletCode", outletCode)
            val intent = Intent(context, RecommendationActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * Read from the intent in setViewPager and reused by the title observer to prefix every title
     * it writes.
     */
    var outletName = ""

    override fun process() {

    }

    override fun getLayout(): Int = R.layout.activity_recommendation

    /**
     * setViewPager runs before setUpTitleObserver, so outletName is already read from the intent
     * when the first title value arrives.
     */
    override fun init() {
        setSupportToolbar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_back_arrow);
        binding.toolbarLayout.toolbar.setContentInsetsRelative(0, 0)
        binding.toolbarLayout.toolbar.setContentInsetsAbsolute(0, 0)

        setViewPager()
        setUpTitleObserver()
    }

    private fun setUpTitleObserver() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts each time
            // it returns to that state; collectLatest cancels an unfinished update when a newer
            // title arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                recommendationViewModel.titleUiState.collectLatest {
                    // For outletName "Main" and an emitted value "A12", the title becomes
                    // "Main(A12)".
                    binding.toolbarLayout.title.text = "$outletName($it)"
                }
            }
        }

    }

    private fun setViewPager() {
        val adapter = RecommendationViewPagerAdapter(supportFragmentManager, lifecycle)
        outletName = intent.getStringExtra("outletName").orEmpty()
        val outletCode = intent.getStringExtra("outletCode").orEmpty()
        // From Android 13 (TIRAMISU) the typed getParcelableExtra overload is used; older versions
        // fall back to the untyped one.
        val outlet: Outlet? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                "outlet",
                Outlet::class.java
            ) else intent.getParcelableExtra<Outlet>("outlet")
        val asset: Asset? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                "asset",
                Asset::class.java
            ) else intent.getParcelableExtra("asset")
        // The first title uses the outlet code in parentheses; later titleUiState values replace
        // it.
        binding.toolbarLayout.title.text = "$outletName($outletCode)"
        val isFromLatest = intent.getBooleanExtra("from", false)
        val pastRecommendationDate = intent.getStringExtra("pastRecommendationDate")
        // For a latest recommendation, today's date is formatted with the pattern yyyy-MM-dd;
        // otherwise the date from the intent is shown as given.
        binding.toolbarLayout.txtDate.text = "${
            if (isFromLatest) {
                LocalDate.now().getDate("yyyy-MM-dd")
            } else pastRecommendationDate
        }"
        // The data must reach the adapter before it is attached, because createFragment reads
        // these fields when the pages are built.
        adapter.setData(outlet, asset, pastRecommendationDate ?: "", isFromLatest, outletName)
        binding.slidingTabs.addTab(
            binding.slidingTabs.newTab()
                .setText(getString(R.string.basket_fullness))
        )
        binding.slidingTabs.addTab(
            binding.slidingTabs.newTab()
                .setText(getString(R.string.order_quantity))
        )
        binding.viewPager.adapter = adapter
        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false

        // The mediator labels each tab from adapter.tabList by its position.
        TabLayoutMediator(binding.slidingTabs, binding.viewPager) { tab, position ->
            tab.text = adapter.tabList[position]
        }.attach()
    }

    override fun setListener() {

    }

    override fun setLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    override fun showProgressMessage(message: String) {
        binding.appProgressBar.tvMessage.text = message
    }

    override fun getDependencies() {
        DaggerActivityComponent.builder()
            .applicationComponent((application as GoldenEye).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    //for handling all the action bar item as like click listener
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's navigation arrow arrives as android.R.id.home and is handled as a back
        // press.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared asset state held in AppConstants when this screen is destroyed.
        AppConstants.currentAsset = ""
        AppConstants.currentAssetPurityDate = ""
    }
}
