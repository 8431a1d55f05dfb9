/*
 * Holds final references to the outlet row's asset-list button and nine text views, and inflates
 * R.layout.item_outlet into a binding of this type using the default binding component. The
 * subclass maps the row once and passes all ten views through the protected constructor, and the
 * fields never change after that. The binding has no expressions, so whatever the row shows is
 * written straight into these views.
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
 * Binding for R.layout.item_outlet, one outlet row of the outlet list.
 */
public abstract class ItemOutletBinding extends ViewDataBinding {
  /**
   * The only button in the row; the other nine fields are text views.
   */
  @NonNull
  public final AppCompatButton btnAssetList;

  @NonNull
  public final AppCompatTextView txtInsights;

  @NonNull
  public final AppCompatTextView txtOutletCodeValue;

  @NonNull
  public final AppCompatTextView txtOutletDistance;

  @NonNull
  public final AppCompatTextView txtOutletLocation;

  @NonNull
  public final AppCompatTextView txtOutletName;

  @NonNull
  public final AppCompatTextView txtSalesOrganizationValue;

  @NonNull
  public final AppCompatTextView txtSalesRepNameValue;

  @NonNull
  public final AppCompatTextView txtSubTradeChannelValue;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * The ten arguments come in alphabetical field order, which is not the layout's slot order.
   * ItemOutletBindingImpl reorders its array to match, so adding a view means adding a parameter
   * and a cast in the same position.
   */
  protected ItemOutletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAssetList, AppCompatTextView txtInsights, AppCompatTextView txtOutletCodeValue, AppCompatTextView txtOutletDistance, AppCompatTextView txtOutletLocation, AppCompatTextView txtOutletName, AppCompatTextView txtSalesOrganizationValue, AppCompatTextView txtSalesRepNameValue, AppCompatTextView txtSubTradeChannelValue, AppCompatTextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssetList = btnAssetList;
    this.txtInsights = txtInsights;
    this.txtOutletCodeValue = txtOutletCodeValue;
    this.txtOutletDistance = txtOutletDistance;
    this.txtOutletLocation = txtOutletLocation;
    this.txtOutletName = txtOutletName;
    this.txtSalesOrganizationValue = txtSalesOrganizationValue;
    this.txtSalesRepNameValue = txtSalesRepNameValue;
    this.txtSubTradeChannelValue = txtSubTradeChannelValue;
    this.txtTime = txtTime;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies the layout parameters, as with
   * LayoutInflater. With true, the row is also added to root.
   */
  @NonNull
  public static ItemOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemOutletBinding>inflateInternal(inflater, R.layout.item_outlet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
