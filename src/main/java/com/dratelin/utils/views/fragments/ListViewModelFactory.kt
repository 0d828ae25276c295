/*
 * Builds a ListViewModel on the injected Selectable array for whatever class is requested;
 * modelClass is not read, so the unchecked cast suits only requests for ListViewModel.
 */
package com.dratelin.utils.views.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.selection.Selectable
import javax.inject.Inject

class ListViewModelFactory @Inject constructor(
    private val selectableArray: Array<Selectable>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ListViewModel(selectableArray) as T
    }
}
