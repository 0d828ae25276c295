/*
 * Lists the schools from the injected view model and lets the user search them from the options
 * menu. A tap on a school with no sub-schools asks to switch to that school, and a tap on one with
 * sub-schools opens this same screen for those sub-schools. Switching observes a LiveData of
 * Resource: loading toggles a progress dialog, success restarts the app at the splash screen, and
 * an error shows a toast. Search text is debounced in a coroutine and then rebuilds the list
 * through handleAdapter, which also runs when the view is created and when the search closes.
 */
package com.dratelin.schools.sub

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Activities
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.intentTo
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.schools.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubSchoolsFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_sub_schools

    @Inject
    lateinit var viewModel: SubSchoolsViewModel

    private var adapter: SubSchoolsAdapter? = null

    private var recyclerView: RecyclerView? = null
    private var progressDialog: ProgressDialog? = null
    private var searchView: SearchView? = null
    /**
     * Pending debounced search; replaced on each new query and cancelled in onDestroyView.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because handleAdapter sets the layout manager on recyclerView.
        findViews()
        handleAdapter()
        initProgressDialog()
    }

    private fun handleAdapter() {
            // With no schools a one-row horizontal grid is used; otherwise the schools are laid
            // out in two vertical columns.
            if (viewModel.getSchoolCount() == 0) {
                recyclerView?.layoutManager = GridLayoutManager(
                    activity,
                    1,
                    RecyclerView.HORIZONTAL,
                    false
                )
            } else {
                recyclerView?.layoutManager = GridLayoutManager(
                    activity,
                    2,
                    RecyclerView.VERTICAL,
                    false
                )
            }
            // The adapter is built once per view; later calls only refresh it.
            if (adapter == null) {
                initAdapter()
            } else {
                adapter!!.notifyDataSetChanged()
            }
            adapter?.finishLoading()
        }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setMessage(getString(R.string.please_wait))
    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_switch_schools)
    }

    private fun initAdapter() {
        adapter = SubSchoolsAdapter(viewModel)
        adapter?.onItemClickListener = { _, position ->
            if (viewModel.getSchool(position).getSubSchools()?.count() == 0)  {
                //user want to change school
                changeSchool(position)
            } else {
                //user want view subSchools of this school
                val selectedSchool = viewModel.getSchool(position)
                val schoolsList = selectedSchool.getSubSchools()?.toTypedArray()
                val schoolName = selectedSchool.getSchoolName()
                if (schoolsList != null) {
                    findNavController().navigate(SubSchoolsFragmentDirections
                        .actionSubSchoolsFragment(schoolName,schoolsList))
                }
            }
        }
        recyclerView?.adapter = adapter
    }

    private fun changeSchool(position: Int) {
        val schoolName = viewModel.getSchool(position).getSchoolName()
        val builder = AlertDialog.Builder(requireContext())
                .setTitle(R.string.title_schools_fragment_change_school_confirmation)
                .setMessage(getString(R.string.message_schools_fragment_change_school_confirmation,
                        schoolName))
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    viewModel.changeSelectedSchool(position)
                            .observe(this) { handleAuthResponse(it) }
                }
                .setNegativeButton(android.R.string.no, null)
        builder.show()
    }

    private fun handleAuthResponse(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleAuthLoadingResource(resource)
            is Resource.Success<*> -> handleAuthSuccessResource()
            is Resource.Error -> handleAuthErrorResource(resource)
        }
    }

    private fun handleAuthLoadingResource(resource: Resource.Loading) {
        // The same Loading type both opens and closes the dialog, depending on its show flag.
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.hide()
        }
    }

    private fun handleAuthSuccessResource() {
        val intent = intentTo(Activities.Splash)
        // CLEAR_TASK with NEW_TASK drops the whole back stack, so the app restarts from the splash
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun handleAuthErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_switch_schools, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchItem = menu.findItem(R.id.item_menu_fragment_switch_schools_search)
        // searchView stays null if the action view is not a SearchView; the safe calls below then
        // skip all search wiring.
        searchView = searchItem.actionView as? SearchView
        // Last query seen by the listener, used to debounce typing
        var searchFor: String? = ""
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens only as the text changes.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val query = newText?.trim()
                if (query == searchFor) {
                    return true
                }
                searchFor = query
                // Example: typing "ab" and then "abc" within 500 ms cancels the "ab" job, so only
                // "abc" filters. The check after the delay drops a job whose query has since been
                // replaced.
                searchJob?.cancel()
                // GlobalScope is not tied to the fragment, which is why onDestroyView must cancel
                // this job.
                searchJob = GlobalScope.launch(Dispatchers.Main) {
                    delay(500L)
                    if (query != searchFor) {
                        return@launch
                    }
                    viewModel.currentSearchValue = newText.toString().trim()
                    viewModel.filteredSchoolList
                    handleAdapter()
                }
                return true
            }
        })
        searchView?.setOnCloseListener {
            handleAdapter()
            // Returning false lets the SearchView also run its default close behaviour.
            false
        }
    }
    override fun onDestroyView() {
        // The pending search is cancelled here, so it cannot call handleAdapter after the view is
        // gone.
        searchJob?.cancel()
        searchJob = null
        // Dismissing the dialog keeps its window from outliving the view.
        progressDialog?.dismiss()
        progressDialog = null
        recyclerView = null
        // Clearing the adapter means the next onViewCreated builds a new one for the new
        // RecyclerView.
        adapter = null
        super.onDestroyView()
    }
}
