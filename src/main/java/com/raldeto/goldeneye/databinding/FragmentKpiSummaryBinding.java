/*
 * Holds the single text view of the KPI summary fragment and provides static inflate and bind
 * factories for R.layout.fragment_kpi_summary. Overloads without a component forward to ones that
 * pass DataBindingUtil.getDefaultComponent(), and those reach inflateInternal or the base bind
 * with the layout id.
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.R;

public abstract class FragmentKpiSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtFragmentName;

  /**
   * A subclass supplies the view found in the inflated tree, and the reference stays fixed once
   * assigned.
   */
  protected FragmentKpiSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtFragmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFragmentName = txtFragmentName;
  }

  @NonNull
  public static FragmentKpiSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKpiSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. false keeps it detached and uses root, if any,
    // only for layout parameters.
    return ViewDataBinding.<FragmentKpiSummaryBinding>inflateInternal(inflater, R.layout.fragment_kpi_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKpiSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKpiSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent, so the result has no parent layout parameters.
    return ViewDataBinding.<FragmentKpiSummaryBinding>inflateInternal(inflater, R.layout.fragment_kpi_summary, null, false, component);
  }

  public static FragmentKpiSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKpiSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding for this view before it is cast to this
    // type.
    return (FragmentKpiSummaryBinding)bind(component, view, R.layout.fragment_kpi_summary);
  }
}
