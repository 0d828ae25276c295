package com.dratelin.utils.views.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.selection.Selectable
import com.dratelin.utils.R
import javax.inject.Inject

/**
 * used to display array of specific class inherit from Selectable and
 * determine if one of them or more selected, it's displayed in the fragment as a checked or selected
 *
 * fragment_list.xml has the row_list.xml that is a checkbox or a selected view
 */
class ListFragment: BaseBindingFragment() {

    private lateinit var recyclerView: RecyclerView

    override val layoutId: Int
        get() = R.layout.fragment_list

    private val args by navArgs<ListFragmentArgs>()

    @Inject
    lateinit var listAdapter: ListAdapter
    @Inject
    lateinit var listViewModel: ListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupRecyclerView, which reads the lateinit recyclerView and would throw
        // if it were unassigned.
        findViews()
        setupTitle()
        setupRecyclerView()
        initToggleListener()
    }

    private fun findViews() {
        recyclerView = requireView().findViewById(R.id.fragment_list_recycler_view)
    }

    private fun setupTitle() {
        (activity as AppCompatActivity).supportActionBar?.title = args.title
    }

    private fun setupRecyclerView() {
        recyclerView.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = listAdapter

        /* to set the item click listener on the listAdapter */
        listAdapter.setOnItemClickListener { view, position -> handleItemClicked(view, position) }

        // scrolls to the selected item after a delay
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs DELAY (500 ms) after setup on the main thread and does nothing when no
            // selectedId was passed.
            args.selectedId?.let { selectedId ->
                listViewModel.getSelectedItemPosition(selectedId)?.let {
                    // indexOfFirst gives -1 when no id matches, so this scrolls to 0. A match at
                    // index 4 scrolls to 5, one row past it.
                    recyclerView.smoothScrollToPosition(it + 1)
                }
            }
        }, DELAY)
    }

    private fun initToggleListener() {
        // Each toggle posts the changed position, and only that row is redrawn here.
        listViewModel.changedPosition.observe(viewLifecycleOwner, Observer {
            listAdapter.notifyItemChanged(it)
        })
    }

    /**
     * a function that is executed every time an object is clicked
     *
     * @param view the clicked view
     * @param position position of the clicked object in the list
     */
    private fun handleItemClicked(view: View, position: Int) {
        // need this request key come with the intent to let the parent fragment listen to what has been changed.

        val key = args.key

        // put clicked data in the argument and send it
        setFragmentResult(key, bundleOf(DATA to listViewModel.getSelectable(position)))

        // After I did it, need to close the pop up
        findNavController().navigateUp()
    }

    companion object {

        const val DELAY = 500L

        const val DATA = "data"

        const val DEFAULT_REQUEST_KEY = "default_request_key"

        /**
         * shows the list pop up and listens for the clicked object
         *
         * @param fragment the [Fragment] on which the pop up will be displayed
         * @param requestKey value set in fragment result keys
         * @param title the title of the pop up
         * @param selectableList array of objects that inherit from Selectable
         * @param selectedId: if one object selected it and will be the only one looks selected
         * @param listener a function that will execute every time an object is clicked
         */
        fun <T : Selectable> show(fragment: Fragment,
                                  requestKey: String = DEFAULT_REQUEST_KEY,
                                  title: String?,
                                  selectableList: Array<Selectable>,
                                  selectedId: String? = null,
                                  listener: (requestKey: String, data: T) -> Unit) {
            // The listener is registered before navigating, so it is in place when the list posts
            // its result. The cast to T is unchecked because of erasure.
            fragment.setFragmentResultListener(requestKey) { key, bundle ->
                listener(key, bundle.get(DATA) as T)
            }

            fragment.findNavController().navigate(R.id.listFragmentDirection, Bundle().apply {
                // These names must match the ListFragmentArgs fields that navArgs reads in
                // ListFragment and ListModule.
                putString("key", requestKey)
                putString("title", title)
                putParcelableArray("selectableList", selectableList)
                putString("selectedId", selectedId)
            })
        }
    }

}
