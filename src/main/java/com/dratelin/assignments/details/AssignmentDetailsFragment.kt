/*
 * Shows the assignment from the navigation arguments through the layout's binding. When the start
 * button is tapped, it navigates to solving with the same title and assignment.
 */
package com.dratelin.assignments.details

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.FragmentAssignmentDetailsBinding
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment

/**
 * What a student sees of an assignment before solving it, with the button that starts solving.
 */
@Screen("Assignment Details")
class AssignmentDetailsFragment : BaseBindingFragment() {

    override val layoutId = R.layout.fragment_assignment_details

    private val args: AssignmentDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding may be null, in which case the assignment isn't set; the start button is
        // wired either way.
        bind<FragmentAssignmentDetailsBinding> { it?.assignmentDetails = args.assignment }
        // If the button id is missing, findViewById returns null and no listener is set.
        view.findViewById<Button>(R.id.button_fragment_assignment_details_start)?.setOnClickListener {
            findNavController().navigate(
                AssignmentDetailsFragmentDirections.solveAssignmentDirection(args.title, args.assignment)
            )
        }
    }
}
