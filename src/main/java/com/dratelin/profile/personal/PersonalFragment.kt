/*
 * Loads the user's personal details from ProfileViewModel and reflects the loading, error and
 * success states in a progress bar, an error view and the page's data-binding layout. On success
 * it binds the details and gives each of three RecyclerViews a SkillAdapter over skills, languages
 * or interests. The add buttons and each row's edit button both end in openSkill, which navigates
 * to AddModifySkillFragment. One index runs through ADD_BUTTONS, LISTS, the list order in
 * showDetails and the title string arrays, so all four must keep the same order.
 */
package com.dratelin.profile.personal

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.PersonalDetails
import com.dratelin.data.models.profile.Skill
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.ProfileViewModel
import com.dratelin.profile.ProfileViewModelFactory
import com.dratelin.profile.R
import com.dratelin.profile.databinding.FragmentPersonalBinding
import com.dratelin.profile.skill.addskill.AddModifySkillFragment
import javax.inject.Inject

/**
 * The personal page of the profile: the user's details, and their skills, languages and interests,
 * which the user adds to and edits.
 */
@Screen("Personal")
class PersonalFragment : BaseBindingFragment() {

    @Inject
    lateinit var factory: ProfileViewModelFactory

    /**
     * Lazy, so factory must be set before viewModel is first read, which happens in onViewCreated.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory)[ProfileViewModel::class.java] }
    /**
     * View references held only while the view exists; onDestroyView sets them back to null.
     */
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    override val layoutId = R.layout.fragment_personal

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_personal)
        errorView = view.findViewById(R.id.error_view_fragment_personal)
        errorView?.setOnRetryClickListener(::getPersonalDetails)
        // The list index is the item type: the add-language button at index 1 calls openSkill(1,
        // null).
        ADD_BUTTONS.forEachIndexed { type, id -> view.findViewById<View>(id).setOnClickListener { openSkill(type, null) } }
        getPersonalDetails()
    }

    private fun getPersonalDetails() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewModel.getPersonalDetails().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // Loading with show false hides the bar; with show true the error view is
                    // hidden too, so a retry does not show both.
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    if (resource.show) errorView?.visibility = View.GONE
                }
                is Resource.Error -> errorView?.setError(resource)
                is Resource.Success<*> -> resource.element<BaseWrapper<PersonalDetails>>()?.data?.let(::showDetails)
            }
        }
    }

    private fun showDetails(details: PersonalDetails) {
        // Sets the layout's details variable; the lambda receives null if there is no binding, and
        // then nothing is set.
        bind<FragmentPersonalBinding> { it?.details = details }
        // The order skills, languages, interests gives the type index used for LISTS and
        // openSkill; a null list becomes an empty adapter via orEmpty.
        listOf(details.skills, details.languages, details.interests).forEachIndexed { type, skills ->
            view?.findViewById<RecyclerView>(LISTS[type])?.adapter = SkillAdapter(skills.orEmpty()) { openSkill(type, it) }
        }
    }

    /**
     * Opens the form of a new item of the given type (0 skill, 1 language, 2 interest), or of the
     * given item.
     */
    private fun openSkill(type: Int, skill: Skill?) {
        // An add uses titles_add_profile_item and an edit uses titles_edit_profile_item; both are
        // indexed by type, so editing a language reads entry 1 of the edit array.
        val titles = resources.getStringArray(if (skill == null) R.array.titles_add_profile_item else R.array.titles_edit_profile_item)
        findNavController().navigate(R.id.addModifySkillFragment, AddModifySkillFragment.arguments(type, skill, titles[type]))
    }

    override fun onDestroyView() {
        // Cleared before super so no reference to a destroyed view outlives it.
        progressBar = null
        errorView = null
        super.onDestroyView()
    }

    private companion object {
        /**
         * Same order as the type index: skill, language, interest.
         */
        val ADD_BUTTONS = listOf(
            R.id.button_fragment_personal_add_skill,
            R.id.button_fragment_personal_add_language,
            R.id.button_fragment_personal_add_interest
        )
        /**
         * RecyclerView ids in the same order as ADD_BUTTONS and the lists in showDetails.
         */
        val LISTS = listOf(
            R.id.recycler_view_fragment_personal_skills,
            R.id.recycler_view_fragment_personal_languages,
            R.id.recycler_view_fragment_personal_interests
        )
    }
}
