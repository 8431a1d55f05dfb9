/*
 * Supplies fragment-level objects: the host activity as Context, adapters that start with empty
 * lists, location utilities given this fragment, and two ViewModels kept in the activity's
 * ViewModelStore. Fragments of one activity therefore receive the same ViewModel instances, while
 * every adapter or location request builds a new object. All methods except the location one call
 * requireActivity, so they work only while the fragment is attached.
 */
package com.raldeto.goldeneye.di.module

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.raldeto.goldeneye.data.api.repository.OutletRepository
import com.raldeto.goldeneye.data.api.repository.RecommendationRepository
import com.raldeto.goldeneye.location.GetLocationUtils
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.ui.base.ViewModelProviderFactory
import com.raldeto.goldeneye.ui.outlet.OutletAdapter
import com.raldeto.goldeneye.ui.outlet.OutletViewModel
import com.raldeto.goldeneye.ui.recommendation.OrderQuantityAdapter
import com.raldeto.goldeneye.ui.recommendation.ProductAdapter
import com.raldeto.goldeneye.ui.recommendation.RecommendationViewModel
import com.raldeto.goldeneye.utils.DispatcherProvider
import com.raldeto.goldeneye.utils.NetworkHelper
import com.raldeto.goldeneye.utils.logger.Logger

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FragmentModule(private val fragment: Fragment) {
    /**
     * requireActivity throws IllegalStateException when the fragment has no activity, so injection
     * must happen after attach.
     */
    @Singleton
    @Provides
    fun provideContext(): Context {
        return fragment.requireActivity()
    }
    @Provides
    fun provideOutletViewModel(
        outletRepository: OutletRepository,
        dispatcherProvider: DispatcherProvider,
        networkHelper: NetworkHelper,
        logger: Logger,
        pref: GoldenEyePrefService,
        geoLocation: GetLocationUtils
    ): OutletViewModel {
        // The ViewModel is stored in the activity's ViewModelStore, so fragments of the same
        // activity share one instance. The lambda runs only when none is stored yet. Dependencies
        // passed on later calls are therefore not used. It outlives the fragment and the activity,
        // so the location utils it keeps, for distances only, hold neither.
        return ViewModelProvider(fragment.requireActivity(), ViewModelProviderFactory(OutletViewModel::class) {
            OutletViewModel(outletRepository, dispatcherProvider, networkHelper, logger, pref,
                GetLocationUtils(null, null, only_high_accuracy = true, singleUpdate = false, enableLogs = true))
        }).get(OutletViewModel::class.java)
    }

    /**
     * The same sharing applies as for the outlet ViewModel: the factory lambda runs only on this
     * activity's first request, so dependencies passed on later calls go unused.
     */
    @Provides
    fun provideRecommendationViewModel(
            recommendationRepository: RecommendationRepository,
            dispatcherProvider: DispatcherProvider,
            networkHelper: NetworkHelper,
            logger: Logger
    ): RecommendationViewModel {
        return ViewModelProvider(fragment.requireActivity(), ViewModelProviderFactory(RecommendationViewModel::class) {
            RecommendationViewModel(recommendationRepository, dispatcherProvider, networkHelper, logger)
        }).get(RecommendationViewModel::class.java)
    }

    /**
     * This calls provideContext directly rather than through Dagger, so each adapter gets the
     * activity plus an empty list to fill later.
     */
    @Provides
    fun provideOutletAdapter(): OutletAdapter {
        return OutletAdapter( provideContext(), arrayListOf() )
    }

    @Provides
    fun provideProductAdapter(): ProductAdapter {
        return ProductAdapter( provideContext(), arrayListOf() )
    }

    @Provides
    fun provideOrderQuantityAdapter(): OrderQuantityAdapter {
        return OrderQuantityAdapter( provideContext(), arrayListOf() )
    }

    /**
     * Unlike the instance built for OutletViewModel, this one receives the fragment as its second
     * argument.
     */
    @Provides
    fun provideGeoLocationUtils(): GetLocationUtils {
        return GetLocationUtils(null, fragment, only_high_accuracy = true, singleUpdate = false, enableLogs = true)
    }

}
