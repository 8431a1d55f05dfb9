/*
 * Shows results for one outlet, passed in through the launching intent, on a screen with a
 * toolbar, a navigation drawer and a tab-driven pager. getInsightIntent packs the outlet under the
 * "outlet" key. init then runs setupUI, which reads the outlet back, sets the toolbar title, fills
 * the drawer header from the injected preferences and hands the outlet to a ViewPagerAdapter,
 * whose single page shows it. Pressing back reopens the outlet list and closes this screen.
 */
package com.raldeto.goldeneye.ui.insight

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.databinding.ActivityInsightBinding
import com.raldeto.goldeneye.di.component.DaggerActivityComponent
import com.raldeto.goldeneye.di.module.ActivityModule
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.ui.base.BaseActivity
import com.raldeto.goldeneye.ui.outlet.OutletListActivity
import com.raldeto.goldeneye.view.LetterImageView
import javax.inject.Inject

class InsightActivity : BaseActivity<ActivityInsightBinding>() {

  /**
   * Injected in getDependencies. setupUI reads email and username from it for the drawer header,
   * so injection has to happen before setupUI runs.
   */
  @Inject lateinit var pref: GoldenEyePrefService

  /**
   * Set by the tab mediator to the position of each tab it configures.
   */
  private var position: Int = 0
  private lateinit var toggle: ActionBarDrawerToggle
  lateinit var adapter: ViewPagerAdapter

  // ---------------------------------------------------------------------------------------------------------------------------
  // INITIALISER TYPE METHOD
  // ---------------------------------------------------------------------------------------------------------------------------
  override fun getLayout(): Int = R.layout.activity_insight

  override fun setListener() {
  }

  override fun getDependencies() {
    DaggerActivityComponent.builder()
        .applicationComponent((application as GoldenEye).applicationComponent)
        .activityModule(ActivityModule(this))
        .build().inject(this)
  }

  override fun init() {
    logger.d(TAG, "Init")
    setupUI()
  }

  private fun setupUI() {
    // Null when the intent lacks the extra. The toolbar title is then left unset and null is
    // passed on to the adapter.
    var outlet = intent.getParcelableExtra<Outlet>("outlet")

    //Setup Toolbar
    setSupportToolbar(binding.toolBarLayout.toolbar)
    binding.toolBarLayout.subTitle.text = getString(R.string.outlet_level_result)
    binding.toolBarLayout.imgRefresh.visibility = View.GONE
    if(outlet != null) {
       binding.toolBarLayout.title.text = outlet.outletName
     }

    //Setup Drawer
    binding.navigationView.bringToFront()
    // Logout closes the start drawer before logging out. Any item then closes all drawers, and
    // returning true marks the item as handled.
    binding.navigationView.setNavigationItemSelectedListener { menuItem ->
      when (menuItem.itemId) {
        R.id.actionLogout -> {
          binding.drawerLayout.closeDrawer(GravityCompat.START)
          doLogout(this)
        }
      }
      binding.drawerLayout.closeDrawers()
      true
    }

    // The toggle links the drawer to the toolbar so the toolbar icon opens and closes it. Calling
    // syncState after registering the toggle matches the icon to the drawer's current state.
    toggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolBarLayout.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
    binding.drawerLayout.addDrawerListener(toggle)
    binding.drawerLayout.closeDrawers()
    toggle.syncState()
    // Show Email-ID
    binding.navigationView.getHeaderView(0).findViewById<AppCompatTextView>(R.id.user_email).text = pref.email
    // Show Name
    binding.navigationView.getHeaderView(0).findViewById<AppCompatTextView>(R.id.user_name).text = pref.username
    // Show Profile letter art with letter
    binding.navigationView.getHeaderView(0).findViewById<LetterImageView>(R.id.profile_image).setLetter(pref.username.take(1))


    // The outlet is set on the adapter before the adapter is attached to the pager, because pages
    // read it when they are created.
    adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
    adapter.setData(outlet)

    binding.insightListLayout.viewPager.adapter = adapter
    binding.insightListLayout.tabLayout.addTab(binding.insightListLayout.tabLayout.newTab().setText("Outlet Level Result"))
    // Swiping is turned off, so the page changes only through the tab layout.
    binding.insightListLayout.viewPager.isUserInputEnabled = false
    // Each tab's label is looked up in adapter.tabList at the same index, so the labels follow the
    // adapter's list.
    TabLayoutMediator(binding.insightListLayout.tabLayout, binding.insightListLayout.viewPager) { tab, position ->
      run {
        tab.text = adapter.tabList[position]
        this.position = position

      }
    }.attach()
  }

  override fun process() {
  }

  override fun showProgressMessage(message: String) {
  }

  override fun setLoading(isLoading: Boolean) {
  }

  /**
   * After the default back handling, the outlet list is started explicitly and this activity is
   * finished.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    startActivity(OutletListActivity.getOutletListIntent(this))
    finish()
  }

  companion object {
    private const val TAG = "InsightActivity"
    /**
     * The "outlet" key here must match the key setupUI reads back with getParcelableExtra.
     */
    fun getInsightIntent(context: Context, outlet: Outlet): Intent {
      val intent = Intent(context, InsightActivity::class.java)
      val bundle = Bundle()
      bundle.putParcelable("outlet", outlet)
      intent.putExtras(bundle)
      return intent
    }
  }
}
