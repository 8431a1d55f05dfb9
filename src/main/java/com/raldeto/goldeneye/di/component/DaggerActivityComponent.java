/*
 * Builds the per-activity object graph from an ActivityModule and an ApplicationComponent, then
 * fills the injected fields of five activities. Each public inject call goes to a private method.
 * That method first sets the three base-activity fields (preference service, version-check view
 * model, logger) and then the fields the activity declares itself. View models and repositories
 * are built anew on every call, by passing repositories and application-level services into the
 * module's static provider methods, so this component caches nothing. Shared services come from
 * the ApplicationComponent's getters. A builder is the only way to create the component, and it
 * needs both inputs set before build.
 */
package com.raldeto.goldeneye.di.component;

import com.raldeto.goldeneye.data.api.repository.AssetRepository;
import com.raldeto.goldeneye.data.api.repository.LoginRepository;
import com.raldeto.goldeneye.data.api.repository.OutletRepository;
import com.raldeto.goldeneye.data.api.repository.RecommendationRepository;
import com.raldeto.goldeneye.data.api.repository.VersionCheckRepository;
import com.raldeto.goldeneye.di.module.ActivityModule;
import com.raldeto.goldeneye.di.module.ActivityModule_ProvideAssetAdapterFactory;
import com.raldeto.goldeneye.di.module.ActivityModule_ProvideAssetViewModelFactory;
import com.raldeto.goldeneye.di.module.ActivityModule_ProvideGeoLocationUtilsFactory;
import com.raldeto.goldeneye.di.module.ActivityModule_ProvideLoginViewModelFactory;
import com.raldeto.goldeneye.di.module.ActivityModule_ProvideOutletViewModelFactory;
import com.raldeto.goldeneye.di.module.ActivityModule_ProvideRecommendationViewModelFactory;
import com.raldeto.goldeneye.di.module.ActivityModule_ProvideVersionCheckViewModelFactory;
import com.raldeto.goldeneye.ui.asset.AssetListActivity;
import com.raldeto.goldeneye.ui.asset.AssetListActivity_MembersInjector;
import com.raldeto.goldeneye.ui.asset.AssetViewModel;
import com.raldeto.goldeneye.ui.base.BaseActivity_MembersInjector;
import com.raldeto.goldeneye.ui.insight.InsightActivity;
import com.raldeto.goldeneye.ui.insight.InsightActivity_MembersInjector;
import com.raldeto.goldeneye.ui.login.LoginActivity;
import com.raldeto.goldeneye.ui.login.LoginActivity_MembersInjector;
import com.raldeto.goldeneye.ui.login.LoginViewModel;
import com.raldeto.goldeneye.ui.outlet.OutletListActivity;
import com.raldeto.goldeneye.ui.outlet.OutletListActivity_MembersInjector;
import com.raldeto.goldeneye.ui.outlet.OutletViewModel;
import com.raldeto.goldeneye.ui.recommendation.RecommendationActivity;
import com.raldeto.goldeneye.ui.recommendation.RecommendationActivity_MembersInjector;
import com.raldeto.goldeneye.ui.recommendation.RecommendationViewModel;
import com.raldeto.goldeneye.ui.update.VersionCheckViewModel;

import dagger.internal.Preconditions;

