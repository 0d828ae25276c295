package com.dratelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog whose layout is inflated through data binding.
 */
abstract class BaseDialogBindingFragment : BaseDialogFragment() {

    var viewDataBinding: ViewDataBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass that overrides isCancelable decides whether back closes it.
        setCancelable(isCancelable())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewDataBinding?.root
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
}
