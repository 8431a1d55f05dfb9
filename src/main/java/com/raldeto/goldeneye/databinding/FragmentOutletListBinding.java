/*
 * Gives typed fields for each view with an id in the outlet list fragment layout, among them a
 * search view and the outlet RecyclerView, and inflates that layout into a binding of this type.
 * The subclass maps the views and passes them to the protected constructor. Every field is final
 * and is assigned only there, so each one points at the same view for the life of the binding.
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.raldeto.goldeneye.R;

public abstract class FragmentOutletListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final RecyclerView rvOutlets;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatTextView txtCurrentDay;

  @NonNull
  public final MaterialTextView txtNoDataFound;

  @NonNull
  public final AppCompatTextView txtOutletCount;

  /**
   * The parameters follow alphabetical field order, not the layout's slot order, so the subclass
   * reorders its array to match. For example, rvOutlets is the second parameter here but comes
   * from slot 6.
   */
  protected FragmentOutletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgFilter,
      RecyclerView rvOutlets,
      SearchView searchView,
      AppCompatTextView txtCurrentDay,
      MaterialTextView txtNoDataFound,
      AppCompatTextView txtOutletCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFilter = imgFilter;
    this.rvOutlets = rvOutlets;
    this.searchView = searchView;
    this.txtCurrentDay = txtCurrentDay;
    this.txtNoDataFound = txtNoDataFound;
    this.txtOutletCount = txtOutletCount;
  }

  /**
   * Uses the default binding component and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static FragmentOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_outlet_list and returns its binding. When attachToRoot is false and
   * root is not null, root only supplies the layout parameters, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static FragmentOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutletListBinding>inflateInternal(inflater, R.layout.fragment_outlet_list, root, attachToRoot, component);
  }
}
