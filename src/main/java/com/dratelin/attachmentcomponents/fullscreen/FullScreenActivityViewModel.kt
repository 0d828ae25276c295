package com.dratelin.attachmentcomponents.fullscreen

import androidx.lifecycle.ViewModel

/**
 * The view model that FullScreenActivityModule provides for the full-screen video; the screen
 * keeps its player state itself.
 */
class FullScreenActivityViewModel : ViewModel()
