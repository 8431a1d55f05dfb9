/*
 * Typed handle on the layout_outlet_list views (app bar, tab strip, ViewPager2) plus two nullable
 * Boolean layout variables, isLoading and isWindowDisabled. Callers get an instance through the
 * inflate or bind overloads, which resolve R.layout.layout_outlet_list through ViewDataBinding.
 * They then push state through the abstract setters. The getters return the protected fields that
 * the concrete subclass writes, and nothing else.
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

public abstract class LayoutOutletListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    /**
     * Stays null until setIsLoading is called, so getIsLoading can return null as well as true or
     * false.
     */
    @Bindable
    protected Boolean mIsLoading;

    /**
     * Like mIsLoading, this is a boxed Boolean that reads as null until its setter runs.
     */
    @Bindable
    protected Boolean mIsWindowDisabled;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    protected LayoutOutletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The subclass decides how the value is stored and whether any view is refreshed.
     */
    public abstract void setIsLoading(@Nullable Boolean isLoading);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsWindowDisabled(@Nullable Boolean isWindowDisabled);

    @Nullable
    public Boolean getIsWindowDisabled() {
        return mIsWindowDisabled;
    }

    @NonNull
    public static LayoutOutletListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOutletListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
        // The inflate overloads end either here or in the parentless variant below, and both are
        // keyed on R.layout.layout_outlet_list.
        return ViewDataBinding.<LayoutOutletListBinding>inflateInternal(inflater, R.layout.layout_outlet_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOutletListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOutletListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull Object component) {
        // Passes a null parent and false, so the inflated tree is not attached anywhere.
        return ViewDataBinding.<LayoutOutletListBinding>inflateInternal(inflater, R.layout.layout_outlet_list, null, false, component);
    }

    public static LayoutOutletListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOutletListBinding bind(@NonNull View view, @NonNull Object component) {
        // Wraps an existing view tree. The cast relies on that tree having been inflated from
        // layout_outlet_list.
        return (LayoutOutletListBinding)bind(component, view, R.layout.layout_outlet_list);
    }
}
