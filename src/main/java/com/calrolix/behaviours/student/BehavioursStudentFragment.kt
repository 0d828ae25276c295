/*
 * Plugs the student's view model and adapter into the shared behaviours screen and opens a
 * behaviour's details when its row is clicked. factory must be injected before viewModel is first
 * read, because the lazy view model is built from it. The adapter is in turn built from the view
 * model. Both lazies resolve on first use and then keep their instance.
 */
package com.calrolix.behaviours.student

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.calrolix.behaviours.BehavioursAdapter
import com.calrolix.behaviours.BehavioursFragment
import com.calrolix.behaviours.BehavioursViewModel
import com.calrolix.behaviours.BehavioursViewModelFactory
import javax.inject.Inject

/**
 * The signed-in student's behaviours; a row opens its details.
 */
class BehavioursStudentFragment : BehavioursFragment() {

    @Inject
    lateinit var factory: BehavioursViewModelFactory

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance is returned while
     * the fragment's view model store lives, including across configuration changes.
     */
    private val viewModel: BehavioursStudentViewModel by lazy {
        ViewModelProvider(this, factory)[BehavioursStudentViewModel::class.java]
    }

    private val adapter by lazy { BehavioursStudentAdapter(viewModel) }

    override fun getBehaviorViewModel(): BehavioursViewModel = viewModel

    override fun getBehaviorAdapter(): BehavioursAdapter<*> = adapter

    override fun handleAdapterListeners() {
        // A position whose behaviour is null is ignored. Otherwise the behaviour's title and the
        // behaviour itself go to the details screen as navigation arguments.
        adapter.setOnItemClickListener { _, position ->
            viewModel.getBehaviour(position)?.let {
                findNavController().navigate(
                    BehavioursStudentFragmentDirections.behaviorsDetailsDirection(it.behaviorTitle, it)
                )
            }
        }
    }
}
