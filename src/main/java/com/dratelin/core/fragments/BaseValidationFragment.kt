/*
 * Validates form fields through a Saripaar Validator whose listener is this fragment, and shows
 * each failure on the field's surrounding TextInputLayout or on the field itself. Once the view
 * exists, the view tree is walked recursively to attach focus and text watchers, so that typing
 * clears a previously shown error, and to make autocomplete fields hide the keyboard when tapped.
 * A focus listener records the TextInputLayout of the last focused EditText, and the EditText
 * watchers clear that layout's error.
 */
package com.dratelin.core.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.dratelin.core.utils.android.hideKeyboard
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import javax.inject.Inject

abstract class BaseValidationFragment : BaseBindingFragment(), Validator.ValidationListener {

    /**
     * The validator that will be used to validate the fields
     */
    protected lateinit var validator: Validator

    private var lastFocusedField: TextInputLayout? = null

    override fun isBindingEnabled(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The validator is created before the superclass builds the view, so it is ready in
        // onViewCreated and in subclasses; reading it before this point throws, because it is
        // lateinit.
        setupValidator()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setupValidator() {
        validator = Validator(this)
        validator.setValidationListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both walks use a safe cast, so a root view that is not a ViewGroup gets no listeners at
        // all.
        initFocusAndTextChangeListener(view as? ViewGroup)
        handelAutoCompleteTextViewClickListener(view as? ViewGroup)
    }

    private fun handelAutoCompleteTextViewClickListener(viewGroup: ViewGroup?) {
        val childCount = viewGroup?.childCount ?: 0
        (0 until childCount).forEach { index ->
            val view = viewGroup?.getChildAt(index)
            when (view) {
                is ViewGroup -> handelAutoCompleteTextViewClickListener(view)
                is AutoCompleteTextView -> {
                    view.setOnClickListener {
                        hideKeyboard()
                    }
                }
                else -> {
//                    ignore
                }
            }
        }
    }

    private fun initFocusAndTextChangeListener(viewGroup: ViewGroup?) {
        val childCount = viewGroup?.childCount ?: 0
        (0 until childCount).forEach { index ->
            val view = viewGroup?.getChildAt(index)
            // Branch order matters: EditText is a subclass of TextView, so the EditText case must
            // come first or edit fields would get no focus listener.
            when (view) {
                is ViewGroup -> {
                    initFocusAndTextChangeListener(view)
                }
                is EditText -> {
                    initFocusChangeListener(view)
                    initTextChangeListener(view)
                }
                is TextView -> {
                    initTextChangeListener(view)
                }
                else -> {
//                    ignore
                }
            }
        }
    }

    /**
     * Init focus change listener to remember the [TextInputLayout] of the last focused field.
     */
    private fun initFocusChangeListener(view: View) {
        view.setOnFocusChangeListener { focusedView, hasFocus ->
            if (focusedView is EditText && hasFocus) {
                // This expects the EditText to sit two levels below its TextInputLayout; any other
                // parent gives null, which also clears the remembered layout.
                lastFocusedField = focusedView.parent.parent as? TextInputLayout
            }
        }
    }

    /**
     * Init text change listener to hide the previous error if had when changing the content.
     */
    private fun initTextChangeListener(view: View) {
        if (view is EditText) {
            view.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Typing in any EditText clears the error of the last focused layout, not
                    // necessarily the layout around this field.
                    removeError(lastFocusedField)
                }
            })
        } else if (view is TextView) {
            view.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A plain TextView clears its own error, and removeError also takes its focus
                    // away.
                    removeError(view)
                }
            })
        }
    }

    /**
     * Remove the error message and its layout in  [view]
     * @param view the [View] that has the error.
     */
    fun removeError(view: View?) {
        when (view) {
            is TextInputLayout -> {
                // The transition starts before the error is removed, so that the layout's collapse
                // is animated.
                beginDelayedTransition()
                view.error = null
                view.isErrorEnabled = false
                view.requestLayout()
            }
            is TextView -> {
                view.error = null
                view.clearFocus()
            }
            else -> {
//                ignore
            }
        }
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        beginDelayedTransition()
        errors?.forEach {
            val containerError = it
                .getCollatedErrorMessage(requireContext())
            // The collated message is used as a string resource name. When no such resource
            // exists, the message itself is shown.
            val containerErrorId = resources.getIdentifier(
                containerError,
                "string",
                context?.packageName
            )
            // getIdentifier returns 0 when no string resource has that name. For example, a
            // message "field_required" shows R.string.field_required if that resource exists;
            // otherwise the text is shown as it is.
            val message = if (containerErrorId != 0) context?.getString(containerErrorId) else containerError

            when {
                // A field wrapped in a TextInputLayout shows its error on the layout and does not
                // request focus. Bare fields each request focus in turn, so the last one in the
                // list ends up focused.
                it.view.parent.parent is TextInputLayout -> {
                    val inputLayout = it.view.parent.parent as TextInputLayout
                    inputLayout.isErrorEnabled = true
                    inputLayout.error = message
                }
                it.view is EditText -> {
                    (it.view as EditText).error = message
                    (it.view as EditText).requestFocus()
                }
                it.view is TextView -> {
                    (it.view as TextView).error = message
                    (it.view as TextView).requestFocus()
                }
            }
        }
    }

    /**
     * Calls TransitionManager.beginDelayedTransition to make view changes smooth
     */
    private fun beginDelayedTransition() {
        // Needs the root view to exist and to be a ViewGroup, because this cast is not a safe
        // cast.
        TransitionManager.beginDelayedTransition(view as ViewGroup)
    }

    /**
     * The Inject annotation makes member injection call this with a String; the body does nothing
     * with it.
     */
    @Inject fun setDummy5(dummy: String) {
    }
}
