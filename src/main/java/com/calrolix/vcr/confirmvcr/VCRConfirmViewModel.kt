package com.calrolix.vcr.confirmvcr

import com.dratelin.core.BaseViewModel
import com.dratelin.data.repositories.vcr.VcrRepository

/**
 * The view model of the VCR confirmation screen, which only [com.calrolix.vcr.VcrViewModelFactory]
 * names; the screen itself is not part of the app.
 */
class VCRConfirmViewModel(private val vcrRepository: VcrRepository) : BaseViewModel()
