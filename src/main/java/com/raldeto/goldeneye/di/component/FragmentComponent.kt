/*
 * Dagger graph for the listed fragments, combining FragmentModule with the getters of
 * ApplicationComponent; it has no scope, so each request for an unscoped binding makes a new
 * object.
 */
package com.raldeto.goldeneye.di.component

import android.content.Context

import com.raldeto.goldeneye.di.module.FragmentModule
import com.raldeto.goldeneye.ui.insight.fragment.OutletLevelFragment
import com.raldeto.goldeneye.ui.outlet.fragment.KPISummaryFragment
import com.raldeto.goldeneye.ui.outlet.fragment.OrderSummaryFragment
import com.raldeto.goldeneye.ui.outlet.fragment.OutletFragment
import com.raldeto.goldeneye.ui.recommendation.fragment.BasketFullnessFragment
import com.raldeto.goldeneye.ui.recommendation.fragment.OrderQuantityFragment

import dagger.Component

@Component(dependencies = [ApplicationComponent::class], modules = [FragmentModule::class])
interface FragmentComponent {

    fun inject(fragment: OutletFragment)

    fun inject(fragment: BasketFullnessFragment)

    fun inject(fragment: OrderQuantityFragment)

    fun inject(fragment: OutletLevelFragment)

    fun inject(fragment: KPISummaryFragment)

    fun inject(fragment: OrderSummaryFragment)

    fun provideContext(): Context

}
