/*
 * Provides a base fragment that runs abstract hooks in lifecycle order: getDependencies before the
 * framework's onCreate work, setView to build a data binding owned by this fragment, then init,
 * setListener and process once the view is created. The loading, progress and permission helpers
 * forward to the host activity only when it is a BaseActivity; with any other host they do
 * nothing. Loading is switched off on back press and on destroy, so the host's loading state does
 * not outlive this fragment's use of it.
 */
package com.raldeto.goldeneye.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.raldeto.goldeneye.extension.popChildFragment

/**
 * BaseFragment to handle common logic
 */
abstract class BaseFragment<J : ViewDataBinding>(private val isCheckVersion: Boolean = false) :
    Fragment() {

    abstract fun setView(inflater: LayoutInflater, viewGroup: ViewGroup?): J

    abstract fun getDependencies()
    abstract fun init()
    abstract fun setListener()
    abstract fun process()


    lateinit var binding: J

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so anything the superclass sets up or restores can already
        // use these dependencies.
        getDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = setView(inflater, container)
        // With a lifecycle owner set, LiveData used in binding expressions is observed and updates
        // the views by itself.
        binding.lifecycleOwner = (this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUI()
    }

    //FLOWS
    private fun loadUI() {
        init()
        setListener()
        process()
    }

    fun setLoading(isLoading: Boolean) {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).setLoading(isLoading)
        }
    }

    fun showProgressMessage(message: String) {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).showProgressMessage(message)
        }
    }

    fun showPermissionDenyDialog(
        message: String,
        requestCode: Int,
        onActivityResult: ((resultCode: Int) -> Unit)? = null
    ) {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).showPermissionDenyDialog(
                message,
                requestCode,
                onActivityResult
            )
        }
    }

    fun removePermissionSettingsCallback() {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).removePermissionSettingsCallback()
        }
    }

    open fun onBackPressed(): Boolean {
        setLoading(false)
        return !popChildFragment()
    }

    /**
     * Unlike the guarded helpers, this cast is unchecked and throws ClassCastException when the
     * host is not a BaseActivity.
     */
    val baseActivity: BaseActivity<*>
        get() = activity as BaseActivity<*>


    override fun onDestroy() {
        setLoading(false)
        super.onDestroy()
    }
}
