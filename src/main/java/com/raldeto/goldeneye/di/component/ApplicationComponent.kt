/*
 * Singleton Dagger graph built from ApplicationModule: bindings marked @Singleton there are
 * created once per component instance and shared by everything it injects. Its getters are the
 * only way ActivityComponent and FragmentComponent, which list it as a dependency, reach these
 * objects, so removing one breaks any binding in them that needs it.
 */
package com.raldeto.goldeneye.di.component

import android.content.Context

import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.data.api.NetworkService
import com.raldeto.goldeneye.data.api.NetworkServiceQA
import com.raldeto.goldeneye.data.local.DatabaseService
import com.raldeto.goldeneye.data.local.GoldenEyeDatabase
import com.raldeto.goldeneye.di.module.ApplicationModule
import com.raldeto.goldeneye.location.GetLocationUtils
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.pref.GoldenEyePreference
import com.raldeto.goldeneye.ui.outlet.OutletAdapter
import com.raldeto.goldeneye.ui.outlet.fragment.BottomSheetOutletFilterFragment
import com.raldeto.goldeneye.utils.DispatcherProvider
import com.raldeto.goldeneye.utils.NetworkHelper
import com.raldeto.goldeneye.utils.logger.Logger

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {

    val applicationContext: Context

    val networkService: NetworkService

    val networkServiceQA: NetworkServiceQA

    val loggerProvider: Logger

    val dispatcherProvider: DispatcherProvider

    val goldenEyeDatabase: GoldenEyeDatabase

    val sharedPreferences: GoldenEyePreference

    val goldenEyePrefService: GoldenEyePrefService

    val networkHelper: NetworkHelper

    val databaseService: DatabaseService

    fun inject(application: GoldenEye)

    fun inject(geoLocation: GetLocationUtils)

    fun inject(adapter: OutletAdapter)

    fun inject(fragment: BottomSheetOutletFilterFragment)
}
