/*
 * Holds final references to the basket fullness row's information button and its four text views,
 * and inflates R.layout.item_basket_fullness into a binding of this type using the default binding
 * component. The subclass maps the row once and passes the five views in through the protected
 * constructor.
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
 * Binding for R.layout.item_basket_fullness, one product row of the basket fullness tab.
 */
public abstract class ItemBasketFullnessBinding extends ViewDataBinding {
  /**
   * The one button in the row. Like the text views, it is set once and not driven by any binding
   * expression.
   */
  @NonNull
  public final AppCompatImageButton btnInformation;

  @NonNull
  public final AppCompatTextView txtBasketNumber;

  @NonNull
  public final AppCompatTextView txtFullness;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtShelfId;

  /**
   * The arguments come in alphabetical field order; ItemBasketFullnessBindingImpl casts the array
   * slots to match that order.
   */
  protected ItemBasketFullnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnInformation, AppCompatTextView txtBasketNumber, AppCompatTextView txtFullness, AppCompatTextView txtProductName, AppCompatTextView txtShelfId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInformation = btnInformation;
    this.txtBasketNumber = txtBasketNumber;
    this.txtFullness = txtFullness;
    this.txtProductName = txtProductName;
    this.txtShelfId = txtShelfId;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies the layout parameters, as with
   * LayoutInflater. With true, the row is added to root as well.
   */
  @NonNull
  public static ItemBasketFullnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBasketFullnessBinding>inflateInternal(inflater, R.layout.item_basket_fullness, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
