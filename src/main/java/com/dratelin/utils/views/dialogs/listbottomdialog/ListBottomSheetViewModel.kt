package com.dratelin.utils.views.dialogs.listbottomdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.selection.Selectable

/**
 * The items of the list bottom sheet, of which one is selected.
 */
class ListBottomSheetViewModel(private val selectableArray: Array<Selectable>) : BaseViewModel() {

    private var lastSelectedPosition: Int? =
        selectableArray.indexOfFirst { it.selected }.takeIf { it >= 0 }

    private val changedPosition = MutableLiveData<Int>()

    val itemsCount: Int
        get() = selectableArray.size

    fun getSelectable(position: Int): Selectable? = selectableArray.getOrNull(position)

    /**
     * The position of the item with the given id, or null when there is none.
     */
    fun getSelectedItemPosition(id: String): Int? =
        selectableArray.indexOfFirst { it.id == id }.takeIf { it >= 0 }

    /**
     * The positions whose selection changed.
     */
    fun getChangedPosition(): LiveData<Int> = changedPosition

    /**
     * Selects the item at [position] and unselects the one selected before.
     */
    fun toggleClickedSelectable(position: Int) {
        if (lastSelectedPosition == position) return
        lastSelectedPosition?.let { toggleSelected(it) }
        toggleSelected(position)
        lastSelectedPosition = position
    }

    private fun toggleSelected(position: Int) {
        val selectable = selectableArray[position]
        selectable.selected = !selectable.selected
        changedPosition.value = position
    }
}
