/*
 * Copies the view model, logger, product adapter and network helper into the fragment's fields,
 * one static method each, with no checks and no order between them. The fields therefore need
 * package-visible access.
 */
package com.raldeto.goldeneye.ui.recommendation.fragment;

import com.raldeto.goldeneye.ui.recommendation.ProductAdapter;
import com.raldeto.goldeneye.ui.recommendation.RecommendationViewModel;
import com.raldeto.goldeneye.utils.NetworkHelper;
import com.raldeto.goldeneye.utils.logger.Logger;

/**
 * Sets the four injected fields of BasketFullnessFragment. The component calls only these static
 * methods.
 */
public final class BasketFullnessFragment_MembersInjector {
  public static void injectRecommendationViewModel(BasketFullnessFragment instance,
      RecommendationViewModel recommendationViewModel) {
    // A later call replaces the view model; this class keeps no reference of its own.
    instance.recommendationViewModel = recommendationViewModel;
  }

  public static void injectLogger(BasketFullnessFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectProductAdapter(BasketFullnessFragment instance,
      ProductAdapter productAdapter) {
    // Stored as given, even null.
    instance.productAdapter = productAdapter;
  }

  public static void injectNetworkHelper(BasketFullnessFragment instance,
      NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }
}
