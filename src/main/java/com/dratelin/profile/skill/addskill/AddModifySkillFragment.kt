/*
 * Shows a form with a name and a description and saves it through AddModifySkillViewModel. It
 * creates a new item when no skill is in the arguments and edits the given one otherwise. The save
 * button only starts validation; onValidationSucceeded, the override run once the fields pass,
 * sends the type, mode, id and trimmed texts to the view model and observes the returned stream.
 * Loading toggles the progress bar and the button, success shows the server's message and leaves
 * the screen, and an error shows a message while the form stays open.
 */
package com.dratelin.profile.skill.addskill

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.profile.Skill
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.ProfileViewModelFactory
import com.dratelin.profile.R
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * Adds a skill, language or interest ("type" 0, 1 or 2) to the profile, or edits the given one
 * ("skill").
 */
@Screen("Add Modify Skill")
class AddModifySkillFragment : BaseValidationFragment() {

    @Inject
    lateinit var factory: ProfileViewModelFactory

    private val viewModel by lazy { ViewModelProvider(this, factory)[AddModifySkillViewModel::class.java] }

    /**
     * Checked by the validator on save: an empty name stops the save before the view model is
     * called.
     */
    @field:NotEmpty(message = "validation_fragment_add_modify_skill_name")
    private var editTextName: TextInputEditText? = null

    private var editTextDescription: TextInputEditText? = null

    private var buttonSave: Button? = null

    private var progressBarSave: ProgressBar? = null

    override val layoutId = R.layout.fragment_add_modify_skill

    /**
     * Read from the arguments on every access rather than cached; null means the form creates a
     * new item.
     */
    private val skill: Skill?
        get() = requireArguments().getParcelable(ARGUMENT_SKILL)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editTextName = view.findViewById(R.id.edit_text_fragment_add_modify_skill_name)
        editTextDescription = view.findViewById(R.id.edit_text_fragment_add_modify_skill_description)
        buttonSave = view.findViewById(R.id.button_fragment_add_modify_skill_save)
        progressBarSave = view.findViewById(R.id.progress_bar_fragment_add_modify_skill_save)
        // Prefills only on first creation, so after a configuration change the restored fields
        // keep what the user typed instead of being reset to the stored skill.
        if (savedInstanceState == null) {
            editTextName?.setText(skill?.name)
            editTextDescription?.setText(skill?.description)
        }
        // The click only runs validation; the save itself happens in onValidationSucceeded.
        buttonSave?.setOnClickListener { validator.validate() }
    }

    override fun onValidationSucceeded() {
        // With a skill in the arguments, MODE_EDIT (1) and the skill's id are sent; without one,
        // MODE_CREATE (0) and a null id. Both texts are trimmed, so "  Java " is sent as "Java".
        viewModel.handle(
            requireArguments().getInt(ARGUMENT_TYPE),
            if (skill == null) MODE_CREATE else MODE_EDIT,
            skill?.id,
            editTextName?.text.toString().trim(),
            editTextDescription?.text.toString().trim()
        ).observe(viewLifecycleOwner) { handleSaveResource(it) }
    }

    private fun handleSaveResource(resource: Resource) {
        // Loading arrives around the request (show, then hide). Success leaves the screen. Error
        // keeps the form open and toasts the error's string resource or its plain message.
        when (resource) {
            is Resource.Loading -> {
                // The button stays disabled while the spinner shows, so the form cannot be
                // submitted again during a save.
                progressBarSave?.visibility = if (resource.show) View.VISIBLE else View.GONE
                buttonSave?.isEnabled = !resource.show
            }
            is Resource.Success<*> -> {
                // The message comes from the server's no-content wrapper; popping the back stack
                // returns to the previous screen once the save is done.
                Toast.makeText(context, resource.element<NoContentBaseWrapper>()?.message, Toast.LENGTH_LONG).show()
                findNavController().popBackStack()
            }
            is Resource.Error -> Toast.makeText(
                context,
                requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Drops the view references before the view goes, so the fragment does not hold the old
     * hierarchy while it sits on the back stack.
     */
    override fun onDestroyView() {
        editTextName = null
        editTextDescription = null
        buttonSave = null
        progressBarSave = null
        super.onDestroyView()
    }

    /**
     * Keys of the argument bundle and the mode values sent to the view model; type is read with
     * getInt, so a missing key reads as 0.
     */
    companion object {
        private const val ARGUMENT_TYPE = "type"
        private const val ARGUMENT_SKILL = "skill"
        private const val MODE_CREATE = 0
        private const val MODE_EDIT = 1

        /**
         * The arguments of the form of a new item of the given type (no [skill]) or of [skill];
         * [title] is the screen's title.
         */
        fun arguments(type: Int, skill: Skill?, title: String) =
            bundleOf(ARGUMENT_TYPE to type, ARGUMENT_SKILL to skill, "title" to title)
    }
}
