/*
 * Shows a bottom sheet message with an optional image, title, message and two buttons, and reports
 * back to the calling fragment through fragment results. The companion show registers two result
 * listeners on the caller, then navigates to the sheet with every setting packed into the argument
 * bundle, which navArgs reads back inside the sheet. A button click pops the sheet and posts that
 * button's text, and onDismiss posts a separate dismiss result.
 */
package com.dratelin.utils.views.dialogs.messagebottomdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentMessageBottomSheetBinding

class MessageBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), MessageBottomSheetHandler {

    companion object {
        private const val KEY = "key"
        private const val DEFAULT_REQUEST_KEY = "default_request_key"
        private const val DISMISS_REQUEST_KEY = "dismiss_request_key"
        private const val IMAGE = "image"
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val BUTTON_LEFT_TEXT = "buttonLeftText"
        private const val BUTTON_RIGHT_TEXT = "buttonRightText"
        private const val CANCELABLE = "cancelable"
        private const val BUTTON_CLICKED_NAME = "buttonClicked"
        private const val IS_DISMISSED = "is_dismissed"

        /**
         * Both listeners are registered before navigate so that results posted when the sheet
         * closes have a receiver. Results always come back on the fixed keys DEFAULT_REQUEST_KEY
         * and DISMISS_REQUEST_KEY, while requestKey is only forwarded in the arguments under KEY.
         */
        fun show(

            fragment: Fragment,

            requestKey: String = DEFAULT_REQUEST_KEY,

            @DrawableRes
            image: Int = -1,

            title: String? = null,

            message: String? = null,

            buttonLeftText: String? = null,

            buttonRightText: String? = null,

            cancelable: Boolean = true,

            dismissListener: ((Boolean) -> Unit)? = null,

            listener: ((String?) -> Unit)? = null
        ) {
            // A button whose text argument was null reports null here.
            fragment.setFragmentResultListener(DEFAULT_REQUEST_KEY) { _, bundle ->
                listener?.invoke(bundle[BUTTON_CLICKED_NAME] as String?)
            }

            fragment.setFragmentResultListener(DISMISS_REQUEST_KEY) { _, bundle ->
                dismissListener?.invoke(bundle[IS_DISMISSED] as Boolean)
            }

            fragment.findNavController().navigate(
                R.id.messageActionDirection,
                bundleOf(
                    KEY to requestKey,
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

    override val layoutId: Int = R.layout.fragment_message_bottom_sheet
    val args: MessageBottomSheetFragmentArgs by navArgs()

    /**
     * Reports the cancelable flag passed to show, which is true unless the caller sets it
     * otherwise.
     */
    override fun isCancelable(): Boolean {
        return args.cancelable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindData()
    }

    private fun bindData() {
        bind<FragmentMessageBottomSheetBinding> {
            // The binding can be null, and then neither variable is set, so the layout gets no
            // handler and no arguments.
            this?.messageBottomSheetHandler = this@MessageBottomSheetFragment
            this?.messageBottomSheetFragmentArgs = args
        }
    }

    /**
     * Closing through navigateUp also dismisses the dialog, so one click can give the caller both
     * a button result and a dismiss result.
     */
    override fun onLeftButtonClicked() {
        findNavController().navigateUp()
        setResult(args.buttonLeftText)
    }

    override fun onRightButtonClicked() {
        findNavController().navigateUp()
        setResult(args.buttonRightText)
    }

    private fun setResult(buttonText: String?) {
        setFragmentResult(requestKey = DEFAULT_REQUEST_KEY, bundleOf(BUTTON_CLICKED_NAME to buttonText))
    }

    /**
     * Runs on every dismissal, cancel included, and always sends true, so the dismiss listener
     * learns that the sheet closed but not how.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(requestKey = DISMISS_REQUEST_KEY, bundleOf(IS_DISMISSED to true))
    }

}
