/*
 * Hosts the mailbox screen: a pager of mailbox pages linked to a tab strip, a compose button, and
 * a search field placed in the options menu. onViewCreated looks up the views, attaches the
 * adapter and tabs, and then adds listeners. The search view only exists after the menu is
 * prepared, so it is looked up in onPrepareOptionsMenu. Typed text is debounced for 500 ms and
 * then passed to the current page's search method, and switching pages applies the current query
 * to the new page. onDestroyView clears every view field, and the delayed search checks that
 * before it uses the pager.
 */
package com.dratelin.mailbox

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.CustomViewPager
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Mailbox")
class MailboxFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_mailbox

    /**
     * These nullable view fields are set after the view or menu exists and are cleared in
     * onDestroyView, so every access uses ?. or !!.
     */
    private var viewpager: CustomViewPager? = null
    private var searchView: SearchView? = null
    private var composeFAB: FloatingActionButton? = null
    private var tabLayout: TabLayout? = null
    private var viewpagerAdapter: MailboxViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the menu callbacks never run, so searchView stays null and search
        // never works.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: prepareViews dereferences viewpager and tabLayout with !!, so
        // findViews must run first, and the listeners need the adapter already attached.
        findViews()
        prepareViews()
        initListeners()
    }

    private fun initListeners() {
        composeFAB?.setOnClickListener {
            // Opens the compose screen with false as the first argument and null for the other six
            // arguments.
            val direction = MailboxFragmentDirections.mailboxComposeDirection(
                false,
                null,
                null,
                null,
                null,
                null,
                null
            )
            findNavController().navigate(direction)
        }
        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Gets the page fragment at the current position from the adapter and casts it; a
                // page of any other type throws ClassCastException.
                val fragment = viewpager?.adapter?.instantiateItem(
                    viewpager!!, viewpager?.currentItem!!
                ) as MailboxViewPagerFragment
                // Applies the search text already entered to the page just selected, so the page
                // shown matches the query.
                fragment.search(searchView?.query.toString())
            }
        })
    }

    private fun findViews() {
        viewpager = view?.findViewById(R.id.mailbox_viewpager)
        composeFAB = view?.findViewById(R.id.mailbox_fab_compose)
        tabLayout = view?.findViewById(R.id.mailbox_tab_layout)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            R.menu.menu_fragment_mailbox,
            menu
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // as? yields null if the action view is not a SearchView, which leaves search unset.
        searchView = menu.findItem(R.id.item_menu_fragment_mailbox).actionView as? SearchView

        searchView?.apply {
            val scope = GlobalScope
            // searchFor holds the latest trimmed text. The listener and each delayed coroutine
            // share it, and it starts empty, so an empty first change is ignored.
            var searchFor: String? = ""
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false lets SearchView run its default submit action.
                override fun onQueryTextSubmit(query: String?) = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = newText?.trim()
                    // "abc" followed by "abc " both trim to "abc", so the second change starts no
                    // new search.
                    if (searchText == searchFor) {
                        return true
                    }

                    searchFor = searchText

                    // Debounce: only search if the text hasn't changed for 500 ms
                    scope.launch(Dispatchers.Main) {
                        // Each change launches its own coroutine, and only one whose text still
                        // equals searchFor after the delay goes on. If "a" and then "ab" are typed
                        // within 500 ms, the first coroutine sees "ab" and exits.
                        delay(500)
                        if (searchText != searchFor) {
                            return@launch
                        }
                        // The view may have been destroyed while waiting.
                        if (viewpager == null) {
                            return@launch
                        }

                        val fragment =
                            (viewpager?.adapter?.instantiateItem(
                                viewpager!!, viewpager?.currentItem!!
                            ) as MailboxViewPagerFragment)
                        // The page receives the untrimmed newText, not the trimmed text used in
                        // the comparison.
                        fragment.search(newText.toString())
                    }
                    return true
                }
            })
        }
        // Returning false keeps the default close behaviour of clearing and collapsing the field.
        searchView?.setOnCloseListener { false }
    }

    private fun prepareViews() {
        viewpager?.isEnabled = false
        viewpagerAdapter = MailboxViewPagerAdapter(
            childFragmentManager,
            requireContext()
        )
        viewpager!!.adapter = viewpagerAdapter
        // The tabs take their count and titles from the adapter just attached.
        tabLayout!!.setupWithViewPager(viewpager)
        hideKeyboard()
    }

    override fun onStart() {
        searchView?.isFocusable = false
        searchView?.hideKeyboard()
        super.onStart()
    }

    override fun onResume() {
        searchView?.isFocusable = false
        searchView?.hideKeyboard()
        // Each resume clears the query without submitting it, drops focus and collapses the field
        // to its icon.
        searchView?.setQuery("", false)
        searchView?.clearFocus()
        searchView?.isIconified = true
        super.onResume()
    }

    override fun onDestroyView() {
        // Clearing these fields stops the fragment from holding the destroyed views. A pending
        // search sees the null viewpager and exits.
        viewpager = null
        tabLayout = null
        viewpagerAdapter = null
        searchView = null
        composeFAB = null
        super.onDestroyView()
    }
}
