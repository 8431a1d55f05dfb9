/*
 * Builds the dependency graph for fragments. The Builder collects a FragmentModule and an
 * ApplicationComponent and refuses to build unless both are set. The resulting
 * FragmentComponentImpl fills in fields on six fragment types. Each inject overload calls a
 * private helper that hands objects to that fragment's members injector. Shared services come from
 * ApplicationComponent getters, each wrapped in a null check. Adapters, location helpers and view
 * models come from FragmentModule's static factory methods. The component keeps no cache, so each
 * inject call builds new repositories and calls the module's provide methods again.
 */
package com.raldeto.goldeneye.di.component;

import android.content.Context;

import com.raldeto.goldeneye.data.api.repository.OutletRepository;
import com.raldeto.goldeneye.data.api.repository.RecommendationRepository;
import com.raldeto.goldeneye.di.module.FragmentModule;
import com.raldeto.goldeneye.di.module.FragmentModule_ProvideGeoLocationUtilsFactory;
import com.raldeto.goldeneye.di.module.FragmentModule_ProvideOrderQuantityAdapterFactory;
import com.raldeto.goldeneye.di.module.FragmentModule_ProvideOutletAdapterFactory;
import com.raldeto.goldeneye.di.module.FragmentModule_ProvideOutletViewModelFactory;
import com.raldeto.goldeneye.di.module.FragmentModule_ProvideProductAdapterFactory;
import com.raldeto.goldeneye.di.module.FragmentModule_ProvideRecommendationViewModelFactory;
import com.raldeto.goldeneye.ui.insight.fragment.OutletLevelFragment;
import com.raldeto.goldeneye.ui.insight.fragment.OutletLevelFragment_MembersInjector;
import com.raldeto.goldeneye.ui.outlet.OutletViewModel;
import com.raldeto.goldeneye.ui.outlet.fragment.KPISummaryFragment;
import com.raldeto.goldeneye.ui.outlet.fragment.KPISummaryFragment_MembersInjector;
import com.raldeto.goldeneye.ui.outlet.fragment.OrderSummaryFragment;
import com.raldeto.goldeneye.ui.outlet.fragment.OrderSummaryFragment_MembersInjector;
import com.raldeto.goldeneye.ui.outlet.fragment.OutletFragment;
import com.raldeto.goldeneye.ui.outlet.fragment.OutletFragment_MembersInjector;
import com.raldeto.goldeneye.ui.recommendation.RecommendationViewModel;
import com.raldeto.goldeneye.ui.recommendation.fragment.BasketFullnessFragment;
import com.raldeto.goldeneye.ui.recommendation.fragment.BasketFullnessFragment_MembersInjector;
import com.raldeto.goldeneye.ui.recommendation.fragment.OrderQuantityFragment;
import com.raldeto.goldeneye.ui.recommendation.fragment.OrderQuantityFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Cannot be instantiated; callers obtain a component only through builder() followed by the two
 * setters and build().
 */
