/*
 * Assigns the view model, logger, quantity adapter and network helper of OrderQuantityFragment,
 * one plain write per method with no checks. The methods hold no state, so calling order does not
 * matter.
 */
package com.raldeto.goldeneye.ui.recommendation.fragment;

import com.raldeto.goldeneye.ui.recommendation.OrderQuantityAdapter;
import com.raldeto.goldeneye.ui.recommendation.RecommendationViewModel;
import com.raldeto.goldeneye.utils.NetworkHelper;
import com.raldeto.goldeneye.utils.logger.Logger;

/**
 * Sets the four injected fields of OrderQuantityFragment. The component calls only these static
 * methods.
 */
public final class OrderQuantityFragment_MembersInjector {
  public static void injectRecommendationViewModel(OrderQuantityFragment instance,
      RecommendationViewModel recommendationViewModel) {
    // Overwrites any earlier value.
    instance.recommendationViewModel = recommendationViewModel;
  }

  public static void injectLogger(OrderQuantityFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectQuantityAdapter(OrderQuantityFragment instance,
      OrderQuantityAdapter quantityAdapter) {
    // Stored as given; a null adapter would be written as is.
    instance.quantityAdapter = quantityAdapter;
  }

  public static void injectNetworkHelper(OrderQuantityFragment instance,
      NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }
}
