/*
 * Supplies the insight pager with one fragment per entry in tabList, each built from the outlet
 * stored by setData.
 */
package com.raldeto.goldeneye.ui.insight

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.ui.insight.fragment.OutletLevelFragment

class ViewPagerAdapter(
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
  /**
   * Both the page count and the tab labels that InsightActivity sets come from this list.
   */
  val  tabList = listOf("Outlet Level Result")
  private var outlet: Outlet? = null

  override fun getItemCount(): Int = tabList.size

  /**
   * Every position gets an OutletLevelFragment holding the outlet that is current when the
   * fragment is created, so setData must be called first.
   */
  override fun createFragment(position: Int): Fragment {
    return OutletLevelFragment.newInstance(outlet)
  }

  fun setData(outlet: Outlet?) {
    this.outlet = outlet
  }
}