/**
 * The private constructor leaves builder() as the only entry point.
 */
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs. Each setter may be called more than once; the last value
   * wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a bad argument fails here rather than
     * at build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called. The
     * module is checked first, so if both are missing, the error names ActivityModule.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ActivityComponentImpl(activityModule, applicationComponent);
    }
  }

  /**
   * Keeps only the two inputs and no providers, so every helper below returns a newly built object
   * on each call.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private final ActivityModule activityModule;

    private ActivityComponentImpl(ActivityModule activityModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.activityModule = activityModuleParam;
    }

    /**
     * Called once per inject method, so each activity gets its own VersionCheckViewModel backed by
     * a new VersionCheckRepository. Every value read from the application component goes through
     * checkNotNullFromComponent, which throws NullPointerException if a getter returns null.
     */
    private VersionCheckViewModel versionCheckViewModel() {
      return ActivityModule_ProvideVersionCheckViewModelFactory.provideVersionCheckViewModel(activityModule, getVersionCheckRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
    }

    /**
     * Builds a new LoginRepository through getLoginRepository() for this view model, so the view
     * model never shares it with another caller.
     */
    private LoginViewModel loginViewModel() {
      return ActivityModule_ProvideLoginViewModelFactory.provideLoginViewModel(activityModule, getLoginRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
    }

    /**
     * Takes a geo-location helper from its own call to the module's provider. That call is
     * separate from the one that fills OutletListActivity's field, so whether the two are the same
     * object depends on the module.
     */
    private OutletViewModel outletViewModel() {
      return ActivityModule_ProvideOutletViewModelFactory.provideOutletViewModel(activityModule, getOutletRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()), ActivityModule_ProvideGeoLocationUtilsFactory.provideGeoLocationUtils(activityModule));
    }

    /**
     * Unlike the other repositories, this one has no public getter on the component and is built
     * only for recommendationViewModel(). Note the argument order here: preference service before
     * logger.
     */
    private RecommendationRepository recommendationRepository() {
      return new RecommendationRepository(Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkServiceQA()), Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
    }

    /**
     * The dispatcher and network-helper arguments come in the opposite order to the other
     * view-model helpers, matching this provider method's parameter order.
     */
    private RecommendationViewModel recommendationViewModel() {
      return ActivityModule_ProvideRecommendationViewModelFactory.provideRecommendationViewModel(activityModule, recommendationRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
    }

    private AssetViewModel assetViewModel() {
      return ActivityModule_ProvideAssetViewModelFactory.provideAssetViewModel(activityModule, getAssetRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
    }

    /**
     * Each inject overload just delegates to its private injector and discards the returned
     * instance.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(OutletListActivity outletListActivity) {
      injectOutletListActivity(outletListActivity);
    }

    @Override
    public void inject(RecommendationActivity recommendationActivity) {
      injectRecommendationActivity(recommendationActivity);
    }

    @Override
    public void inject(AssetListActivity assetListActivity) {
      injectAssetListActivity(assetListActivity);
    }

    @Override
    public void inject(InsightActivity insightActivity) {
      injectInsightActivity(insightActivity);
    }

    /**
     * Public getters also build a new repository per call. For example, two calls return two
     * distinct LoginRepository objects that wrap the same application-level services.
     */
    @Override
    public LoginRepository getLoginRepository() {
      return new LoginRepository(Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkServiceQA()), Preconditions.checkNotNullFromComponent(applicationComponent.getDatabaseService()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
    }

    @Override
    public OutletRepository getOutletRepository() {
      return new OutletRepository(Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkServiceQA()), Preconditions.checkNotNullFromComponent(applicationComponent.getDatabaseService()), Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
    }

    @Override
    public AssetRepository getAssetRepository() {
      // Takes only the two network services and the preference service, with no database or
      // logger.
      return new AssetRepository(Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkServiceQA()), Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
    }

    @Override
    public VersionCheckRepository getVersionCheckRepository() {
      return new VersionCheckRepository(Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkService()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkServiceQA()), Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
    }

    /**
     * Base-class fields are set before the subclass fields, matching a superclass-first order. The
     * preference service goes into two fields, one on the base class and one on LoginActivity, and
     * both receive whatever the application component's getter returns.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectPrefService(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
      BaseActivity_MembersInjector.injectVersionCheckViewModel(instance, versionCheckViewModel());
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
      // Building this view model creates a fresh LoginRepository here, separate from any returned
      // by getLoginRepository().
      LoginActivity_MembersInjector.injectLoginViewModel(instance, loginViewModel());
      LoginActivity_MembersInjector.injectPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
      LoginActivity_MembersInjector.injectNetworkHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
      // The geo-location helper comes from the module on each call and is not shared through this
      // component.
      LoginActivity_MembersInjector.injectGeoLocationUtil(instance, ActivityModule_ProvideGeoLocationUtilsFactory.provideGeoLocationUtils(activityModule));
      return instance;
    }

    /**
     * Sets the same three base fields, then the outlet view model, preference service and
     * geo-location helper. Two module calls for the geo-location helper happen here, one inside
     * outletViewModel() and one for the field.
     */
    private OutletListActivity injectOutletListActivity(OutletListActivity instance) {
      BaseActivity_MembersInjector.injectPrefService(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
      BaseActivity_MembersInjector.injectVersionCheckViewModel(instance, versionCheckViewModel());
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
      OutletListActivity_MembersInjector.injectOutletViewModel(instance, outletViewModel());
      OutletListActivity_MembersInjector.injectPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
      OutletListActivity_MembersInjector.injectGetLocationUtils(instance, ActivityModule_ProvideGeoLocationUtilsFactory.provideGeoLocationUtils(activityModule));
      return instance;
    }

    /**
     * This activity receives only the base fields plus its view model. It does not get the
     * RecommendationRepository directly.
     */
    private RecommendationActivity injectRecommendationActivity(
        RecommendationActivity instance) {
      BaseActivity_MembersInjector.injectPrefService(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
      BaseActivity_MembersInjector.injectVersionCheckViewModel(instance, versionCheckViewModel());
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
      RecommendationActivity_MembersInjector.injectRecommendationViewModel(instance, recommendationViewModel());
      return instance;
    }

    /**
     * The asset adapter comes from the module on each injection. The network helper is the
     * application component's instance, the same one passed into the AssetViewModel.
     */
    private AssetListActivity injectAssetListActivity(AssetListActivity instance) {
      BaseActivity_MembersInjector.injectPrefService(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
      BaseActivity_MembersInjector.injectVersionCheckViewModel(instance, versionCheckViewModel());
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
      AssetListActivity_MembersInjector.injectPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
      AssetListActivity_MembersInjector.injectAssetViewModel(instance, assetViewModel());
      AssetListActivity_MembersInjector.injectAssetAdapter(instance, ActivityModule_ProvideAssetAdapterFactory.provideAssetAdapter(activityModule));
      AssetListActivity_MembersInjector.injectNetworkHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()));
      return instance;
    }

    /**
     * Only the base fields and a second reference to the preference service are set. No view model
     * of its own is created, although one VersionCheckViewModel is still built for the base class.
     */
    private InsightActivity injectInsightActivity(InsightActivity instance) {
      BaseActivity_MembersInjector.injectPrefService(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
      BaseActivity_MembersInjector.injectVersionCheckViewModel(instance, versionCheckViewModel());
      BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerProvider()));
      InsightActivity_MembersInjector.injectPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGoldenEyePrefService()));
      return instance;
    }
  }
}
