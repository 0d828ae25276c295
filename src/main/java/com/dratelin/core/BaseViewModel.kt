package com.dratelin.core

import androidx.lifecycle.ViewModel

/**
 * Base view model.
 */
abstract class BaseViewModel : ViewModel()
