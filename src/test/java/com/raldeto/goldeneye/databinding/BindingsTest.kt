/*
 * Inflates each listed layout through DataBindingUtil and checks that the binding class it yields
 * is named after the layout. A layout missing from the generated mapper, or bound to the wrong
 * class, is caught this way. All mismatches are gathered and compared with an empty list, so one
 * run reports every bad layout.
 */
package com.raldeto.goldeneye.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.raldeto.goldeneye.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /** The layouts in com.raldeto.goldeneye.DataBinderMapperImpl's lookup. */
    private val layouts = listOf(R.layout.activity_asset_list, R.layout.activity_insight, R.layout.activity_login,
        R.layout.activity_outlet_list, R.layout.activity_recommendation, R.layout.activity_splash,
        R.layout.app_progress_bar, R.layout.bottom_sheet_basket_fullness, R.layout.bottom_sheet_outlet_filter,
        R.layout.dialog_app_update, R.layout.fragment_basket_fullness, R.layout.fragment_kpi_summary,
        R.layout.fragment_order_quantity, R.layout.fragment_order_summary, R.layout.fragment_outlet_level_result,
        R.layout.fragment_outlet_list, R.layout.item_asset, R.layout.item_basket_fullness, R.layout.item_order_quantity,
        R.layout.item_outlet, R.layout.layout_insight, R.layout.layout_outlet_list, R.layout.toolbar,
        R.layout.toolbar_no_subtitle)

    @Test
    fun everyMappedLayoutInflatesThroughItsBinding() {
        // The app theme is wrapped around the application so that layouts resolving theme
        // attributes inflate under it.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GoldenEyeAndroid)
        val wrong = layouts.mapNotNull { id ->
            val name = context.resources.getResourceEntryName(id)
            // For example, activity_asset_list gives ActivityAssetListBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            // A thrown inflation becomes its exception text, so one failing layout neither stops
            // the loop nor hides the others.
            val found = runCatching {
                DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id, null, false)?.javaClass?.simpleName
            }.getOrElse { it.toString() }
            "$name: $found".takeIf { found != expected }
        }
        assertEquals(emptyList<String>(), wrong)
    }
}
