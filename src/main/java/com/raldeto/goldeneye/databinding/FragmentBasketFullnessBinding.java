/*
 * Holds final references to the views of the basket fullness fragment. These are five Guidelines,
 * two PhotoViews each followed by a CircularProgressIndicator, previous and next image buttons,
 * six MaterialTextViews and a RecyclerView. A subclass passes them in through the protected
 * constructor. The static inflate and bind overloads create or attach the binding for
 * R.layout.fragment_basket_fullness, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.raldeto.goldeneye.R;

public abstract class FragmentBasketFullnessBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineHorizontal1;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatImageButton imgNext;

  /**
   * PhotoView comes from the chrisbanes PhotoView library, an image view that supports pinch zoom.
   */
  @NonNull
  public final PhotoView imgOne;

  @NonNull
  public final CircularProgressIndicator imgOneProgress;

  @NonNull
  public final AppCompatImageButton imgPrevious;

  @NonNull
  public final PhotoView imgTwo;

  @NonNull
  public final CircularProgressIndicator imgTwoProgress;

  /**
   * Only the view reference lives here. Its adapter and layout manager must be set elsewhere
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final MaterialTextView txtBasket;

  @NonNull
  public final MaterialTextView txtFullness;

  @NonNull
  public final MaterialTextView txtLastUpdated;

  @NonNull
  public final MaterialTextView txtNoDataFound;

  @NonNull
  public final MaterialTextView txtProductName;

  @NonNull
  public final MaterialTextView txtShelf;

  /**
   * Parameters are in alphabetical order of field name. Several share a type: five Guidelines, two
   * PhotoViews, two CircularProgressIndicators, two AppCompatImageButtons and six
   * MaterialTextViews. A swap among them still compiles but silently wires the wrong view, so a
   * subclass must keep exactly this order.
   */
  protected FragmentBasketFullnessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineHorizontal,
      Guideline guidelineHorizontal1, Guideline guidelineStart, Guideline guidelineVertical,
      AppCompatImageButton imgNext, PhotoView imgOne, CircularProgressIndicator imgOneProgress,
      AppCompatImageButton imgPrevious, PhotoView imgTwo, CircularProgressIndicator imgTwoProgress,
      RecyclerView rvProductList, MaterialTextView txtBasket, MaterialTextView txtFullness,
      MaterialTextView txtLastUpdated, MaterialTextView txtNoDataFound,
      MaterialTextView txtProductName, MaterialTextView txtShelf) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable fields to
    // track. Each field below is assigned once and stays final.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontal1 = guidelineHorizontal1;
    this.guidelineStart = guidelineStart;
    this.guidelineVertical = guidelineVertical;
    this.imgNext = imgNext;
    this.imgOne = imgOne;
    this.imgOneProgress = imgOneProgress;
    this.imgPrevious = imgPrevious;
    this.imgTwo = imgTwo;
    this.imgTwoProgress = imgTwoProgress;
    this.rvProductList = rvProductList;
    this.txtBasket = txtBasket;
    this.txtFullness = txtFullness;
    this.txtLastUpdated = txtLastUpdated;
    this.txtNoDataFound = txtNoDataFound;
    this.txtProductName = txtProductName;
    this.txtShelf = txtShelf;
  }

  @NonNull
  public static FragmentBasketFullnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketFullnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned view is left
    // unattached. With it true, root must be non-null to receive the view.
    return ViewDataBinding.<FragmentBasketFullnessBinding>inflateInternal(inflater, R.layout.fragment_basket_fullness, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasketFullnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, and the two-argument overload always inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketFullnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the fragment view is built detached. The caller then decides
    // where to place the root view.
    return ViewDataBinding.<FragmentBasketFullnessBinding>inflateInternal(inflater, R.layout.fragment_basket_fullness, null, false, component);
  }

  public static FragmentBasketFullnessBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_basket_fullness, and supplies the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasketFullnessBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id, chooses the binding for it, and the result is cast to
    // this type.
    return (FragmentBasketFullnessBinding)bind(component, view, R.layout.fragment_basket_fullness);
  }
}
