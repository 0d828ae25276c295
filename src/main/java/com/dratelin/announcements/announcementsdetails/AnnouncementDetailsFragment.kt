/*
 * Shows one announcement passed as a navigation argument. Once the view exists, it writes the
 * announcement's title, sender name, creation value and body into four text views.
 */
package com.dratelin.announcements.announcementsdetails

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.dratelin.announcements.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment

/**
 * One announcement; its title is the screen's label.
 */
@Screen("Announcement Details")
class AnnouncementDetailsFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_announcement_details

    /**
     * navArgs reads the fragment's arguments lazily, so they are first touched in onViewCreated,
     * after the arguments are set.
     */
    private val args: AnnouncementDetailsFragmentArgs by navArgs()

    /**
     * Each id must be present in fragment_announcement_details. Otherwise findViewById returns
     * null and setting its text throws. The created value is shown as given, with no formatting.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val announcement = args.announcement
        view.findViewById<TextView>(R.id.text_view_fragment_announcement_details_title).text = announcement.title
        view.findViewById<TextView>(R.id.text_view_fragment_announcement_details_sender).text = announcement.senderName
        view.findViewById<TextView>(R.id.text_view_fragment_announcement_details_date).text = announcement.created
        view.findViewById<TextView>(R.id.text_view_fragment_announcement_details_body).text = announcement.body
    }
}
