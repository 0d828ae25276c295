package com.dratelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject

/**
 * A fragment whose layout is inflated through data binding.
 */
abstract class BaseBindingFragment : BaseFragment() {

    /**
     * The binding of the layout, or null when binding is disabled or the layout has no binding
     * class.
     */
    var viewDataBinding: ViewDataBinding? = null

    /**
     * Used to indicate if data binding is enabled or not.
     *
     * @return true if this fragment inflates its layout through data binding.
     */
    open fun isBindingEnabled(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = if (isBindingEnabled()) {
            DataBindingUtil.inflate(inflater, layoutId, container, false)
        } else {
            null
        }
        // A layout without a binding class gives no binding and is inflated as a plain view.
        return viewDataBinding?.root ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Applies [block] to the binding, as receiver and as argument, then binds at once.
     */
    fun <T : ViewDataBinding> bind(block: T?.(T?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val binding = viewDataBinding as T?
        binding.block(binding)
        binding?.executePendingBindings()
    }

    /**
     * To enable Dagger injection.
     */
    @Inject
    fun setDummy4(dummy: String) {
    }
}
