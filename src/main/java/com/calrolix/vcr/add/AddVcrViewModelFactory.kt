/*
 * Builds an AddVcrViewModel from the fragment, repository and navigation arguments injected into
 * this factory. Every create call passes these same three objects, whatever model class is
 * requested.
 */
package com.calrolix.vcr.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.repositories.vcr.VcrRepository

import javax.inject.Inject

class AddVcrViewModelFactory @Inject constructor(
    private val fragment: Fragment,
    private val vcrRepository: VcrRepository,
    private val addVcrFragmentArgs: AddVcrFragmentArgs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddVcrViewModel(
            fragment,
            vcrRepository,
            addVcrFragmentArgs
        ) as T
    }
}
