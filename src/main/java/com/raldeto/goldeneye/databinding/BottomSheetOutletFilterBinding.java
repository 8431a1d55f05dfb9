/*
 * Base binding for the outlet filter sheet: it exposes three buttons, eight day check boxes, two
 * range edit fields and a range slider. The eight check boxes and the two edits line up with the
 * eight day flags and the start and end quantities of OutletFilterModel. inflate inflates the
 * sheet's layout through the data binding runtime with its default component and returns this
 * type. The views become final fields, fixed for the binding's life.
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.raldeto.goldeneye.R;

/**
 * Binding for R.layout.bottom_sheet_outlet_filter. The constructor takes every mapped view, in
 * alphabetical order of id; only the views the filter sheet reads are kept as fields.
 */
public abstract class BottomSheetOutletFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatCheckBox chkAll;

  @NonNull
  public final AppCompatCheckBox chkFriday;

  @NonNull
  public final AppCompatCheckBox chkMonday;

  @NonNull
  public final AppCompatCheckBox chkSaturday;

  @NonNull
  public final AppCompatCheckBox chkSunday;

  @NonNull
  public final AppCompatCheckBox chkThursday;

  @NonNull
  public final AppCompatCheckBox chkTuesday;

  @NonNull
  public final AppCompatCheckBox chkWednesday;

  @NonNull
  public final AppCompatEditText edtEndRange;

  @NonNull
  public final AppCompatEditText edtStartRange;

  /**
   * A Material RangeSlider keeps its thumbs as a list of values, not as one value.
   */
  @NonNull
  public final RangeSlider rangeSlider;

  /**
   * The three guidelines and the two label text views are accepted but never stored, so they
   * cannot be reached through this binding.
   */
  protected BottomSheetOutletFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, AppCompatButton btnCancel, AppCompatButton btnReset,
      AppCompatCheckBox chkAll, AppCompatCheckBox chkFriday, AppCompatCheckBox chkMonday,
      AppCompatCheckBox chkSaturday, AppCompatCheckBox chkSunday, AppCompatCheckBox chkThursday,
      AppCompatCheckBox chkTuesday, AppCompatCheckBox chkWednesday, AppCompatEditText edtEndRange,
      AppCompatEditText edtStartRange, Guideline guideLineEnd, Guideline guideLineStart,
      Guideline guideLineTop, RangeSlider rangeSlider, AppCompatTextView txtSelectDayLabel,
      AppCompatTextView txtSuggestedOrderQuantityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.chkAll = chkAll;
    this.chkFriday = chkFriday;
    this.chkMonday = chkMonday;
    this.chkSaturday = chkSaturday;
    this.chkSunday = chkSunday;
    this.chkThursday = chkThursday;
    this.chkTuesday = chkTuesday;
    this.chkWednesday = chkWednesday;
    this.edtEndRange = edtEndRange;
    this.edtStartRange = edtStartRange;
    this.rangeSlider = rangeSlider;
  }

  @NonNull
  public static BottomSheetOutletFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the sheet comes back unattached, and the layout params of its root element
    // are not applied.
    return ViewDataBinding.<BottomSheetOutletFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_outlet_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
