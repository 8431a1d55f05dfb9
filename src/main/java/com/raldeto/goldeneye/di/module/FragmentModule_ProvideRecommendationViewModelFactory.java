/*
 * Passes the repository, dispatcher provider, network helper and logger straight through to
 * FragmentModule.provideRecommendationViewModel and returns its result, keeping no state of its
 * own.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.data.api.repository.RecommendationRepository;
import com.raldeto.goldeneye.ui.recommendation.RecommendationViewModel;
import com.raldeto.goldeneye.utils.DispatcherProvider;
import com.raldeto.goldeneye.utils.NetworkHelper;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.internal.Preconditions;

/**
 * Dagger factory for the fragment-level RecommendationViewModel; the component calls only the
 * static form.
 */
public final class FragmentModule_ProvideRecommendationViewModelFactory {
  public static RecommendationViewModel provideRecommendationViewModel(FragmentModule instance,
      RecommendationRepository recommendationRepository, DispatcherProvider dispatcherProvider,
      NetworkHelper networkHelper, Logger logger) {
    // A null from the module method throws here through checkNotNullFromProvides instead of
    // reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationViewModel(recommendationRepository, dispatcherProvider, networkHelper, logger));
  }
}
