/*
 * Hands the six dependencies unchanged to FragmentModule.provideOutletViewModel and returns what
 * it builds. This class holds no field, so whether a call shares or creates a view model depends
 * on the module, not on this code.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.data.api.repository.OutletRepository;
import com.raldeto.goldeneye.location.GetLocationUtils;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.ui.outlet.OutletViewModel;
import com.raldeto.goldeneye.utils.DispatcherProvider;
import com.raldeto.goldeneye.utils.NetworkHelper;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.internal.Preconditions;

/**
 * Dagger factory for the fragment-level OutletViewModel; the component calls only the static form.
 */
public final class FragmentModule_ProvideOutletViewModelFactory {
  public static OutletViewModel provideOutletViewModel(FragmentModule instance,
      OutletRepository outletRepository, DispatcherProvider dispatcherProvider,
      NetworkHelper networkHelper, Logger logger, GoldenEyePrefService pref,
      GetLocationUtils geoLocation) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOutletViewModel(outletRepository, dispatcherProvider, networkHelper, logger, pref, geoLocation));
  }
}
