/*
 * Turns a layout's root view into its generated binding object for twenty-four data-bound layouts,
 * and translates between tag strings, layout resource ids and binding variable names.
 * getDataBinder maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to
 * 24, and that constant's switch case checks the view's tag against one exact string before
 * constructing the binding. getLayoutId goes from tag to resource id through InnerLayoutIdLookup,
 * and convertBrIdToString names variable ids through InnerBrLookup. The static tables are filled
 * once at class initialization and only read afterwards, so each layout's id, constant, tag and
 * case must stay consistent.
 */
package com.raldeto.goldeneye;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.databinding.ActivityAssetListBindingImpl;
import com.raldeto.goldeneye.databinding.ActivityInsightBindingImpl;
import com.raldeto.goldeneye.databinding.ActivityLoginBindingImpl;
import com.raldeto.goldeneye.databinding.ActivityOutletListBindingImpl;
import com.raldeto.goldeneye.databinding.ActivityRecommendationBindingImpl;
import com.raldeto.goldeneye.databinding.ActivitySplashBindingImpl;
import com.raldeto.goldeneye.databinding.AppProgressBarBindingImpl;
import com.raldeto.goldeneye.databinding.BottomSheetBasketFullnessBindingImpl;
import com.raldeto.goldeneye.databinding.BottomSheetOutletFilterBindingImpl;
import com.raldeto.goldeneye.databinding.DialogAppUpdateBindingImpl;
import com.raldeto.goldeneye.databinding.FragmentBasketFullnessBindingImpl;
import com.raldeto.goldeneye.databinding.FragmentKpiSummaryBindingImpl;
import com.raldeto.goldeneye.databinding.FragmentOrderQuantityBindingImpl;
import com.raldeto.goldeneye.databinding.FragmentOrderSummaryBindingImpl;
import com.raldeto.goldeneye.databinding.FragmentOutletLevelResultBindingImpl;
import com.raldeto.goldeneye.databinding.FragmentOutletListBindingImpl;
import com.raldeto.goldeneye.databinding.ItemAssetBindingImpl;
import com.raldeto.goldeneye.databinding.ItemBasketFullnessBindingImpl;
import com.raldeto.goldeneye.databinding.ItemOrderQuantityBindingImpl;
import com.raldeto.goldeneye.databinding.ItemOutletBindingImpl;
import com.raldeto.goldeneye.databinding.LayoutInsightBindingImpl;
import com.raldeto.goldeneye.databinding.LayoutOutletListBindingImpl;
import com.raldeto.goldeneye.databinding.ToolbarBindingImpl;
import com.raldeto.goldeneye.databinding.ToolbarNoSubtitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements DataBinderMapper; every method is stateless apart from reading the static tables, so
 * any number of instances behave identically.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run contiguously from 1 to 24 and none is 0, which the
   * localizedLayoutId > 0 checks depend on, since SparseIntArray.get returns 0 for a key it does
   * not hold.
   */
  private static final int LAYOUT_ACTIVITYASSETLIST = 1;

  private static final int LAYOUT_ACTIVITYINSIGHT = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYOUTLETLIST = 4;

  private static final int LAYOUT_ACTIVITYRECOMMENDATION = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_APPPROGRESSBAR = 7;

  private static final int LAYOUT_BOTTOMSHEETBASKETFULLNESS = 8;

  private static final int LAYOUT_BOTTOMSHEETOUTLETFILTER = 9;

  private static final int LAYOUT_DIALOGAPPUPDATE = 10;

  private static final int LAYOUT_FRAGMENTBASKETFULLNESS = 11;

  private static final int LAYOUT_FRAGMENTKPISUMMARY = 12;

  private static final int LAYOUT_FRAGMENTORDERQUANTITY = 13;

  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 14;

  private static final int LAYOUT_FRAGMENTOUTLETLEVELRESULT = 15;

  private static final int LAYOUT_FRAGMENTOUTLETLIST = 16;

  private static final int LAYOUT_ITEMASSET = 17;

  private static final int LAYOUT_ITEMBASKETFULLNESS = 18;

  private static final int LAYOUT_ITEMORDERQUANTITY = 19;

  private static final int LAYOUT_ITEMOUTLET = 20;

  private static final int LAYOUT_LAYOUTINSIGHT = 21;

  private static final int LAYOUT_LAYOUTOUTLETLIST = 22;

  private static final int LAYOUT_TOOLBAR = 23;

  private static final int LAYOUT_TOOLBARNOSUBTITLE = 24;

  /**
   * Keyed by R.layout resource id and valued by the local constant; the initial capacity of 24
   * matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Adding a layout means adding a new constant, an entry here, a switch case in getDataBinder
    // and a tag entry in InnerLayoutIdLookup; a layout missing from this table makes getDataBinder
    // return null even if its binding class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_list, LAYOUT_ACTIVITYASSETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insight, LAYOUT_ACTIVITYINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outlet_list, LAYOUT_ACTIVITYOUTLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommendation, LAYOUT_ACTIVITYRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_progress_bar, LAYOUT_APPPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_basket_fullness, LAYOUT_BOTTOMSHEETBASKETFULLNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_outlet_filter, LAYOUT_BOTTOMSHEETOUTLETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket_fullness, LAYOUT_FRAGMENTBASKETFULLNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kpi_summary, LAYOUT_FRAGMENTKPISUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_quantity, LAYOUT_FRAGMENTORDERQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outlet_level_result, LAYOUT_FRAGMENTOUTLETLEVELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outlet_list, LAYOUT_FRAGMENTOUTLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset, LAYOUT_ITEMASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basket_fullness, LAYOUT_ITEMBASKETFULLNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_quantity, LAYOUT_ITEMORDERQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outlet, LAYOUT_ITEMOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_insight, LAYOUT_LAYOUTINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_outlet_list, LAYOUT_LAYOUTOUTLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_no_subtitle, LAYOUT_TOOLBARNOSUBTITLE);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.item_asset maps to 17,
   * which selects the LAYOUT_ITEMASSET case; a view tagged "layout/item_asset_0" yields a new
   * ItemAssetBindingImpl, while any other tag throws IllegalArgumentException naming the received
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 here and go straight to the final return null without
    // the view's tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch, so a known layout whose root view has no tag fails
      // with a plain RuntimeException rather than the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can yield, 1 to 24, has a case, and each case either returns or
      // throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASSETLIST: {
          // equals is called on the literal, so a tag of any type is accepted without a cast; a
          // non-String tag, or a string differing in any character such as a different numeric
          // suffix, never matches and goes to the throw.
          if ("layout/activity_asset_list_0".equals(tag)) {
            return new ActivityAssetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_asset_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSIGHT: {
          if ("layout/activity_insight_0".equals(tag)) {
            return new ActivityInsightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTLETLIST: {
          if ("layout/activity_outlet_list_0".equals(tag)) {
            return new ActivityOutletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outlet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDATION: {
          if ("layout/activity_recommendation_0".equals(tag)) {
            return new ActivityRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPROGRESSBAR: {
          if ("layout/app_progress_bar_0".equals(tag)) {
            return new AppProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBASKETFULLNESS: {
          if ("layout/bottom_sheet_basket_fullness_0".equals(tag)) {
            return new BottomSheetBasketFullnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_basket_fullness is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOUTLETFILTER: {
          if ("layout/bottom_sheet_outlet_filter_0".equals(tag)) {
            return new BottomSheetOutletFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_outlet_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASKETFULLNESS: {
          if ("layout/fragment_basket_fullness_0".equals(tag)) {
            return new FragmentBasketFullnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basket_fullness is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKPISUMMARY: {
          if ("layout/fragment_kpi_summary_0".equals(tag)) {
            return new FragmentKpiSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kpi_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERQUANTITY: {
          if ("layout/fragment_order_quantity_0".equals(tag)) {
            return new FragmentOrderQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSUMMARY: {
          if ("layout/fragment_order_summary_0".equals(tag)) {
            return new FragmentOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTLETLEVELRESULT: {
          if ("layout/fragment_outlet_level_result_0".equals(tag)) {
            return new FragmentOutletLevelResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outlet_level_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTLETLIST: {
          if ("layout/fragment_outlet_list_0".equals(tag)) {
            return new FragmentOutletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outlet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSET: {
          if ("layout/item_asset_0".equals(tag)) {
            return new ItemAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASKETFULLNESS: {
          if ("layout/item_basket_fullness_0".equals(tag)) {
            return new ItemBasketFullnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basket_fullness is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERQUANTITY: {
          if ("layout/item_order_quantity_0".equals(tag)) {
            return new ItemOrderQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLET: {
          if ("layout/item_outlet_0".equals(tag)) {
            return new ItemOutletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outlet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINSIGHT: {
          if ("layout/layout_insight_0".equals(tag)) {
            return new LayoutInsightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_insight is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOUTLETLIST: {
          if ("layout/layout_outlet_list_0".equals(tag)) {
            return new LayoutOutletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_outlet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARNOSUBTITLE: {
          if ("layout/toolbar_no_subtitle_0".equals(tag)) {
            return new ToolbarNoSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_no_subtitle is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup, and for a known
   * layout only the presence of a tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this variant returns null for every layout in
    // the table as well as for unknown ones.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps an exact tag string to its R.layout id.
   * Example: "layout/toolbar_0" gives R.layout.toolbar, while null, an unknown tag, or
   * "layout/toolbar" without the suffix give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here triggers its static initializer on first use, so the
    // tag map is built only when a tag lookup is first made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map value is a boxed Integer; the null check avoids an unboxing NullPointerException for
    // absent tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup; ids 0, 1 and 2 give "_all",
   * "isLoading" and "isWindowDisabled", matching the constants in BR, and SparseArray.get returns
   * null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call holding exactly one mapper, an instance of
    // androidx.databinding.library.baseAdapters.DataBinderMapperImpl; the capacity of 1 matches
    // that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table; as a nested static class it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys mirror the BR constants of the same names; if BR values change, these keys must
      // change with them or lookups return the wrong name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "isWindowDisabled");
    }
  }

  /**
   * Holder for the tag table, initialized on first access from getLayoutId; its 24 entries
   * correspond one to one with those in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is the same literal that the matching switch case compares against, so a tag
      // accepted by getDataBinder always resolves here to the layout id that selected that case.
      sKeys.put("layout/activity_asset_list_0", R.layout.activity_asset_list);
      sKeys.put("layout/activity_insight_0", R.layout.activity_insight);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_outlet_list_0", R.layout.activity_outlet_list);
      sKeys.put("layout/activity_recommendation_0", R.layout.activity_recommendation);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/app_progress_bar_0", R.layout.app_progress_bar);
      sKeys.put("layout/bottom_sheet_basket_fullness_0", R.layout.bottom_sheet_basket_fullness);
      sKeys.put("layout/bottom_sheet_outlet_filter_0", R.layout.bottom_sheet_outlet_filter);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/fragment_basket_fullness_0", R.layout.fragment_basket_fullness);
      sKeys.put("layout/fragment_kpi_summary_0", R.layout.fragment_kpi_summary);
      sKeys.put("layout/fragment_order_quantity_0", R.layout.fragment_order_quantity);
      sKeys.put("layout/fragment_order_summary_0", R.layout.fragment_order_summary);
      sKeys.put("layout/fragment_outlet_level_result_0", R.layout.fragment_outlet_level_result);
      sKeys.put("layout/fragment_outlet_list_0", R.layout.fragment_outlet_list);
      sKeys.put("layout/item_asset_0", R.layout.item_asset);
      sKeys.put("layout/item_basket_fullness_0", R.layout.item_basket_fullness);
      sKeys.put("layout/item_order_quantity_0", R.layout.item_order_quantity);
      sKeys.put("layout/item_outlet_0", R.layout.item_outlet);
      sKeys.put("layout/layout_insight_0", R.layout.layout_insight);
      sKeys.put("layout/layout_outlet_list_0", R.layout.layout_outlet_list);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_no_subtitle_0", R.layout.toolbar_no_subtitle);
    }
  }
}
