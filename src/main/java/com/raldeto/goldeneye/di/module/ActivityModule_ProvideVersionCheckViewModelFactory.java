/*
 * Wraps ActivityModule's view-model method in a static call. The call passes the repository,
 * network helper, dispatchers, logger and preferences straight through, and throws
 * NullPointerException if the module returns null.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.data.api.repository.VersionCheckRepository;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.ui.update.VersionCheckViewModel;
import com.raldeto.goldeneye.utils.DispatcherProvider;
import com.raldeto.goldeneye.utils.NetworkHelper;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.internal.Preconditions;

/**
 * Dagger factory for the VersionCheckViewModel from ActivityModule; the component calls only the
 * static form.
 */
public final class ActivityModule_ProvideVersionCheckViewModelFactory {
  /**
   * Takes the module instance as a parameter rather than holding it, so the class keeps no state
   * and no Provider of its own.
   */
  public static VersionCheckViewModel provideVersionCheckViewModel(ActivityModule instance,
      VersionCheckRepository versionCheckRepository, NetworkHelper networkHelper,
      DispatcherProvider dispatcherProvider, Logger logger, GoldenEyePrefService pref) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionCheckViewModel(versionCheckRepository, networkHelper, dispatcherProvider, logger, pref));
  }
}
