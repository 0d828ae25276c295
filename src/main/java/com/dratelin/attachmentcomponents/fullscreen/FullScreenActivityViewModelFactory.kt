/*
 * Injectable factory that answers every request, whatever class is asked for, with a new
 * FullScreenActivityViewModel cast to the requested type.
 */
package com.dratelin.attachmentcomponents.fullscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class FullScreenActivityViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FullScreenActivityViewModel() as T
}
