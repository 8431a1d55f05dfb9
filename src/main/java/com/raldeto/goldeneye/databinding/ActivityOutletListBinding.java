/*
 * Declares the typed handle for the outlet list screen. It holds final fields for the progress
 * bar, drawer, navigation view and the two included layouts, plus two bindable Boolean variables
 * with getters and abstract setters that the implementing class supplies. The static inflate and
 * bind methods create or attach a binding for the activity_outlet_list layout. The overloads
 * without a component argument delegate to the component versions, passing DataBindingUtil's
 * default component.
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

public abstract class ActivityOutletListBinding extends ViewDataBinding {
  @NonNull
  public final AppProgressBarBinding appProgressBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LayoutOutletListBinding outletListLayout;

  @NonNull
  public final ToolbarBinding toolBarLayout;

  /**
   * Kept protected so the implementing class can write it directly in its setter; it is null until
   * set.
   */
  @Bindable
  protected Boolean mIsWindowDisabled;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * The local field count is passed on to ViewDataBinding, which sizes its tracking of observed
   * fields by it; every other argument is assigned once to a final field.
   */
  protected ActivityOutletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppProgressBarBinding appProgressBar, DrawerLayout drawerLayout,
      NavigationView navigationView, LayoutOutletListBinding outletListLayout,
      ToolbarBinding toolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appProgressBar = appProgressBar;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.outletListLayout = outletListLayout;
    this.toolBarLayout = toolBarLayout;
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
  public static ActivityOutletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the inflated root is returned detached.
    return ViewDataBinding.<ActivityOutletListBinding>inflateInternal(inflater, R.layout.activity_outlet_list, null, false, component);
  }

  @NonNull
  public static ActivityOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the parentless overload; here the caller decides whether the root is
    // attached to the given parent.
    return ViewDataBinding.<ActivityOutletListBinding>inflateInternal(inflater, R.layout.activity_outlet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutletListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that is already inflated, and casts the
    // result to this type.
    return (ActivityOutletListBinding)bind(component, view, R.layout.activity_outlet_list);
  }
}
