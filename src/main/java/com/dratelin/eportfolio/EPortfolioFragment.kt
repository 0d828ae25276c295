/*
 * Shows the user's ePortfolios as a paged list with refresh, add, edit and delete. onViewCreated
 * finds the views, registers the listeners and starts the first load. Each load observes LiveData
 * from the view model, and handleResource turns its Loading, Success or Error states into
 * visibility changes. The adapter is created on the first success and reads its data straight from
 * the view model. Deletes are confirmed in a dialog and done by the view model, which reports the
 * removed position and a message back through LiveData.
 */
package com.dratelin.eportfolio

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

@Screen("EPortfolio")
class EPortfolioFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_e_portfolio

    private var adapter: EPortfolioAdapter? = null

    private var progressBar: ProgressBar? = null

    private var recyclerView: RecyclerView? = null

    private var errorView: ErrorView? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var floatingActionButtonAdd: FloatingActionButton? = null

    @Inject
    lateinit var viewModel: EPortfolioViewModel

    @Inject
    lateinit var prefs: Prefs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        initViewModelListeners()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_ePortfolio)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_ePortfolio)
        errorView = view?.findViewById(R.id.error_view_fragment_ePortfolio)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_ePortfolio)
        floatingActionButtonAdd =
            view?.findViewById(R.id.floating_action_button_fragment_eport_add)
    }

    private fun initListeners() {
        // A pull to refresh reloads from page 1, and the call below starts the first load.
        swipeRefreshLayout?.setOnRefreshListener { getEPortfolios() }
        getEPortfolios()
        floatingActionButtonAdd?.setOnClickListener {
            findNavController().navigate(
                EPortfolioFragmentDirections.addEportfolio()
            )
        }
    }

    /**
     * Page 1 resets the adapter's paging first. On the very first call the adapter is still null,
     * so nothing is reset. Each call adds an observer bound to the view lifecycle.
     */
    private fun getEPortfolios(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel.getEPortfolios(pageNumber)
            .observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // A visible loader hides both the error and the list. A hidden one also stops the
        // swipe-refresh spinner.
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource() {
        // The adapter is built only on the first success. Later pages just refresh the whole list,
        // and finishLoading runs on both paths.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        this@EPortfolioFragment.adapter = EPortfolioAdapter(viewModel)
        recyclerView?.adapter = adapter
        // The base adapter asks for further pages through this callback. A page number of 1 here
        // would reset paging.
        adapter?.onLoadMoreListener = { getEPortfolios(it) }
    }

    private fun initAdapterListeners() {
        adapter?.onItemClickListener = { view, position ->
            if (view.id == R.id.image_view_row_eport_more) {
                handleMoreClicked(view, position)
            } else {
                val ePortfolio = viewModel.getEPortfolio(position)
                val title = ePortfolio?.title
                val id = ePortfolio?.id
                // Falls back to GRAY when the item or its colour is missing.
                val bgColor = ePortfolio?.backgroundColor
                    ?: BackgroundColor.GRAY
                val action =
                    EPortfolioFragmentDirections.actionNavigationFragmentMainEPortfoliosDetails(
                        title,
                        id,
                        bgColor
                    )
                findNavController()
                    .navigate(action)
            }
        }
    }

    private fun handleMoreClicked(view: View, position: Int) {
        val menu = PopupMenu(requireContext(), view)
        menu.menuInflater.inflate(R.menu.menu_eport_actions, menu.menu)
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_menu_eportfolio_actions_delete -> {
                    handleDeleteItemClicked(position)
                }
                R.id.item_menu_eportfolio_actions_edit -> {
                    // Editing reuses the add destination with eportfolio set to a copy() of the
                    // item, while the floating button navigates there without one.
                    val ePortfolio = viewModel.getEPortfolio(position)?.copy()
                    findNavController().navigate(
                        EPortfolioFragmentDirections.addEportfolio().apply {
                            this.eportfolio = ePortfolio
                        }
                    )
                }
            }
            // Returns true for every menu item, including ids not handled above.
            true
        }
        menu.show()
    }

    private fun handleDeleteItemClicked(position: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_eport_dialog)
            .setMessage(getString(R.string.message_delete_eport_dialog))
            .setPositiveButton(R.string.button_positive_delete_eport_dialog) { _, _ ->
                viewModel.deleteEport(position)
            }
            .setNegativeButton(R.string.button_negative_delete_eport_dialog, null)
            .show()
    }

    private fun initViewModelListeners() {
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner) {
            adapter?.notifyItemRemoved(it)
        }
        // LiveData delivers its latest value to a new observer, so the message present before
        // observing is remembered. For example, if the value is already "Deleted", the first
        // callback gets "Deleted", finds it replayed and shows no toast. staleMessage is then
        // cleared, so a later real "Deleted" does show a toast.
        var staleMessage = viewModel.notifyItemRemovedSuccessMessageLiveData.value
        viewModel.notifyItemRemovedSuccessMessageLiveData.observe(viewLifecycleOwner) {
            val replayed = staleMessage != null && it == staleMessage
            staleMessage = null
            if (!replayed) Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // When items are already listed, a failure (for example on a later page) only shows a
        // toast with the error's string resource or its message, and the list stays visible. With
        // no items, the ErrorView is shown and its retry reloads from page 1.
        if (adapter?.getItemsCount() ?: 0 > 0) {
            Toast.makeText(context, requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message), Toast.LENGTH_LONG).show()
            return
        }
        errorView?.visibility = View.VISIBLE
        errorView?.error = resource
        errorView?.setOnRetryClickListener {
            getEPortfolios()
        }
        // Ends the adapter's loading state so that paging can be requested again.
        adapter?.finishLoading()
    }

    override fun onDestroyView() {
        progressBar = null
        // Dropping the adapter means the next view builds a new one on its first success and
        // attaches it to the new RecyclerView.
        adapter = null
        errorView = null
        recyclerView = null
        swipeRefreshLayout = null
        floatingActionButtonAdd = null
        super.onDestroyView()
    }
}
