/*
 * Sets up a two-page ViewPager: position 0 is PersonalFragment and position 1 is
 * PublicProfileFragment. setupWithViewPager makes one tab per page, titled by getPageTitle.
 */
package com.dratelin.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.profile.personal.PersonalFragment
import com.dratelin.profile.publicprofile.PublicProfileFragment
import com.google.android.material.tabs.TabLayout

/**
 * The signed-in user's profile: the personal page and the public profile, one tab each.
 */
@Screen("Profile")
class ProfileFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager>(R.id.view_pager_fragment_profile)
        // Using childFragmentManager keeps the pages nested in this fragment.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen and holds the
        // other at started.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2

            // Any position other than 0 gives the public profile; getCount keeps positions to 0
            // and 1.
            override fun getItem(position: Int): Fragment = if (position == 0) PersonalFragment() else PublicProfileFragment()

            override fun getPageTitle(position: Int): CharSequence = getString(
                if (position == 0) R.string.title_fragment_personal else R.string.title_fragment_personal_public_profile
            )
        }
        view.findViewById<TabLayout>(R.id.tab_layout_fragment_profile).setupWithViewPager(viewPager)
    }
}
