/*
 * Exposes the two recommendation buttons of the outlet level result fragment layout, and inflates
 * that layout into a binding of this type. The subclass maps the layout and hands both buttons to
 * the protected constructor, latest first and past second.
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.R;

public abstract class FragmentOutletLevelResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLatestRecommendation;

  @NonNull
  public final AppCompatButton btnPastRecommendation;

  /**
   * The button arguments come in alphabetical field order. The subclass picks the matching array
   * slot for each one.
   */
  protected FragmentOutletLevelResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLatestRecommendation,
      AppCompatButton btnPastRecommendation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLatestRecommendation = btnLatestRecommendation;
    this.btnPastRecommendation = btnPastRecommendation;
  }

  /**
   * Uses the default binding component and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static FragmentOutletLevelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_outlet_level_result and returns its binding. If attachToRoot is
   * true and root is not null, the view is also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentOutletLevelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutletLevelResultBinding>inflateInternal(inflater, R.layout.fragment_outlet_level_result, root, attachToRoot, component);
  }
}
