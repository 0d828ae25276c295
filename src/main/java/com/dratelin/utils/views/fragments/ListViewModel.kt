package com.dratelin.utils.views.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.selection.Selectable

/**
 * A null array is treated as empty: getItemsCount returns 0 and the getters return null.
 */
class ListViewModel constructor(private val selectableArray: Array<Selectable>?) : BaseViewModel() {

    var lastSelectedPosition: Int? = null

    private val _changedPosition: MutableLiveData<Int> = MutableLiveData()

    val changedPosition: LiveData<Int> = _changedPosition

    fun getItemsCount(): Int {
        return selectableArray?.size ?: 0
    }

    fun getSelectable(position: Int): Selectable? {
        // Returns null only for a null array. An out-of-range position throws.
        return selectableArray?.get(position)
    }

    fun getSelectable(selectedId: String): Selectable?{
        return selectableArray?.firstOrNull { it?.id == selectedId }
    }

    fun getSelectedItemPosition(selectedId: String): Int? {
        // Returns -1 when no id matches, and null only for a null array.
        return selectableArray?.indexOfFirst { it?.id == selectedId }
    }

    /**
     * toggles the selection of the object at the position and notifies the observers.
     */
    private fun toggleSelected(position: Int) {
        selectableArray?.get(position)?.let { it.selected = !it.selected }
        // setValue delivers at once on the main thread, so each position changed in one click
        // is observed.
        _changedPosition.value = position
    }

    /**
     * toggle it self only if the last selected position is null or != the new selected position
     *
     * @param position position that need to be selected
     *
     * to make it single choice we need to auto uncheck the last selected selectable.
     */
    fun toggleClickedSelectable(position: Int?) {
        // Clicking the current choice again does nothing, so it stays checked. For example, with
        // last 2 and a click on 5, row 2 is unchecked, row 5 checked, and last becomes 5.
        if (lastSelectedPosition != position) {
            // to uncheck the last choice
            lastSelectedPosition?.let {
                toggleSelected(it)
            }
            // to check the new choice
            position?.let {
                toggleSelected(it)
            }
            lastSelectedPosition = position
        }
    }
}
