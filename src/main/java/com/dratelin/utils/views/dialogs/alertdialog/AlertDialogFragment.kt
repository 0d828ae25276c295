/*
 * Shows an alert dialog as a navigation destination, built from navigation arguments, and reports
 * which button was pressed back to the fragment that opened it. show first registers a
 * fragment-result listener on the caller under DEFAULT_REQUEST_KEY, then navigates with a bundle
 * whose keys are the argument names. A button click pops the dialog and sets a result holding that
 * button's text, which reaches the listener. Because every call uses the same request key, a later
 * show on the same fragment replaces the earlier listener.
 */
package com.dratelin.utils.views.dialogs.alertdialog

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.fragments.BaseDialogBindingFragment
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentAlertDialogBinding

class AlertDialogFragment : BaseDialogBindingFragment(), AlertDialogHandler {

    /**
     * Read lazily from the bundle built in show.
     */
    val args by navArgs<AlertDialogFragmentArgs>()

    @LayoutRes
    override val layoutId = R.layout.fragment_alert_dialog

    override fun isCancelable(): Boolean {
        return args.cancelable
    }

    //--------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    private fun bindData() {
        bind<FragmentAlertDialogBinding> {
            // The binding may be null, and then nothing is bound.
            it?.alertDialogHandler = this@AlertDialogFragment
            it?.alertDialogFragmentArgs = this@AlertDialogFragment.args
        }
    }

    //--------------------------------------------------------------------------

    override fun onLeftButtonClicked() {
        findNavController().navigateUp()
        // The result is set after popping the dialog. It is kept for the calling fragment and
        // delivered to its listener.
        setResult(args.buttonLeftText)
    }

    override fun onRightButtonClicked() {
        findNavController().navigateUp()
        setResult(args.buttonRightText)
    }

    /**
     * The button is identified only by its text, so two buttons with equal or null text cannot be
     * told apart.
     */
    private fun setResult(buttonName: String?) {
        setFragmentResult(
            DEFAULT_REQUEST_KEY,
            bundleOf(BUTTON_CLICKED_NAME to buttonName)
        )
    }

    //--------------------------------------------------------------------------

    companion object {

        const val DEFAULT_REQUEST_KEY = "default_request_key"

        /**
         * These keys must match the argument names that args reads, or the values will not reach
         * the dialog.
         */
        private const val IMAGE = "image"
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val BUTTON_LEFT_TEXT = "buttonLeftText"
        private const val BUTTON_RIGHT_TEXT = "buttonRightText"
        private const val BUTTON_CLICKED_NAME = "buttonClicked"
        private const val CANCELABLE = "cancelable"

        //--------------------------------------------------------------------------

        fun show(
            fragment: Fragment, @DrawableRes image: Int = -1, title: String? = null,
            message: String? = null, buttonLeftText: String? = null,
            buttonRightText: String? = null, cancelable: Boolean = true,
            listener: ((String?) -> Unit)? = null
        ) {
            // Registered before navigating, so the result set on a click has a listener waiting.
            // The value is cast to String?, and a missing key gives null.
            fragment.setFragmentResultListener(DEFAULT_REQUEST_KEY) { _, bundle ->
                listener?.invoke(bundle[BUTTON_CLICKED_NAME] as String?)
            }
            fragment.findNavController().navigate(
                R.id.alertDialogActionDirection, bundleOf(
                    IMAGE to image,
                    TITLE to title,
                    MESSAGE to message,
                    BUTTON_LEFT_TEXT to buttonLeftText,
                    BUTTON_RIGHT_TEXT to buttonRightText,
                    CANCELABLE to cancelable
                )
            )
        }
    }
}
