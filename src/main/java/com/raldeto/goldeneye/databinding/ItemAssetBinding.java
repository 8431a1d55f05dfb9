/*
 * Holds final references to the asset row's four text views and two recommendation buttons, and
 * inflates the row layout into a binding of this type. Only one inflate overload exists here, and
 * it always passes the default binding component. The subclass maps the row and supplies the six
 * views through the protected constructor.
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.R;

/**
 * Binding for R.layout.item_asset, one asset row of the asset list.
 */
public abstract class ItemAssetBinding extends ViewDataBinding {
  /**
   * Both buttons are plain fields, so any click handling has to be attached to these views from
   * outside the binding.
   */
  @NonNull
  public final AppCompatButton btnLatestRecommendation;

  @NonNull
  public final AppCompatButton btnPastRecommendation;

  @NonNull
  public final AppCompatTextView txtAssetModelValue;

  @NonNull
  public final AppCompatTextView txtAssetSerialNumber;

  @NonNull
  public final AppCompatTextView txtCabinetSizeValue;

  @NonNull
  public final AppCompatTextView txtEquipmentNumber;

  /**
   * The arguments come in alphabetical field order, and ItemAssetBindingImpl casts each array slot
   * to match. Adding a view means adding a parameter here and a cast there in the same position.
   */
  protected ItemAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLatestRecommendation, AppCompatButton btnPastRecommendation, AppCompatTextView txtAssetModelValue, AppCompatTextView txtAssetSerialNumber, AppCompatTextView txtCabinetSizeValue, AppCompatTextView txtEquipmentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLatestRecommendation = btnLatestRecommendation;
    this.btnPastRecommendation = btnPastRecommendation;
    this.txtAssetModelValue = txtAssetModelValue;
    this.txtAssetSerialNumber = txtAssetSerialNumber;
    this.txtCabinetSizeValue = txtCabinetSizeValue;
    this.txtEquipmentNumber = txtEquipmentNumber;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies the layout parameters, as with
   * LayoutInflater. With true, the row is also added to root.
   */
  @NonNull
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAssetBinding>inflateInternal(inflater, R.layout.item_asset, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
