package com.dratelin.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base view model that needs the application.
 */
abstract class BaseAndroidViewModel(application: Application) : AndroidViewModel(application)
