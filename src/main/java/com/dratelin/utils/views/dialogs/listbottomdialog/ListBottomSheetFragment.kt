/*
 * Shows a bottom sheet that lists selectable items and returns the tapped one to the calling
 * fragment through the fragment result API. The companion's show registers a result listener on
 * the caller under a request key, then navigates here with that key, the title, the list and the
 * preselected id. When the view is created, the sheet binds the title, attaches the injected
 * adapter, scrolls toward the preselected item after a delay, and redraws each row whose position
 * the view model reports as changed. A tap posts that item under the same key and navigates up,
 * which triggers the caller's listener.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.selection.Selectable
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentListBottomSheetBinding
import javax.inject.Inject

class ListBottomSheetFragment : BaseBottomSheetDialogBindingFragment() {
    companion object {
        const val DATA = "data"
        const val DEFAULT_REQUEST_KEY = "default_request_key"
        /**
         * Milliseconds to wait before scrolling to the preselected item.
         */
        const val DELAY = 500L

        inline fun <reified T : Selectable> show(
            fragment: Fragment,
            requestKey: String = DEFAULT_REQUEST_KEY,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null,
            crossinline listener: (String, T) -> Unit
        ) {
            // The listener is registered before navigating, so it is in place when the sheet posts
            // its result.
            fragment.setFragmentResultListener(requestKey) { key, bundle ->
                val data = bundle.get(DATA) as T
                listener(key, data)
            }
            fragment.findNavController().navigate(
                R.id.listBottomSheetFragmentDirection,
                Bundle().apply {
                    // These keys are the argument names that ListBottomSheetFragmentArgs reads, so
                    // renaming one side breaks the other.
                    putString("key", requestKey)
                    putString("title", title)
                    putParcelableArray("selectableList", selectableList)
                    putString("selectedId", selectedId)
                }
            )
        }
    }

    override fun enableDependencyInjection(): Boolean = true

    @Inject
    lateinit var listBottomSheetAdapter: ListBottomSheetAdapter

    @Inject
    lateinit var listBottomSheetViewModel: ListBottomSheetViewModel

    private lateinit var titleTextView: AppCompatTextView
    private lateinit var recyclerView: RecyclerView

    /**
     * Navigation arguments.
     *
     */
    private val args: ListBottomSheetFragmentArgs by navArgs()

    /**
     * Layout id represent fragment layout.
     *
     */
    override val layoutId: Int = R.layout.fragment_list_bottom_sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run first, because setupRecyclerView uses the recyclerView field assigned
        // here.
        findViews()
        bindData()
        setupRecyclerView()
        initToggleListener()
    }

    /**
     * Find the views.
     *
     */
    private fun findViews() {
        requireView().apply {
            titleTextView = findViewById(R.id.fragment_list_bottom_sheet_txt_view_title)
            recyclerView = findViewById(R.id.fragment_list_bottom_recycler_view)
        }
    }

    /**
     * Bind data to ui components.
     *
     */
    private fun bindData() {
        bind<FragmentListBottomSheetBinding> {
            // The binding may be null, and then the title is simply not set.
            it?.setTitle(args.title)
        }
    }

    private fun setupRecyclerView() {
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = listBottomSheetAdapter

        listBottomSheetAdapter.setOnItemClickListener { view, position -> handleItemClicked(view, position) }

        // Scroll to the preselected item once the list has been laid out
        Handler(Looper.getMainLooper()).postDelayed({
            args.selectedId?.let {
                // A null position skips the scroll. For example, position 2 scrolls toward
                // position 3.
                listBottomSheetViewModel.getSelectedItemPosition(it)?.let { selectedPosition ->
                    recyclerView.smoothScrollToPosition(selectedPosition + 1)
                }
            }

        }, DELAY)


    }

    private fun initToggleListener() {
        // Observing with viewLifecycleOwner stops updates once the sheet's view is destroyed.
        listBottomSheetViewModel.getChangedPosition().observe(viewLifecycleOwner) {
            listBottomSheetAdapter.notifyItemChanged(it)
        }
    }


    /**
     * Deliver the selected item to the caller and close the sheet.
     *
     * @param view The clicked view.
     */
    private fun handleItemClicked(view: View, position: Int) {

        // The result uses args.key and DATA, which are the same key and bundle entry that show
        // listens on and reads.
        setFragmentResult(
            requestKey = args.key,
            result = bundleOf(
                DATA to listBottomSheetViewModel.getSelectable(position)
            )
        )

        // Closing the sheet returns to the caller, and its listener then receives the posted item.
        findNavController().navigateUp()

    }


}
