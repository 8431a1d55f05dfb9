/*
 * Holds final references to the views of the order quantity fragment: four Guidelines, a
 * RecyclerView, a MaterialTextView and four AppCompatTextViews. A subclass passes them through the
 * protected constructor. The static inflate and bind overloads build or attach the binding for
 * R.layout.fragment_order_quantity, and those without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.raldeto.goldeneye.R;

public abstract class FragmentOrderQuantityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineVertical;

  /**
   * Only the reference is held here. Filling the list needs an adapter set by the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView rvOrderQuantity;

  /**
   * Declared as a MaterialTextView, unlike the four AppCompatTextView fields, so the subclass must
   * cast its view to that type.
   */
  @NonNull
  public final MaterialTextView txtNoDataFound;

  @NonNull
  public final AppCompatTextView txtOrderQuantity;

  @NonNull
  public final AppCompatTextView txtOutletNameLabel;

  @NonNull
  public final AppCompatTextView txtOutletNameValue;

  @NonNull
  public final AppCompatTextView txtProductNameLabel;

  /**
   * Parameters follow the alphabetical order of the field names. The four Guidelines and the four
   * AppCompatTextViews share types, so a caller that reorders them still compiles but binds each
   * field to the wrong view.
   */
  protected FragmentOrderQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, Guideline guidelineVertical, RecyclerView rvOrderQuantity,
      MaterialTextView txtNoDataFound, AppCompatTextView txtOrderQuantity,
      AppCompatTextView txtOutletNameLabel, AppCompatTextView txtOutletNameValue,
      AppCompatTextView txtProductNameLabel) {
    // _localFieldCount is handed to ViewDataBinding unchanged. Every field is assigned exactly
    // once, after the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineVertical = guidelineVertical;
    this.rvOrderQuantity = rvOrderQuantity;
    this.txtNoDataFound = txtNoDataFound;
    this.txtOrderQuantity = txtOrderQuantity;
    this.txtOutletNameLabel = txtOutletNameLabel;
    this.txtOutletNameValue = txtOutletNameValue;
    this.txtProductNameLabel = txtProductNameLabel;
  }

  @NonNull
  public static FragmentOrderQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and continues to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may be null and only supplies layout parameters. When it is
    // true, the inflated view becomes a child of root.
    return ViewDataBinding.<FragmentOrderQuantityBinding>inflateInternal(inflater, R.layout.fragment_order_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, and the two-argument overload never attaches to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement of the root view to the caller.
    return ViewDataBinding.<FragmentOrderQuantityBinding>inflateInternal(inflater, R.layout.fragment_order_quantity, null, false, component);
  }

  public static FragmentOrderQuantityBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_order_quantity, this uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to choose the binding, and the result is cast to this
    // class.
    return (FragmentOrderQuantityBinding)bind(component, view, R.layout.fragment_order_quantity);
  }
}
