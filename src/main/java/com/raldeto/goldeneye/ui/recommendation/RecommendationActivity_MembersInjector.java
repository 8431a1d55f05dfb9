package com.raldeto.goldeneye.ui.recommendation;

/**
 * Sets the view model; the BaseActivity fields are set through BaseActivity_MembersInjector. The
 * component calls only these static methods.
 */
public final class RecommendationActivity_MembersInjector {
  /**
   * Plain field write; the field must be visible to this package.
   */
  public static void injectRecommendationViewModel(RecommendationActivity instance,
      RecommendationViewModel recommendationViewModel) {
    instance.recommendationViewModel = recommendationViewModel;
  }
}
