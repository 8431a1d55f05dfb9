/*
 * Dagger module that builds objects around one activity: each ViewModel provider asks a
 * ViewModelProvider owned by that activity for a stored instance and runs its factory lambda only
 * when none exists yet. Dependencies arrive as method parameters resolved by the component, so
 * they are fetched even when the stored ViewModel is returned and the lambda's arguments go
 * unused.
 */
package com.raldeto.goldeneye.di.module

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.raldeto.goldeneye.data.api.repository.AssetRepository
import com.raldeto.goldeneye.data.api.repository.LoginRepository
import com.raldeto.goldeneye.data.api.repository.OutletRepository
import com.raldeto.goldeneye.data.api.repository.RecommendationRepository
import com.raldeto.goldeneye.data.api.repository.VersionCheckRepository
import com.raldeto.goldeneye.location.GetLocationUtils
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.ui.asset.AssetListAdapter
import com.raldeto.goldeneye.ui.asset.AssetViewModel
import com.raldeto.goldeneye.ui.base.ViewModelProviderFactory
import com.raldeto.goldeneye.ui.login.LoginViewModel
import com.raldeto.goldeneye.ui.outlet.OutletViewModel
import com.raldeto.goldeneye.ui.recommendation.RecommendationViewModel
import com.raldeto.goldeneye.ui.update.VersionCheckViewModel
import com.raldeto.goldeneye.utils.DispatcherProvider
import com.raldeto.goldeneye.utils.NetworkHelper
import com.raldeto.goldeneye.utils.logger.Logger

import dagger.Module
import dagger.Provides

/**
 * One module instance per component, so every binding here refers to the activity passed when the
 * component is built.
 */
@Module
class ActivityModule(private val activity: AppCompatActivity) {

    /**
     * Unqualified Context here is the activity, not the application, so anything built from it is
     * tied to the activity's lifetime.
     */
    @Provides
    fun provideContext(): Context {
        return activity
    }

    /**
     * Example: the first call in onCreate runs the lambda; after a rotation the new activity's
     * call returns the same LoginViewModel, and the repository and logger passed that time are
     * dropped.
     */
    @Provides
    fun provideLoginViewModel(
        loginRepository: LoginRepository,
        networkHelper: NetworkHelper,
        dispatcherProvider: DispatcherProvider,
        logger: Logger
    ): LoginViewModel =
        ViewModelProvider(activity, ViewModelProviderFactory(LoginViewModel::class) {
            LoginViewModel(loginRepository, dispatcherProvider, networkHelper, logger)
        })[LoginViewModel::class.java]

    @Provides
    fun provideOutletViewModel(
        outletRepository: OutletRepository,
        networkHelper: NetworkHelper,
        dispatcherProvider: DispatcherProvider,
        logger: Logger,
        pref: GoldenEyePrefService,
        getLocationUtils: GetLocationUtils
    ): OutletViewModel =
        ViewModelProvider(activity, ViewModelProviderFactory(OutletViewModel::class) {
            // The ViewModel outlives this activity (a rotation keeps it), so the location utils it
            // keeps, for distances only, hold no activity.
            OutletViewModel(
                outletRepository,
                dispatcherProvider,
                networkHelper,
                logger,
                pref,
                GetLocationUtils(null, null, true, false, true)
            )
        })[OutletViewModel::class.java]

    @Provides
    fun provideAssetViewModel(
        assetRepository: AssetRepository,
        networkHelper: NetworkHelper,
        dispatcherProvider: DispatcherProvider,
        logger: Logger
    ): AssetViewModel = ViewModelProvider(activity, ViewModelProviderFactory(AssetViewModel::class) {
        // AssetViewModel, like VersionCheckViewModel, takes networkHelper before
        // dispatcherProvider, while the other ViewModels here take the reverse, so match each
        // constructor when editing.
        AssetViewModel(assetRepository, networkHelper, dispatcherProvider, logger)
    })[AssetViewModel::class.java]

    @Provides
    fun provideVersionCheckViewModel(
        versionCheckRepository: VersionCheckRepository,
        networkHelper: NetworkHelper,
        dispatcherProvider: DispatcherProvider,
        logger: Logger,
        pref: GoldenEyePrefService
    ): VersionCheckViewModel =
        ViewModelProvider(activity, ViewModelProviderFactory(VersionCheckViewModel::class) {
            VersionCheckViewModel(
                versionCheckRepository, networkHelper, dispatcherProvider, logger, pref
            )
        })[VersionCheckViewModel::class.java]

    @Provides
    fun provideRecommendationViewModel(
        recommendationRepository: RecommendationRepository,
        dispatcherProvider: DispatcherProvider,
        networkHelper: NetworkHelper,
        logger: Logger
    ): RecommendationViewModel =
        ViewModelProvider(activity, ViewModelProviderFactory(RecommendationViewModel::class) {
            RecommendationViewModel(
                recommendationRepository, dispatcherProvider, networkHelper, logger
            )
        })[RecommendationViewModel::class.java]

    /**
     * Unlike the copy built for OutletViewModel, this one is given the activity as its context.
     */
    @Provides
    fun provideGeoLocationUtils(): GetLocationUtils {
        // Each call makes a new, unscoped instance.
        return GetLocationUtils(activity, null, true, false, true)
    }

    @Provides
    fun provideAssetAdapter(): AssetListAdapter {
        // Calls provideContext directly rather than through Dagger, so the adapter always gets
        // this activity and starts with an empty list; each injection makes a new adapter.
        return AssetListAdapter(provideContext(), ArrayList())
    }

}
