/*
 * Data-binding base for the insight screen: it exposes the drawer, navigation view, included
 * toolbar binding and included insight-list binding as fields, plus two nullable Boolean bindable
 * variables. Every inflate and bind overload resolves R.layout.activity_insight through
 * ViewDataBinding helpers that return the concrete subclass. The abstract setters leave storing,
 * dirty marking and rebinding to the subclass, while the getters return the stored fields.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.raldeto.goldeneye.R;

public abstract class ActivityInsightBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding of an included layout, not a plain view. The subclass watches it as local field 1 and
   * cascades invalidation and lifecycle to it.
   */
  @NonNull
  public final LayoutInsightBinding insightListLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ToolbarBinding toolBarLayout;

  /**
   * Null until the subclass setter assigns it; the getter returns whatever was last set.
   */
  @Bindable
  protected Boolean mIsWindowDisabled;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * The insight subclass passes 2 here, for the two watched included bindings.
   */
  protected ActivityInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, LayoutInsightBinding insightListLayout,
      NavigationView navigationView, ToolbarBinding toolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.insightListLayout = insightListLayout;
    this.navigationView = navigationView;
    this.toolBarLayout = toolBarLayout;
  }

  /**
   * The implementation records the value, marks its dirty bit and requests a rebind.
   */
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
  public static ActivityInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the subclass's include and id tables.
    return ViewDataBinding.<ActivityInsightBinding>inflateInternal(inflater, R.layout.activity_insight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached.
    return ViewDataBinding.<ActivityInsightBinding>inflateInternal(inflater, R.layout.activity_insight, null, false, component);
  }

  public static ActivityInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated activity_insight root; the base result is cast to this type.
    return (ActivityInsightBinding)bind(component, view, R.layout.activity_insight);
  }
}
