/*
 * Base binding for the product bottom sheet, exposing eight views: a close button, a circular
 * progress indicator, two image buttons, a zoomable PhotoView and three text views. The
 * constructor stores the views in the order of its parameters, which runs alphabetically by id,
 * not by position in the layout. inflate is the entry point: it inflates the layout through the
 * data binding runtime with the default component and returns the binding as this type.
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.raldeto.goldeneye.R;

/**
 * Binding for R.layout.bottom_sheet_basket_fullness, the product sheet shared by the basket fullness and order quantity rows.
 */
public abstract class BottomSheetBasketFullnessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final CircularProgressIndicator imageProgress;

  @NonNull
  public final AppCompatImageButton imgNext;

  @NonNull
  public final AppCompatImageButton imgPrevious;

  @NonNull
  public final PhotoView imgProduct;

  @NonNull
  public final AppCompatTextView txtBrandName;

  @NonNull
  public final AppCompatTextView txtProductTitle;

  @NonNull
  public final AppCompatTextView txtSKUId;

  protected BottomSheetBasketFullnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose, CircularProgressIndicator imageProgress, AppCompatImageButton imgNext, AppCompatImageButton imgPrevious, PhotoView imgProduct, AppCompatTextView txtBrandName, AppCompatTextView txtProductTitle, AppCompatTextView txtSKUId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageProgress = imageProgress;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.imgProduct = imgProduct;
    this.txtBrandName = txtBrandName;
    this.txtProductTitle = txtProductTitle;
    this.txtSKUId = txtSKUId;
  }

  @NonNull
  public static BottomSheetBasketFullnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater; with a null root nothing is attached, and the layout
    // params of the sheet's root element are not applied.
    return ViewDataBinding.<BottomSheetBasketFullnessBinding>inflateInternal(inflater, R.layout.bottom_sheet_basket_fullness, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
