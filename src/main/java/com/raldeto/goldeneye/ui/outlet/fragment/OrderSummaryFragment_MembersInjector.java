package com.raldeto.goldeneye.ui.outlet.fragment;

import com.raldeto.goldeneye.ui.outlet.OutletViewModel;

/**
 * Only the view model field is injected here. The component calls only these static methods.
 */
public final class OrderSummaryFragment_MembersInjector {
  /**
   * Plain field write; the field must be visible to this package.
   */
  public static void injectOutletViewModel(OrderSummaryFragment instance,
      OutletViewModel outletViewModel) {
    instance.outletViewModel = outletViewModel;
  }
}
