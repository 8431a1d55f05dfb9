/*
 * Gives typed access to the app bar, tab strip and ViewPager2 of the layout_insight layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in ViewDataBinding.bind. Either way the caller gets an instance of a concrete
 * subclass that already holds the three views. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.raldeto.goldeneye.R;

public abstract class LayoutInsightBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Subclasses pass in the views they found in the inflated tree. The fields are final, so the
     * references stay fixed for the binding's lifetime.
     */
    protected LayoutInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static LayoutInsightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil. A null root means there is no parent,
        // so attachToRoot has nothing to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutInsightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
        return ViewDataBinding.<LayoutInsightBinding>inflateInternal(inflater, R.layout.layout_insight, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutInsightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutInsightBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull Object component) {
        // Inflates with no parent, so the result is not attached to any container.
        return ViewDataBinding.<LayoutInsightBinding>inflateInternal(inflater, R.layout.layout_insight, null, false, component);
    }

    public static LayoutInsightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutInsightBinding bind(@NonNull View view, @NonNull Object component) {
        // Wraps a view that is already inflated instead of inflating a new one. The cast assumes
        // the view came from layout_insight.
        return (LayoutInsightBinding)bind(component, view, R.layout.layout_insight);
    }
}
