/*
 * Supplies the two recommendation pages to a ViewPager2. setData stores the outlet, asset, date
 * and flags, and createFragment passes that same snapshot to BasketFullnessFragment or
 * OrderQuantityFragment, chosen by position. tabList fixes both the page count and the tab labels
 * that the activity's mediator reads.
 */
package com.raldeto.goldeneye.ui.recommendation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldeto.goldeneye.data.api.model.asset.Asset
import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.ui.recommendation.fragment.BasketFullnessFragment
import com.raldeto.goldeneye.ui.recommendation.fragment.OrderQuantityFragment

class RecommendationViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Its size of 2 is the page count, so the pager requests only positions 0 and 1.
     */
    val tabList = listOf("Basket Fullness", "Recommended Order Quantity")
    /**
     * These defaults (null, empty string, false) are used if setData has not run before the pages
     * are created.
     */
    private var outlet: Outlet? = null
    private var asset: Asset? = null
    private var pastRecommendationDate: String = ""
    private var isFromLatest = false
    private var outletName = ""

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return BasketFullnessFragment.newInstance(
                outlet,
                asset,
                pastRecommendationDate,
                isFromLatest,
                outletName
            )
            1 -> return OrderQuantityFragment.newInstance(
                outlet,
                asset,
                pastRecommendationDate,
                isFromLatest,
                outletName
            )
        }
        // Any position other than 0 or 1 falls back to the basket fullness page.
        return BasketFullnessFragment.newInstance(
            outlet,
            asset,
            pastRecommendationDate,
            isFromLatest,
            outletName
        )
    }

    /**
     * Only stores the values and does not notify the adapter, so pages that are already built are
     * not rebuilt with the new data.
     */
    fun setData(
        outlet: Outlet?,
        asset: Asset?,
        pastRecommendationDate: String,
        isFromLatest: Boolean,
        outletName: String
    ) {
        this.outlet = outlet
        this.asset = asset
        this.pastRecommendationDate = pastRecommendationDate
        this.isFromLatest = isFromLatest
        this.outletName = outletName
    }
}