public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {
  }

  /**
   * Returns a new Builder on every call, so separate builders never share modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until fragmentModule() is called; build() rejects a builder where it is still
     * null.
     */
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null argument throws NullPointerException here, at the setter, rather than later inside
      // build().
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both setters must have been called first; checkBuilderRequirement throws
     * IllegalStateException naming the missing class if either field is still null.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new FragmentComponentImpl(fragmentModule, applicationComponent);
    }
  }

  /**
   * Holds only the two inputs passed to build(); every private accessor below constructs fresh
   * objects from them on each call.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentModule fragmentModule;

    private final ApplicationComponent applicationComponent;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.fragmentModule = fragmentModuleParam;
    }

    private OutletRepository outletRepository() {
      // A new OutletRepository is made on every call from five application-level services. A null
      // from any ApplicationComponent getter throws NullPointerException instead of reaching the
      // constructor.
      return new OutletRepository(Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkServiceQA()), Preconditions.checkNotNullFromComponent(applicationComponent.getDatabaseService()), Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
    }

    private OutletViewModel outletViewModel() {
      // Passes a freshly built OutletRepository plus application services and a location helper to
      // the module's provider. Two calls here produce two repositories; whether they share a view
      // model depends only on FragmentModule.
      return FragmentModule_ProvideOutletViewModelFactory.provideOutletViewModel(fragmentModule, outletRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()), FragmentModule_ProvideGeoLocationUtilsFactory.provideGeoLocationUtils(fragmentModule));
    }

    private RecommendationRepository recommendationRepository() {
      // Same pattern as outletRepository() but with four services, since RecommendationRepository
      // takes no database service.
      return new RecommendationRepository(Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkServiceQA()), Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
    }

    private RecommendationViewModel recommendationViewModel() {
      // Each call builds a new RecommendationRepository and asks the module for a view model built
      // on it.
      return FragmentModule_ProvideRecommendationViewModelFactory.provideRecommendationViewModel(fragmentModule, recommendationRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
    }

    @Override
    public Context provideContext() {
      // Delegates to the application-level context; a null result throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationContext());
    }

    @Override
    public void inject(OutletFragment fragment) {
      // Each inject overload only forwards to its private helper and discards the returned
      // instance; the helper sets fields directly on the fragment passed in.
      injectOutletFragment(fragment);
    }

    @Override
    public void inject(KPISummaryFragment fragment) {
      injectKPISummaryFragment(fragment);
    }

    @Override
    public void inject(OrderSummaryFragment fragment) {
      injectOrderSummaryFragment(fragment);
    }

    @Override
    public void inject(BasketFullnessFragment fragment) {
      injectBasketFullnessFragment(fragment);
    }

    @Override
    public void inject(OrderQuantityFragment fragment) {
      injectOrderQuantityFragment(fragment);
    }

    @Override
    public void inject(OutletLevelFragment fragment) {
      injectOutletLevelFragment(fragment);
    }

    private OutletFragment injectOutletFragment(OutletFragment instance) {
      // Sets six members in a fixed order: adapter, view model, preferences, location helper,
      // network helper, logger. The outletViewModel() call builds a new OutletRepository for this
      // fragment.
      OutletFragment_MembersInjector.injectOutletAdapter(instance, FragmentModule_ProvideOutletAdapterFactory.provideOutletAdapter(fragmentModule));
      OutletFragment_MembersInjector.injectOutletViewModel(instance, outletViewModel());
      OutletFragment_MembersInjector.injectPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
      // A separate call to the module's location provider from the one inside outletViewModel();
      // whether both yield the same object is decided by FragmentModule.
      OutletFragment_MembersInjector.injectGeoLocationUtil(instance, FragmentModule_ProvideGeoLocationUtilsFactory.provideGeoLocationUtils(fragmentModule));
      OutletFragment_MembersInjector.injectNetworkHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
      OutletFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
      return instance;
    }

    private KPISummaryFragment injectKPISummaryFragment(KPISummaryFragment instance) {
      // Gets its own outletViewModel() result, so any sharing with OutletFragment's view model
      // must come from FragmentModule.
      KPISummaryFragment_MembersInjector.injectOutletViewModel(instance, outletViewModel());
      return instance;
    }

    private OrderSummaryFragment injectOrderSummaryFragment(OrderSummaryFragment instance) {
      // Like KPISummaryFragment, only the outlet view model is injected, built through a fresh
      // repository.
      OrderSummaryFragment_MembersInjector.injectOutletViewModel(instance, outletViewModel());
      return instance;
    }

    private BasketFullnessFragment injectBasketFullnessFragment(BasketFullnessFragment instance) {
      // Injects the recommendation view model, logger, product adapter and network helper, each
      // obtained anew for this call.
      BasketFullnessFragment_MembersInjector.injectRecommendationViewModel(instance, recommendationViewModel());
      BasketFullnessFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
      BasketFullnessFragment_MembersInjector.injectProductAdapter(instance, FragmentModule_ProvideProductAdapterFactory.provideProductAdapter(fragmentModule));
      BasketFullnessFragment_MembersInjector.injectNetworkHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
      return instance;
    }

    private OrderQuantityFragment injectOrderQuantityFragment(OrderQuantityFragment instance) {
      // Mirrors the BasketFullnessFragment wiring but injects the order-quantity adapter instead
      // of the product adapter.
      OrderQuantityFragment_MembersInjector.injectRecommendationViewModel(instance, recommendationViewModel());
      OrderQuantityFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
      OrderQuantityFragment_MembersInjector.injectQuantityAdapter(instance, FragmentModule_ProvideOrderQuantityAdapterFactory.provideOrderQuantityAdapter(fragmentModule));
      OrderQuantityFragment_MembersInjector.injectNetworkHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
      return instance;
    }

    private OutletLevelFragment injectOutletLevelFragment(OutletLevelFragment instance) {
      // Only the logger is injected; this fragment receives no view model from this component.
      OutletLevelFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
      return instance;
    }
  }
}
