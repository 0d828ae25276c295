package com.calrolix.behaviours.behaviourdetails

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.calrolix.behaviours.R
import com.calrolix.behaviours.databinding.FragmentBehaviourDetailsBinding
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment

/**
 * A behaviour: its type, date, title and description, with the student's name for a teacher and
 * the teacher's name for a student.
 */
@Screen("Behaviour Details")
class BehaviourDetailsFragment : BaseBindingFragment() {

    private val args: BehaviourDetailsFragmentArgs by navArgs()

    override val layoutId = R.layout.fragment_behaviour_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind<FragmentBehaviourDetailsBinding> {
            it?.behaviour = args.behaviour
            it?.currentRole = args.role
        }
    }
}
