/*
 * Supplies the pages for the outlet screen's ViewPager2 and lets the activity reach the same
 * fragment objects that the pager shows. The page count follows tabList, so only position 0, the
 * OutletFragment, is ever created as a page, while all three fragments are built together with the
 * adapter.
 */
package com.raldeto.goldeneye.ui.outlet

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldeto.goldeneye.ui.base.BaseFragment
import com.raldeto.goldeneye.ui.outlet.fragment.KPISummaryFragment
import com.raldeto.goldeneye.ui.outlet.fragment.OrderSummaryFragment
import com.raldeto.goldeneye.ui.outlet.fragment.OutletFragment

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager,lifecycle) {

    val tabList = listOf<String>("Outlet List")
    private val fragmentList = listOf<BaseFragment<out ViewDataBinding>>(
        OutletFragment.newInstance("Outlet List"),
        KPISummaryFragment.newInstance(""),
        OrderSummaryFragment.newInstance("")
    )

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns a prebuilt instance instead of a new one, so getFragment(position) reaches the
        // same object the pager displays.
        return fragmentList[position]
    }

    fun getFragment(position: Int):Fragment? {
       // The bounds come from fragmentList (3 entries), not tabList, so positions 1 and 2 return
       // fragments that are never shown, and any other position gives null.
       return if (position >= 0 && position < fragmentList.size)
            fragmentList[position]
       else null
    }

}
