/*
 * Shows a full-height bottom sheet where the user ticks days of the week and picks a whole-number
 * range on a slider, then applies or clears that filter. On opening, the checkboxes and slider are
 * filled from GoldenEyePrefService. The slider and the two text fields copy values to each other,
 * and chkAll both sets and follows the seven day boxes. Apply saves the choice to the prefs and
 * passes an OutletFilterModel to the BottomSheetListener given through setListener; Reset clears
 * the boxes and prefs and calls onResetFilter, and both then dismiss the sheet. The prefs and
 * logger are injected in the constructor, so they are ready before any lifecycle callback.
 */
package com.raldeto.goldeneye.ui.outlet.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.slider.RangeSlider
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.R
import com.raldeto.goldeneye.data.api.model.OutletFilterModel
import com.raldeto.goldeneye.databinding.BottomSheetOutletFilterBinding
import com.raldeto.goldeneye.extension.setOnSingleClickListener
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.utils.logger.Logger
import javax.inject.Inject

class BottomSheetOutletFilterFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "BottomSheetOutletFilter"
    }

    /**
     * Both are set by injectDependencies from the init block, so they are available as soon as the
     * fragment is constructed; pref is what carries the filter from one opening of the sheet to
     * the next.
     */
    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var pref: GoldenEyePrefService

    /**
     * Stays null until setListener is called; without a listener, Apply still saves the prefs and
     * Reset still clears them, and both still dismiss.
     */
    private var listener: BottomSheetListener? = null

    /**
     * onFilterApplied receives the same values that were just written to the prefs; onResetFilter
     * is called after the prefs have been cleared.
     */
    interface BottomSheetListener {
        fun onFilterApplied(outletFilterModel: OutletFilterModel)
        fun onResetFilter()
    }

    init {
        injectDependencies()
    }

    private fun injectDependencies() {
        GoldenEye.instance.applicationComponent.inject(this)
    }

    fun setListener(listener: BottomSheetListener) {
        this.listener = listener
    }

    private lateinit var binding: BottomSheetOutletFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onStart or onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialog)
    }

    /**
     * Runs each time the dialog is shown: the sheet's container is stretched to full height and
     * expanded so it does not open half-collapsed, then the window is made to fill the screen with
     * the dim kept behind it.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val layoutParams = bottomSheet?.layoutParams
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val window = dialog.window
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetOutletFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the saved checkbox states are restored before setupCheckboxes attaches
        // its listeners, so restoring them does not trigger the chkAll cascade.
        setupFilter()
        setupRangeSlider()
        setupCheckboxes()
        setupListeners()
    }

    /**
     * When the all-days flag is stored, every box is ticked whatever the single-day flags say;
     * otherwise each day takes its own flag and chkAll keeps the state it has in the layout.
     */
    private fun setupFilter() {
        binding.apply {
            if (pref.isAllDayChecked) {
                chkAll.isChecked = true
                chkMonday.isChecked = true
                chkTuesday.isChecked = true
                chkWednesday.isChecked = true
                chkThursday.isChecked = true
                chkFriday.isChecked = true
                chkSaturday.isChecked = true
                chkSunday.isChecked = true
            } else {
                chkMonday.isChecked = pref.isMondayChecked
                chkTuesday.isChecked = pref.isTuesdayChecked
                chkWednesday.isChecked = pref.isWednesdayChecked
                chkThursday.isChecked = pref.isThursdayChecked
                chkFriday.isChecked = pref.isFridayChecked
                chkSaturday.isChecked = pref.isSaturdayChecked
                chkSunday.isChecked = pref.isSundayChecked
            }
        }
    }

    private fun setupListeners() {
        binding.apply {
            btnCancel.setOnSingleClickListener {
                dismiss()
            }
            btnReset.setOnSingleClickListener {
                resetCheckboxes()
                setupRangeSlider()
                resetPref()
                listener?.onResetFilter()
                dismiss()
            }
            btnApply.setOnSingleClickListener {
                // The model is filled by position in constructor order: the all-days flag, Monday
                // through Sunday, then the range start and end.
                val allDay = chkAll.isChecked
                val monday = chkMonday.isChecked
                val tuesday = chkTuesday.isChecked
                val wednesday = chkWednesday.isChecked
                val thursday = chkThursday.isChecked
                val friday = chkFriday.isChecked
                val saturday = chkSaturday.isChecked
                val sunday = chkSunday.isChecked
                // toInt loses nothing here because stepSize 1 keeps both thumbs on whole numbers,
                // so 42.0 becomes 42.
                val start = rangeSlider.values[0].toInt()
                val end = rangeSlider.values[1].toInt()

                val outletFilterModel = OutletFilterModel(
                    allDay,
                    monday,
                    tuesday,
                    wednesday,
                    thursday,
                    friday,
                    saturday,
                    sunday,
                    start,
                    end
                )
                // The prefs are saved before the listener is notified, so the caller and the next
                // opening of the sheet see the same values.
                saveFilter()
                listener?.onFilterApplied(outletFilterModel)
                dismiss()
            }
        }
    }

    /**
     * After this, the next opening shows no days ticked and both slider thumbs at 0.
     */
    private fun resetPref() {
        pref.apply {
            setAllChecked(false)
            isMondayChecked = false
            isTuesdayChecked = false
            isWednesdayChecked = false
            isThursdayChecked = false
            isFridayChecked = false
            isSaturdayChecked = false
            isSundayChecked = false
            filterStartRange = 0
            filterEndRange = 0
        }
    }
    /**
     * Reads the same views that btnApply reads, so the stored prefs match the model that is passed
     * to onFilterApplied.
     */
    private fun saveFilter() {
        pref.apply {
            setAllChecked(binding.chkAll.isChecked)
            isMondayChecked = binding.chkMonday.isChecked
            isTuesdayChecked = binding.chkTuesday.isChecked
            isWednesdayChecked = binding.chkWednesday.isChecked
            isThursdayChecked = binding.chkThursday.isChecked
            isFridayChecked = binding.chkFriday.isChecked
            isSaturdayChecked = binding.chkSaturday.isChecked
            isSundayChecked = binding.chkSunday.isChecked
            logger.d(TAG, "saveFilter: ${ binding.rangeSlider.values[0]} ${ binding.rangeSlider.values[1]}")
            filterStartRange = binding.rangeSlider.values[0].toInt()
            filterEndRange = binding.rangeSlider.values[1].toInt()
        }
    }

    private fun setupCheckboxes() {
        binding.apply {
            // Ticking or unticking All copies that state to every day; each of those assignments
            // in turn fires that day's listener, which recomputes chkAll.
            chkAll.setOnCheckedChangeListener { _, isChecked ->
                chkMonday.isChecked = isChecked
                chkTuesday.isChecked = isChecked
                chkWednesday.isChecked = isChecked
                chkThursday.isChecked = isChecked
                chkFriday.isChecked = isChecked
                chkSaturday.isChecked = isChecked
                chkSunday.isChecked = isChecked
            }
            // Any change to a day recomputes chkAll, so ticking the seventh remaining day also
            // ticks All.
            listOf(chkMonday, chkTuesday, chkWednesday, chkThursday, chkFriday, chkSaturday, chkSunday).forEach { checkBox ->
                checkBox.setOnCheckedChangeListener { _, _ ->
                    updateAllCheckbox()
                }
            }
        }
    }

    /**
     * chkAll ends up checked only when all seven days are ticked; with six of seven ticked it is
     * left unchecked.
     */
    private fun updateAllCheckbox() {
        binding.apply {
            chkAll.isChecked = chkMonday.isChecked && chkTuesday.isChecked && chkWednesday.isChecked &&
                    chkThursday.isChecked && chkFriday.isChecked && chkSaturday.isChecked &&
                    chkSunday.isChecked
        }
    }

    private fun setupRangeSlider() {
        binding.rangeSlider.apply {
            setThumbStrokeColor(
                ColorStateList.valueOf(
                    requireActivity().getColor(
                        R.color.colorPrimary
                    )
                )
            )
            // The range is 0 to 150 in whole steps. Values assigned to the slider, including those
            // from prefs or the text fields, must lie in this range and on a step, which
            // RangeSlider checks.
            valueFrom = 0F
            valueTo = 150F
            // Prefs store whole numbers, which are turned into floats for the slider, so a stored
            // 20 to 80 becomes 20.0 to 80.0.
            values = listOf(pref.filterStartRange.toFloat(), pref.filterEndRange.toFloat())
            stepSize = 1F

            // The fields are filled before any watcher is added, so this first fill does not go
            // through setTypedRange; Float.toString gives text such as 20.0.
            binding.edtStartRange.setText(values[0].toString())
            binding.edtEndRange.setText(values[1].toString())

            // Each slider move rewrites both fields, which fires both text watchers; they call
            // setTypedRange with the pair the slider already holds.
            addOnChangeListener(RangeSlider.OnChangeListener { slider, _, _ ->
                val values = slider.values
                val start = values[0]
                val end = values[1]
                binding.edtStartRange.setText(start.toString())
                binding.edtEndRange.setText(end.toString())
            })


            binding.edtStartRange.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                }

                override fun afterTextChanged(s: Editable?) {
                    // This field is paired with the other field's current text.
                    setTypedRange(s.toString(), binding.edtEndRange.text.toString())
                }

            })
            binding.edtEndRange.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Mirrors the start-field watcher: the typed end is paired with the start
                    // field's current text.
                    setTypedRange(binding.edtStartRange.text.toString(), s.toString())
                }

            })

        }
    }

    /**
     * Both texts are parsed as floats. Text that isn't a whole number in the slider's range (empty,
     * a partial or fractional number, above the maximum) leaves the slider as it is.
     */
    private fun RangeSlider.setTypedRange(start: String, end: String) {
        // mapNotNull drops text that does not parse, so a list with fewer than two entries means
        // at least one field is not a number.
        val typed = listOf(start, end).mapNotNull { it.toFloatOrNull() }
        // For example, 40 paired with 80.0 passes; 40.5 fails the step check because 40.5 % 1 is
        // 0.5, and 200 is above valueTo.
        if (typed.size == 2 && typed.all { it in valueFrom..valueTo && it % stepSize == 0f }) {
            // Assigning values triggers the slider's change listener, which writes both fields
            // back in Float form, so typing 5 soon reads 5.0.
            values = typed
        }
    }

    /**
     * The days are cleared before chkAll; clearing the first ticked day already unchecks chkAll
     * through updateAllCheckbox, and the last line covers the case where it is still checked.
     */
    private fun resetCheckboxes() {
        binding.apply {
            chkMonday.isChecked = false
            chkTuesday.isChecked = false
            chkWednesday.isChecked = false
            chkThursday.isChecked = false
            chkFriday.isChecked = false
            chkSaturday.isChecked = false
            chkSunday.isChecked = false
            chkAll.isChecked = false
        }
    }


}
