/*
 * Shows Saripaar validation errors on the form's fields and clears them as the user types. After
 * the base onPostCreate sets parentView, every EditText in that tree gets a focus listener that
 * records its TextInputLayout and a text watcher that clears that layout's error. On failure, each
 * message is looked up as a string resource and shown on the field.
 */
package com.dratelin.core.activities

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator

import javax.inject.Inject

/**
 * Base validation activity.
 *
 */
abstract class BaseValidationActivity : BaseBindingActivity(), Validator.ValidationListener {
    /**
     * Created on first use with this activity as its listener, so its failures reach
     * onValidationFailed here.
     */
    protected val validator: Validator by lazy {
        Validator(this).apply {
            setValidationListener(this@BaseValidationActivity)
        }
    }
    /**
     * Set on focus changes, and null when the focused field has no TextInputLayout grandparent.
     */
    private var lastFocusedField: TextInputLayout? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val parentView = parentView
        initFocusAndTextChangeListener(parentView as? ViewGroup)
    }

    private fun initFocusAndTextChangeListener(viewGroup: ViewGroup?) {
        // A null group counts as 0 children, and nested groups are walked recursively.
        val childCount = viewGroup?.childCount ?: 0
        for (i in 0 until childCount) {
            val childAt = viewGroup?.getChildAt(i)
            when (childAt) {
                is ViewGroup -> initFocusAndTextChangeListener(childAt)
                is EditText -> {
                    initFocusChangeListener(childAt)
                    initTextChangeListener(childAt)
                }
            }
        }
    }

    private fun initFocusChangeListener(editText: EditText) {
        // setOnFocusChangeListener replaces any focus listener the field already had.
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                lastFocusedField = v.parent?.parent as? TextInputLayout
            }
        }
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        beginDelayedTransition()
        errors?.forEach { error ->
            val errorMessage = error
                    .getCollatedErrorMessage(this@BaseValidationActivity)
            // The collated message is used as a string resource name. When no such name exists,
            // the message itself is shown.
            val localizedMessage = getErrorMessage(errorMessage)

            when {
                // A field wrapped in a TextInputLayout shows the error on the layout, a bare
                // EditText shows it on itself, and any other view gets nothing.
                error.view.parent.parent is TextInputLayout -> {
                    val layout = error.view.parent.parent as TextInputLayout
                    layout.isErrorEnabled = true
                    layout.error = localizedMessage
                }
                error.view is EditText -> {
                    val editText = error.view as EditText
                    editText.error = localizedMessage
                }
            }
        }
    }

    private fun getErrorMessage(key: String): String {
        // getIdentifier returns 0 when no string has this name, so getString(0) throws
        // NotFoundException and the key itself is returned.
        val errorKey = resources.getIdentifier(key, "string", packageName)
        return try {
            getString(errorKey)
        } catch (e: Resources.NotFoundException) {
            key
        }
    }

    private fun beginDelayedTransition() {
        // Animates the error text appearing or disappearing at the next layout pass; parentView
        // must be a ViewGroup.
        TransitionManager.beginDelayedTransition(parentView as ViewGroup)
    }


    /**
     * Clears the given layout's error with the same transition; a null layout only starts the
     * transition.
     */
    fun removeError(textInputLayout: TextInputLayout?) {
        beginDelayedTransition()
        textInputLayout?.error = null
        textInputLayout?.isErrorEnabled = false
        textInputLayout?.requestLayout()
    }

    private fun initTextChangeListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Clears the error on lastFocusedField, which is normally the field being typed in.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                beginDelayedTransition()
                lastFocusedField?.error = null
                lastFocusedField?.isErrorEnabled = false
                lastFocusedField?.requestLayout()
            }
        })
    }

    /**
     * Binding is off, so BaseBindingActivity.setContentView inflates the layout directly and keeps
     * no binding.
     */
    override fun isBindingEnabled(): Boolean {
        return false
    }

    /**
     * Injection hook; the injected value is not used.
     */
    @Inject
    @Suppress("UNUSED_PARAMETER")
    fun setDummy3(dummy: String) {

    }
}
