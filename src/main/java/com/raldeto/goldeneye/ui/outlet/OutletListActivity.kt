/*
 * Shows the outlet list screen: a toolbar with a refresh button, a navigation drawer with the
 * user's email, name, initial and a logout item, and a tab strip tied to a ViewPager2 whose pages
 * come from ViewPagerAdapter. Dagger fills the preferences, view model and location helper, and
 * then init starts location handling, subscribes to version-check results and builds the UI. The
 * refresh button clears the day and range filters stored in GoldenEyePrefService and asks the
 * OutletFragment at the tracked page position to recompute outlet distances. Location updates are
 * requested again on every resume.
 */
package com.raldeto.goldeneye.ui.outlet

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.databinding.ActivityOutletListBinding
import com.raldeto.goldeneye.di.component.DaggerActivityComponent
import com.raldeto.goldeneye.di.module.ActivityModule
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.location.GetLocationUtils
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.ui.base.BaseActivity
import com.raldeto.goldeneye.ui.outlet.fragment.OutletFragment
import com.raldeto.goldeneye.ui.update.VersionCheckUtils
import com.raldeto.goldeneye.view.LetterImageView
import javax.inject.Inject
import kotlinx.coroutines.launch

class OutletListActivity : BaseActivity<ActivityOutletListBinding>(true,false) {

    @Inject
    lateinit var pref: GoldenEyePrefService
    @Inject
    lateinit var outletViewModel: OutletViewModel

    lateinit var adapter: ViewPagerAdapter
    private lateinit var toggle: ActionBarDrawerToggle
    /**
     * Page index last reported by the TabLayoutMediator callback; the refresh button uses it to
     * pick the fragment.
     */
    private var position = 0

    companion object{
        private const val TAG :String = "OutletListActivity"
        /**
         * With CLEAR_TOP, an instance already in the task is brought forward and the activities
         * above it are finished, instead of a second copy being stacked.
         */
        fun getOutletListIntent(context: Context) = Intent(context,OutletListActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    @Inject
    lateinit var getLocationUtils : GetLocationUtils

    override fun getDependencies() {
        DaggerActivityComponent.builder()
            .applicationComponent((application as GoldenEye).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }
    override fun onResume() {
        super.onResume()
        // Request for location update
        getLocationUtils.locationUpdateRequest()
    }
    private fun setUpObserver() {
        lifecycleScope.launch {
            // Because the live data is nullable, no observer is registered when it is null, and
            // null responses are skipped as well.
            versionCheckViewModel.versionCheckLiveData?.observe(this@OutletListActivity) {
                it?.let {
                    logger.d(TAG,"Version check response $it")
                    VersionCheckUtils().parseResponse(this@OutletListActivity, it)
                }
            }

            versionCheckViewModel.errorMessageLiveData.observe(this@OutletListActivity) {
                logger.e(TAG,it!!)
            }
        }
    }

    override fun init() {
        // Replaces the injected helper with one built for this activity and calls its onCreate, so
        // onResume's update requests go to this instance.
        getLocationUtils = GetLocationUtils(this, null, true, false, true)
        getLocationUtils.onCreate()
        setUpObserver()
        setupUI()
    }

    private fun setupUI() {
        setSupportToolbar(binding.toolBarLayout.toolbar)
        binding.toolBarLayout.title.text  = getString(R.string.outlets)
        binding.toolBarLayout.subTitle.visibility = View.GONE
        binding.toolBarLayout.imgRefresh.visibility = View.VISIBLE
        // Raises the drawer above the content so that it draws on top and receives the touches.
        binding.navigationView.bringToFront()

        //Setting up Navigation Drawer Menu
        binding.navigationView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.actionLogout -> {
                    Log.d(TAG, "setupUI: ")
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    // Returning true marks the item as handled; any other item returns false and
                    // is not shown as selected.
                    doLogout(this)

                    true
                }
                else -> false
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        //setting toggle icon of hamburger menu
        toggle = ActionBarDrawerToggle(
            this@OutletListActivity,
            binding.drawerLayout,
            binding.toolBarLayout.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        binding.drawerLayout.closeDrawers()
        // Called after the listener is added so that the hamburger icon matches the drawer's
        // current closed state.
        toggle.syncState()

        //setting user details in navigation drawer header
        binding.navigationView.getHeaderView(0).findViewById<AppCompatTextView>(R.id.user_email).text =
          pref.getEmail()
        binding.navigationView.getHeaderView(0).findViewById<AppCompatTextView>(R.id.user_name).text = pref.getUsername()
        // An empty username shows no letter.
        binding.navigationView.getHeaderView(0).findViewById<LetterImageView>(R.id.profile_image).setLetter(pref.getUsername().take(1))

        //Setting tabLayout
        adapter = ViewPagerAdapter(supportFragmentManager,lifecycle)
        binding.outletListLayout.viewPager.adapter = adapter
        // TabLayoutMediator.attach removes all tabs and rebuilds them from the adapter, so this
        // tab is replaced by the one built from tabList.
        binding.outletListLayout.tabLayout.addTab(binding.outletListLayout.tabLayout.newTab().setText("Outlet List"))
        // Swiping is turned off, so pages change only through the tabs.
        binding.outletListLayout.viewPager.isUserInputEnabled = false

        //Setting Tab Layout with View Pager
        TabLayoutMediator(
            binding.outletListLayout.tabLayout, binding.outletListLayout.viewPager) { tab, position ->
            tab.text = adapter.tabList[position]
            // Runs once for each tab while the tabs are built, so position ends as the last tab
            // index, not the selected page; with one tab it is 0.
            this.position = position
        }.attach()
    }

    override fun setListener() {
        binding.toolBarLayout.imgRefresh.setOnSingleClickListener {
            // Clears the stored filters before the fragment at position refreshes; with position 0
            // that is the OutletFragment, the first adapter page.
            resetFilter()
            (adapter.getFragment(position) as OutletFragment).refreshOutletDistance()
        }
    }

    private fun resetFilter() {
        // Unchecks the all-days flag and every weekday flag, then sets both range bounds to 0.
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

    override fun process() {
    }


    override fun getLayout(): Int  = R.layout.activity_outlet_list

    override fun setLoading(isLoading: Boolean) {
        // Passes the flag to the layout's data-binding variable, and the layout uses it to show or
        // hide the loading state.
        binding.isLoading = isLoading
    }

    override fun showProgressMessage(message: String) {
        binding.appProgressBar.tvMessage.text = message
    }
}
