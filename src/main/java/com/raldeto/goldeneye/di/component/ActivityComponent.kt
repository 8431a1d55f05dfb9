/*
 * Dagger graph for the listed activities, built on ApplicationComponent's exposed bindings plus
 * ActivityModule, which needs the activity instance passed in when the component is built. Its
 * getters hand out repositories, and its inject methods fill an activity's @Inject fields.
 */
package com.raldeto.goldeneye.di.component

import com.raldeto.goldeneye.data.api.repository.AssetRepository
import com.raldeto.goldeneye.data.api.repository.LoginRepository
import com.raldeto.goldeneye.data.api.repository.OutletRepository
import com.raldeto.goldeneye.data.api.repository.VersionCheckRepository
import com.raldeto.goldeneye.di.module.ActivityModule
import com.raldeto.goldeneye.ui.asset.AssetListActivity
import com.raldeto.goldeneye.ui.insight.InsightActivity
import com.raldeto.goldeneye.ui.login.LoginActivity
import com.raldeto.goldeneye.ui.outlet.OutletListActivity
import com.raldeto.goldeneye.ui.recommendation.RecommendationActivity

import dagger.Component

/**
 * Only bindings that ApplicationComponent exposes as getters are visible here, so a new shared
 * dependency must be added there first.
 */
@Component(dependencies = [ApplicationComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {

    val loginRepository: LoginRepository

    val outletRepository: OutletRepository

    val assetRepository: AssetRepository

    val versionCheckRepository: VersionCheckRepository

    fun inject(activity: LoginActivity)

    fun inject(activity: OutletListActivity)

    fun inject(activity: AssetListActivity)

    fun inject(activity: RecommendationActivity)

    fun inject(activity: InsightActivity)
}
