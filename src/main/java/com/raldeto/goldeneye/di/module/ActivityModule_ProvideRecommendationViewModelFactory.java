/*
 * Adapts ActivityModule.provideRecommendationViewModel into a Factory over four Providers. Unlike
 * the asset and login factories, the dispatcher comes before the network helper in the
 * constructor, create(), get() and the static method. A swap in any one of them would not compile,
 * because the Provider element types differ. Each get() fetches fresh values and calls the module.
 * A null result throws NullPointerException.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.data.api.repository.RecommendationRepository;
import com.raldeto.goldeneye.ui.recommendation.RecommendationViewModel;
import com.raldeto.goldeneye.utils.DispatcherProvider;
import com.raldeto.goldeneye.utils.NetworkHelper;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRecommendationViewModelFactory implements Factory<RecommendationViewModel> {
  private final ActivityModule module;

  private final Provider<RecommendationRepository> recommendationRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Logger> loggerProvider;

  public ActivityModule_ProvideRecommendationViewModelFactory(ActivityModule module,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RecommendationViewModel get() {
    // Provider values are fetched in order: repository, dispatcher, network helper, logger,
    // matching the module method's signature.
    return provideRecommendationViewModel(module, recommendationRepositoryProvider.get(), dispatcherProvider.get(), networkHelperProvider.get(), loggerProvider.get());
  }

  public static ActivityModule_ProvideRecommendationViewModelFactory create(ActivityModule module,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Logger> loggerProvider) {
    return new ActivityModule_ProvideRecommendationViewModelFactory(module, recommendationRepositoryProvider, dispatcherProvider, networkHelperProvider, loggerProvider);
  }

  public static RecommendationViewModel provideRecommendationViewModel(ActivityModule instance,
      RecommendationRepository recommendationRepository, DispatcherProvider dispatcherProvider,
      NetworkHelper networkHelper, Logger logger) {
    // The module's return value is checked for null before being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationViewModel(recommendationRepository, dispatcherProvider, networkHelper, logger));
  }
}
