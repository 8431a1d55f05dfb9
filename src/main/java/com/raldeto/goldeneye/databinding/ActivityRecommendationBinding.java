/*
 * Declares the typed handle for the recommendation screen. Its progress bar and toolbar includes,
 * the app bar, the tab strip and the ViewPager2 are exposed as final fields set once in the
 * constructor. isWindowDisabled and isLoading are bindable, nullable Booleans with getters here
 * and setters left to the implementing class. The static inflate and bind methods create or attach
 * a binding for activity_recommendation. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.raldeto.goldeneye.R;

public abstract class ActivityRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final AppProgressBarBinding appProgressBar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ToolbarNoSubtitleBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until a setter runs; the subclass writes this field directly before flagging it dirty.
   */
  @Bindable
  protected Boolean mIsWindowDisabled;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * The views arrive already cast by the subclass from its mapped slots, and each is assigned once
   * here.
   */
  protected ActivityRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppProgressBarBinding appProgressBar, AppBarLayout appbar, TabLayout slidingTabs,
      ToolbarNoSubtitleBinding toolbarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appProgressBar = appProgressBar;
    this.appbar = appbar;
    this.slidingTabs = slidingTabs;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  public abstract void setIsWindowDisabled(@Nullable Boolean isWindowDisabled);

  @Nullable
  public Boolean getIsWindowDisabled() {
    return mIsWindowDisabled;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and no container's layout params
    // apply to it.
    return ViewDataBinding.<ActivityRecommendationBinding>inflateInternal(inflater, R.layout.activity_recommendation, null, false, component);
  }

  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes to the same layout id; attachToRoot decides whether the new root is added to the
    // given parent.
    return ViewDataBinding.<ActivityRecommendationBinding>inflateInternal(inflater, R.layout.activity_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_recommendation, cast to this
    // type.
    return (ActivityRecommendationBinding)bind(component, view, R.layout.activity_recommendation);
  }
}
