/*
 * Loads the public profile from ProfileViewModel, showing a progress bar or error view while
 * loading or on failure. On success it binds the profile to the layout, builds one
 * ProfileTabProvider per class in TABS and recreates the tab strip from
 * titles_public_profile_tabs. Selecting a tab replaces the content frame with a fragment from the
 * provider at that position. The TABS order and the titles array must line up, since a tab's
 * position indexes both.
 */
package com.dratelin.profile.publicprofile

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.ProfileViewModel
import com.dratelin.profile.ProfileViewModelFactory
import com.dratelin.profile.R
import com.dratelin.profile.databinding.FragmentPersonalPublicProfileBinding
import com.dratelin.profile.publicprofile.adapter.ProfileTabProvider
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * The public profile: the picture and name it is shown under, and its lists (badges, e-portfolio,
 * educations, interests, languages, skills, work experience, other experiences), one tab each.
 */
@Screen("Public Profile")
class PublicProfileFragment : BaseBindingFragment() {

    @Inject
    lateinit var factory: ProfileViewModelFactory

    private val viewModel by lazy { ViewModelProvider(this, factory)[ProfileViewModel::class.java] }
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var tabLayout: TabLayout? = null
    /**
     * Rebuilt on each successful load; showTab reads it by tab position.
     */
    private var tabs: List<ProfileTabProvider> = emptyList()
    override val layoutId = R.layout.fragment_personal_public_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_personal_public_profile)
        errorView = view.findViewById(R.id.error_view_fragment_personal_public_profile)
        errorView?.setOnRetryClickListener(::getPublicProfile)
        tabLayout = view.findViewById(R.id.tab_layout_fragment_personal_public_profile)
        // Selection alone drives the content; reselecting a tab does nothing, and the frame keeps
        // its fragment.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        getPublicProfile()
    }

    private fun getPublicProfile() {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.getPublicProfile().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // Loading with show true hides the error view so it does not sit under the
                    // progress bar.
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    if (resource.show) errorView?.visibility = View.GONE
                }
                is Resource.Error -> errorView?.setError(resource)
                is Resource.Success<*> -> resource.element<BaseWrapper<PublicProfileWrapper>>()?.data?.let(::showProfile)
            }
        }
    }

    private fun showProfile(publicProfile: PublicProfileWrapper) {
        bind<FragmentPersonalPublicProfileBinding> { it?.publicProfile = publicProfile }
        // tabs is filled before any tab is added, because adding the first tab selects it and
        // calls showTab, which reads tabs.
        tabs = TABS.map { ProfileTabProvider(it, publicProfile) }
        val titles = resources.getStringArray(R.array.titles_public_profile_tabs)
        // Clears the strip so a repeated success does not append a second set of tabs.
        tabLayout?.removeAllTabs()
        // The first tab added is selected, which shows it.
        titles.forEach { tabLayout?.addTab(tabLayout!!.newTab().setText(it)) }
    }

    private fun showTab(position: Int) {
        // Each selection builds a new fragment from the provider; tabs[position] needs at least as
        // many entries in TABS as there are titles.
        childFragmentManager.beginTransaction()
            .replace(R.id.frame_layout_fragment_personal_public_profile, tabs[position].create())
            .commit()
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed views are not held; tabs is kept.
        progressBar = null
        errorView = null
        tabLayout = null
        super.onDestroyView()
    }

    private companion object {
        /**
         * Order is the tab order: position 0 is badges and position 7 is other experiences,
         * matching the titles array.
         */
        val TABS = listOf(
            BadgesFragment::class, EPortfolioTabFragment::class, EducationsFragment::class, InterestsFragment::class,
            LanguagesFragment::class, SkillsFragment::class, WorkExperienceFragment::class, ExperiencesFragment::class
        )
    }
}
