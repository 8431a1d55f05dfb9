/*
 * Gives typed access to the one text view in the order summary fragment layout, and inflates that
 * layout into a binding of this type. The concrete subclass finds the view and passes it in
 * through the protected constructor.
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

public abstract class FragmentOrderSummaryBinding extends ViewDataBinding {
  /**
   * Final, so it points at the same view for the whole life of the binding.
   */
  @NonNull
  public final AppCompatTextView txtFragmentName;

  protected FragmentOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtFragmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFragmentName = txtFragmentName;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is also added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_order_summary and returns the binding for it, passing the given
   * component on to that binding.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSummaryBinding>inflateInternal(inflater, R.layout.fragment_order_summary, root, attachToRoot, component);
  }
}
