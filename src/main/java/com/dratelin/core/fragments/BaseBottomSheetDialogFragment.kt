package com.dratelin.core.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.dratelin.core.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base bottom sheet. A layout may hold a close button with the id image_view_bottom_sheet_close.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    var imageViewClose: ImageView? = null

    /**
     * Get layout id.
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * To enable Dagger injection.
     */
    @Inject
    fun setDummy(dummy: String) {
    }

    /**
     * To enable [AndroidSupportInjection.inject]; a sheet with injected members returns true.
     */
    open fun enableDependencyInjection() = false

    override fun onAttach(context: Context) {
        if (enableDependencyInjection()) {
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass that overrides isCancelable decides whether back and outside taps close it.
        setCancelable(isCancelable())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageViewClose = view.findViewById(R.id.image_view_bottom_sheet_close)
        imageViewClose?.setOnClickListener { dismiss() }
    }
}
