/*
 * Data-binding base for the asset list screen: it exposes the search view, drawer, navigation
 * view, asset list, included toolbar binding and empty-result text as public final fields, and
 * holds two nullable Boolean bindable variables. Every static inflate and bind overload passes
 * R.layout.activity_asset_list to a ViewDataBinding helper, which returns the concrete subclass.
 * The setters are abstract, so storing a value, marking it dirty and scheduling a rebind happen in
 * the subclass. The getters only read the stored fields.
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.raldeto.goldeneye.R;

public abstract class ActivityAssetListBinding extends ViewDataBinding {
  @NonNull
  public final SearchView assetSearchView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView rvAssets;

  @NonNull
  public final ToolbarBinding toolBarLayout;

  @NonNull
  public final MaterialTextView txtNoDataFound;

  /**
   * Null until setIsWindowDisabled is called; only the subclass setter writes it, and its getter
   * just reads it back.
   */
  @Bindable
  protected Boolean mIsWindowDisabled;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * _localFieldCount tells the base class how many included bindings or observables it watches
   * through onFieldChange; the asset list subclass passes 1.
   */
  protected ActivityAssetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView assetSearchView, DrawerLayout drawerLayout, NavigationView navigationView,
      RecyclerView rvAssets, ToolbarBinding toolBarLayout, MaterialTextView txtNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetSearchView = assetSearchView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.rvAssets = rvAssets;
    this.toolBarLayout = toolBarLayout;
    this.txtNoDataFound = txtNoDataFound;
  }

  /**
   * The implementation must store the value, mark it dirty and request a rebind so the bound views
   * pick it up.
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
  public static ActivityAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using whatever default binding component DataBindingUtil
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the subclass's tables, since inflateInternal builds the
    // binding from this layout.
    return ViewDataBinding.<ActivityAssetListBinding>inflateInternal(inflater, R.layout.activity_asset_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and the
    // caller must add it to a view tree.
    return ViewDataBinding.<ActivityAssetListBinding>inflateInternal(inflater, R.layout.activity_asset_list, null, false, component);
  }

  public static ActivityAssetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_asset_list layout; the base bind result is cast to
    // this type.
    return (ActivityAssetListBinding)bind(component, view, R.layout.activity_asset_list);
  }
}
