/*
 * Holds final references to the order quantity row's information button and its two text views,
 * and inflates R.layout.item_order_quantity into a binding of this type using the default binding
 * component. The subclass supplies the three views through the protected constructor.
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.R;

/**
 * Binding for R.layout.item_order_quantity, one product row of the order quantity tab.
 */
public abstract class ItemOrderQuantityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnInformation;

  @NonNull
  public final AppCompatTextView txtOrderQuantity;

  @NonNull
  public final AppCompatTextView txtProductName;

  /**
   * The arguments come in alphabetical field order. ItemOrderQuantityBindingImpl casts slots 3, 2
   * and 1 in that order to match.
   */
  protected ItemOrderQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnInformation, AppCompatTextView txtOrderQuantity, AppCompatTextView txtProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInformation = btnInformation;
    this.txtOrderQuantity = txtOrderQuantity;
    this.txtProductName = txtProductName;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies the layout parameters, as with
   * LayoutInflater. With true, the row is also added to root.
   */
  @NonNull
  public static ItemOrderQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemOrderQuantityBinding>inflateInternal(inflater, R.layout.item_order_quantity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
