/*
 * Shows one list of the public profile in a RecyclerView that is the root of
 * fragment_public_profile_tab. The base class reads the Parcelable "public_profile" argument when
 * the view is created and asks the subclass for the adapter. Each of the eight subclasses below
 * picks one adapter and passes the profile through unchanged, null included. PublicProfileFragment
 * creates these through ProfileTabProvider in the order of its TABS list.
 */
package com.dratelin.profile.publicprofile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.R
import com.dratelin.profile.publicprofile.adapter.BadgePublicProfileAdapter
import com.dratelin.profile.publicprofile.adapter.EPortPublicProfileAdapter
import com.dratelin.profile.publicprofile.adapter.EducationPublicProfileAdapter
import com.dratelin.profile.publicprofile.adapter.ExperiencesPublicProfileAdapter
import com.dratelin.profile.publicprofile.adapter.InterestsPublicProfileAdapter
import com.dratelin.profile.publicprofile.adapter.LanguagePublicProfileAdapter
import com.dratelin.profile.publicprofile.adapter.SkillsPublicProfileAdapter
import com.dratelin.profile.publicprofile.adapter.WorkExpPublicProfileAdapter

/**
 * A tab of the public profile: the rows of one of its lists, from the public profile that
 * [com.dratelin.profile.publicprofile.adapter.ProfileTabProvider] hands in as "public_profile".
 */
abstract class PublicProfileTabFragment : Fragment(R.layout.fragment_public_profile_tab) {

    /**
     * Receives null when the argument is missing; the adapter is built with whatever comes in.
     */
    abstract fun createAdapter(publicProfile: PublicProfileWrapper?): BaseAdapter<*>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Next, requireArguments throws IllegalStateException if the fragment has no arguments at
        // all, and the cast needs the layout's root to be a RecyclerView or it throws
        // ClassCastException.
        super.onViewCreated(view, savedInstanceState)
        (view as RecyclerView).adapter = createAdapter(requireArguments().getParcelable("public_profile"))
    }
}

/**
 * Tab 0 of the public profile.
 */
class BadgesFragment : PublicProfileTabFragment() {
    override fun createAdapter(publicProfile: PublicProfileWrapper?) = BadgePublicProfileAdapter(publicProfile)
}

/**
 * Tab 1: the e-portfolio list.
 */
class EPortfolioTabFragment : PublicProfileTabFragment() {
    override fun createAdapter(publicProfile: PublicProfileWrapper?) = EPortPublicProfileAdapter(publicProfile)
}

/**
 * Tab 2: educations.
 */
class EducationsFragment : PublicProfileTabFragment() {
    override fun createAdapter(publicProfile: PublicProfileWrapper?) = EducationPublicProfileAdapter(publicProfile)
}

/**
 * Tab 3: interests.
 */
class InterestsFragment : PublicProfileTabFragment() {
    override fun createAdapter(publicProfile: PublicProfileWrapper?) = InterestsPublicProfileAdapter(publicProfile)
}

/**
 * Tab 4: languages.
 */
class LanguagesFragment : PublicProfileTabFragment() {
    override fun createAdapter(publicProfile: PublicProfileWrapper?) = LanguagePublicProfileAdapter(publicProfile)
}

/**
 * Tab 5: skills.
 */
class SkillsFragment : PublicProfileTabFragment() {
    override fun createAdapter(publicProfile: PublicProfileWrapper?) = SkillsPublicProfileAdapter(publicProfile)
}

/**
 * Tab 6: work experience.
 */
class WorkExperienceFragment : PublicProfileTabFragment() {
    override fun createAdapter(publicProfile: PublicProfileWrapper?) = WorkExpPublicProfileAdapter(publicProfile)
}

/**
 * Tab 7: other experiences, the last entry of TABS.
 */
class ExperiencesFragment : PublicProfileTabFragment() {
    override fun createAdapter(publicProfile: PublicProfileWrapper?) = ExperiencesPublicProfileAdapter(publicProfile)
}
