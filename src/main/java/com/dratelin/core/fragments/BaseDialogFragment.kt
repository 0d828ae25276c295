package com.dratelin.core.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.dratelin.core.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    var imageViewClose: ImageView? = null

    /**
     * Get layout id.
     */
    @get:LayoutRes
    protected abstract val layoutId: Int

    /**
     * To enable [Dagger] injection.
     * Don't forget to add [Inject] annotation in its child.
     *
     * ##USE CAUTION: don't use it in super for nested inheritance.
     */
    @Inject fun setDummy(dummy: String) {
    }

    /**
     * To enable [AndroidSupportInjection.inject].
     */
    open fun enableDependencyInjection() = true

    /**
     * Injection runs before super.onAttach so injected members are set before any lifecycle code
     * uses them. A subclass that is not registered for injection returns false from
     * enableDependencyInjection to skip it.
     */
    override fun onAttach(context: Context) {
        if (enableDependencyInjection()) {
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findView must run before initListeners, or the close button has no click listener.
        findView()
        initListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun findView() {
        // The close button is optional. When the layout has no such id this is null, and the click
        // listener, preventHiding and allowHiding do nothing.
        imageViewClose = view?.findViewById(R.id.image_view_bottom_sheet_close)
    }

    private fun initListeners() {
        imageViewClose?.setOnClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // AppCompatDialogFragment builds an AppCompatDialog by default. If a subclass returns
        // another Dialog type from onCreateDialog, this cast throws.
        val dialog = super.onCreateDialog(savedInstanceState) as AppCompatDialog
        dialog.window?.attributes?.windowAnimations = R.style.enter_exit_animate
        // requestWindowFeature must be called before the dialog content is set, so it belongs here
        // rather than after the view is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own background show, with no default
        // dialog frame around it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        // Tapping outside follows isCancelable, so a non-cancelable dialog also ignores outside
        // taps.
        dialog.setCanceledOnTouchOutside(isCancelable)
        return dialog
    }

    /**
     * Sets the result in the previous [NavBackStackEntry].
     * It works for both: NavGraph Destination and NavGraph Fragment
     * @param key the key for the result.
     * @param value the result value
     */
    protected fun <T> setResult(key: String, value: T) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    /**
     * Sets the result in the previous [NavBackStackEntry] and pop top of the back stack.
     * It works for both: NavGraph Destination and NavGraph Fragment
     * @param key the key for the result.
     * @param value the result value
     */
    @Suppress("RedundantUnitReturnType")
    protected fun <T> backWithResult(key: String, value: T) {
        with(findNavController()) {
            // The result is written before popping, so the previous entry already holds it when it
            // becomes current. With no previous entry the result is dropped, but the pop still
            // happens.
            previousBackStackEntry?.savedStateHandle?.set(key, value)
            popBackStack()
        }
    }

    /**
     * Observes for the result from the child that sets the result in the current [NavBackStackEntry].
     * It works for both: NavGraph Destination and NavGraph Fragment
     * @param key the key for the result.
     * @return liveData to observe for the value.
     */
    protected fun <T> onResult(key: String): LiveData<T>? {
        // Returns null when there is no current entry. A child's setResult or backWithResult under
        // the same key feeds this LiveData.
        return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
    }

    /**
     * Prevents the user from hiding the dialog by disabling the close button.
     */
    fun preventHiding() {
        // Only the close button is disabled. Back press and outside taps still follow
        // isCancelable.
        imageViewClose?.run {
            isEnabled = false
        }
    }

    /**
     * Allows the user to hide the dialog by enabling the close button.
     */
    fun allowHiding() {
        imageViewClose?.run {
            isEnabled = true
        }
    }
}
