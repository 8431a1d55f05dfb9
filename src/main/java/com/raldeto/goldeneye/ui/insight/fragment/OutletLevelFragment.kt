/*
 * Offers two ways to open recommendations for the outlet in the fragment's arguments: the latest
 * ones directly, or past ones for a date picked within the last three months. newInstance stores
 * the outlet in a bundle under "outlet", and init reads it back and binds both buttons. The past
 * path builds a range ending now and opens a date picker limited to that range. It turns the
 * chosen day into a zero-padded year-month-day string for RecommendationActivity. The latest path
 * passes true and an empty date instead. Neither path does anything when the outlet is null.
 */
package com.raldeto.goldeneye.ui.insight.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.databinding.FragmentOutletLevelResultBinding
import com.raldeto.goldeneye.di.component.DaggerFragmentComponent
import com.raldeto.goldeneye.di.module.FragmentModule
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.ui.base.BaseFragment
import com.raldeto.goldeneye.ui.recommendation.RecommendationActivity
import com.raldeto.goldeneye.utils.logger.Logger
import java.util.Calendar
import javax.inject.Inject

class OutletLevelFragment : BaseFragment<FragmentOutletLevelResultBinding>() {

  @Inject lateinit var logger: Logger

  companion object {
    /**
     * Accepts a null outlet, in which case init reads null back under the same key.
     */
    fun newInstance(outlet: Outlet?): OutletLevelFragment {
      val bundle = Bundle()
      bundle.putParcelable("outlet",outlet)
      val fragment = OutletLevelFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

  // ---------------------------------------------------------------------------------------------------------------------------
  // INITIALISER TYPE METHOD
  // ---------------------------------------------------------------------------------------------------------------------------
  override fun getDependencies() {
    // The logger is lateinit and is injected here through the application component taken from the
    // application context.
    DaggerFragmentComponent.builder()
        .fragmentModule(FragmentModule(this))
        .applicationComponent((requireContext().applicationContext as GoldenEye).applicationComponent)
        .build().inject(this)
  }

  override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentOutletLevelResultBinding {
    return FragmentOutletLevelResultBinding.inflate(inflater,container,false)
  }

  override fun init() {

      // Read once and captured by both click listeners below.
      val  outlet = arguments?.getParcelable<Outlet>("outlet", Outlet::class.java)
      binding.btnPastRecommendation.setOnSingleClickListener {
        // One calendar supplies both bounds. Its current time becomes maxDate, and then it is
        // moved back three months to give minDate.
        val currentAndMaxDate = Calendar.getInstance()
        val maxDate = currentAndMaxDate.timeInMillis

        currentAndMaxDate.add(Calendar.MONTH, -3) // subtract 3 months
        val minDate = currentAndMaxDate.timeInMillis

       showDatePicker(requireContext(), minDate, maxDate, outlet)
      }

    binding.btnLatestRecommendation.setOnSingleClickListener {
      if (outlet != null) {
        // Passes true and an empty date string, where the past-date path passes false and the
        // chosen date.
        requireContext().startActivity(RecommendationActivity.getRecommendationIntent(requireContext(), outlet, null, true, "", outlet.outletName, outlet.outletCode))
      }
    }

  }

  private fun showDatePicker(context: Context, minDate: Long, maxDate: Long, outlet: Outlet?) {
    // The picker opens on today's date. Calendar.MONTH is zero-based, and so is the month the
    // dialog reports back.
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)

    val datePicker = DatePickerDialog(
            context,
            { _, selectedYear, selectedMonth, selectedDay ->
              val month = if(selectedMonth + 1 < 10) {
                "0${selectedMonth + 1}"
              } else {
                selectedMonth + 1
              }
              val day = if(selectedDay < 10) {
                "0${selectedDay}"
              } else {
                selectedDay
              }
              val selectedDate = "$selectedYear-${month}-${day}"
              if (outlet != null) {
                context.startActivity(RecommendationActivity.getRecommendationIntent(context, outlet, null, false, selectedDate, outlet.outletName, outlet.outletCode))
              }
            }, year, month, day
    )
    // Bounds set on the dialog's picker before show keep the choice between three months ago and
    // now.
    datePicker.datePicker.minDate = minDate
    datePicker.datePicker.maxDate = maxDate
    datePicker.show()
  }

  override fun setListener() {
  }
  override fun process() {
  }

}
