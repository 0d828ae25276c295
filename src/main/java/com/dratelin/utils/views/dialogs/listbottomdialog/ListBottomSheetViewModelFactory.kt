/*
 * Builds a ListBottomSheetViewModel on the injected array without reading modelClass, so the
 * unchecked cast holds only when that class is asked for; every model it makes shares the same
 * Selectable items and toggles their selected flags.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.selection.Selectable
import javax.inject.Inject

class ListBottomSheetViewModelFactory @Inject constructor(
    private val selectableArray: Array<Selectable>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ListBottomSheetViewModel(selectableArray) as T
    }
}
