/*
 * Gives the pager one fragment and one title per entry of titles. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the others stay
 * started.
 */
package com.dratelin.mailbox

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dratelin.mailbox.draft.DraftFragment
import com.dratelin.mailbox.inbox.InboxFragment
import com.dratelin.mailbox.outbox.OutboxFragment
import com.dratelin.mailbox.trash.TrashFragment

/**
 * The pages of the mailbox: inbox, outbox, drafts and trash.
 */
class MailboxViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = listOf(
        R.string.title_mailbox_inbox,
        R.string.title_mailbox_outbox,
        R.string.title_mailbox_drafts,
        R.string.title_mailbox_trash
    )

    override fun getCount(): Int = titles.size

    /**
     * Called only when the fragment manager has no fragment for that page yet. Any position from 3
     * up gives the trash page, which matches the fourth title.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> InboxFragment()
        1 -> OutboxFragment()
        2 -> DraftFragment()
        else -> TrashFragment()
    }

    override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])
}
