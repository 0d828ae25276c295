/*
 * Creates MyCardViewModel with the injected repository for ViewModelProvider.
 */
package com.dratelin.mycard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.mycard.MyCardRepository
import javax.inject.Inject

class MyCardViewModelFactory @Inject constructor(
    private val myCardRepository: MyCardRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact MyCardViewModel class is accepted; any other class, a subclass included,
        // throws IllegalAccessException.
        if (modelClass == MyCardViewModel::class.java) {
            return MyCardViewModel(myCardRepository) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
