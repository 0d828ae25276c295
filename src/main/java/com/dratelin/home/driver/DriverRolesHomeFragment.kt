/*
 * Shows the driver's home screen in the shared fragment_other_roles_home layout. The injected view
 * model observes the fragment's lifecycle, and each user it posts is pushed into the binding while
 * the view lives.
 */
package com.dratelin.home.driver

import android.os.Bundle
import android.view.View
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentOtherRolesHomeBinding
import javax.inject.Inject

/**
 * The driver's home: the user's picture and name; the drawer button opens the role's screens.
 */
@Screen("Home")
class DriverRolesHomeFragment : BaseBindingFragment() {

    @Inject
    lateinit var viewModel: DriverRolesHomeViewModel

    override val layoutId: Int = R.layout.fragment_other_roles_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added after ON_CREATE, the observer still gets onCreate at once. Adding the same
        // observer again, as on a rebuilt view, is ignored.
        lifecycle.addObserver(viewModel)
        (viewDataBinding as FragmentOtherRolesHomeBinding).toolbar.setNavigationOnClickListener {
            // The host activity (Main) opens its drawer.
            activity?.javaClass?.getDeclaredMethod("openDrawerMenu")?.invoke(activity)
        }
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            bind<FragmentOtherRolesHomeBinding> { this?.user = user }
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }
}
