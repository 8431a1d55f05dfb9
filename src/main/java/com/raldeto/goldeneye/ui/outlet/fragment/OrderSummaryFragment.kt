/*
 * Fragment that shows, in a text view, the tab label handed to newInstance and carried in its
 * arguments. A Dagger component built in getDependencies from the GoldenEye application's
 * component injects outletViewModel, which as a lateinit property throws if used before that
 * injection.
 */
package com.raldeto.goldeneye.ui.outlet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.databinding.FragmentOrderSummaryBinding
import com.raldeto.goldeneye.di.component.DaggerFragmentComponent
import com.raldeto.goldeneye.di.module.FragmentModule
import com.raldeto.goldeneye.ui.base.BaseFragment
import com.raldeto.goldeneye.ui.outlet.OutletViewModel
import javax.inject.Inject

class OrderSummaryFragment : BaseFragment<FragmentOrderSummaryBinding>() {

    @Inject
    lateinit var outletViewModel: OutletViewModel


    /**
     * Inflates with attachToParent false, returning a root that is not yet added to container.
     */
    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderSummaryBinding {
        return FragmentOrderSummaryBinding.inflate(inflater, container, false)
    }

    override fun init() {
        setupUI()
        setupObserver()
    }

    override fun getDependencies() {
        // Casting the application context fails with ClassCastException unless it is a GoldenEye.
        val fragmentComponent = DaggerFragmentComponent.builder().applicationComponent((requireContext().applicationContext as GoldenEye).applicationComponent).fragmentModule(
            FragmentModule(this)).build()
        fragmentComponent.inject(this)
    }

    private fun setupObserver(){

    }

    /**
     * A fragment built without newInstance has no arguments or no tab key, so tabName is null and
     * the text view is given null.
     */
    private fun setupUI() {
        // Retrieve the tab name from arguments
        val tabName = arguments?.getString(ARG_TAB)
        // Set the tab name in the TextView
        binding.txtFragmentName.text = tabName
    }

    override fun process() {

    }

    override fun setListener() {

    }

    companion object {
        /**
         * newInstance stores the label under this key and setupUI reads it back, so both must use
         * the same string.
         */
        private const val ARG_TAB = "tab"

        /**
         * Sets the label as a Bundle argument so that it survives the platform recreating the
         * fragment.
         */
        fun newInstance(tab: String): OrderSummaryFragment {
            val fragment = OrderSummaryFragment()
            val args = Bundle()
            args.putString(ARG_TAB, tab)
            fragment.arguments = args
            return fragment
        }
    }
}
