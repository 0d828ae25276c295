package com.dratelin.core.activities

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import javax.inject.Inject

/**
 * Base binding activity.
 *
 */
abstract class BaseBindingActivity : BaseToolbarActivity() {
    private var viewDataBinding: ViewDataBinding? = null

    /**
     * Used to indicate if view binding is enabled or not.
     *
     * @return true if this activity uses view binding or false if not.
     */
    open fun isBindingEnabled(): Boolean {
        return true
    }

    override fun setContentView(layoutResID: Int) {
        if (isBindingEnabled()) {
            // Inflated without a parent so that its root can be handed to setContentView.
            viewDataBinding = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
            super.setContentView(viewDataBinding?.root)
        } else {
            super.setContentView(layoutResID)
        }
    }

    /**
     * Used to bind this activity as view binding.
     *
     * @param binding the view binding that need to be applied for this activity.
     */
    fun <T: ViewDataBinding> bind(binding: T.() -> Unit) {
        // Call only after setContentView with binding enabled, and with T matching the inflated
        // layout's binding class.
        binding.invoke(viewDataBinding as T)
        // Applies pending binding changes now instead of on the next frame.
        viewDataBinding?.executePendingBindings()
    }

    /**
     * Injection hook; the injected value is not used.
     */
    @Inject
    @Suppress("UNUSED_PARAMETER")
    fun setDummy2(dummy: String) {

    }
}
