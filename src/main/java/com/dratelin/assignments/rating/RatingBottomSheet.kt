/*
 * Lets the user choose a whole-star rating in a bottom sheet and passes it to a caller-supplied
 * lambda when they submit. Once the view exists, onViewCreated looks up the rating bar and the
 * submit button, then attaches their listeners. The submit handler reads the current rating and
 * then clicks the base class's imageViewClose.
 */
package com.dratelin.assignments.rating

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.dratelin.assignments.R
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * show() sets the callback before showing the sheet. A sheet that the system rebuilds (after a
 * rotation, say) has no callback, so it closes itself.
 */
class RatingBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {
        fun show(supportFragmentManager: FragmentManager, callback: (Float) -> Unit) {
            RatingBottomSheet()
                .apply { this.callback = callback }
                .show(supportFragmentManager, "")
        }
    }

    override val layoutId: Int = R.layout.bottom_sheet_rating
    private var ratingBar: MaterialRatingBar? = null
    private var buttonSubmit: Button? = null
    /**
     * Held only in a field and never put in the arguments, so the system cannot restore it.
     */
    private var callback: ((Float) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    private fun findViews() {
        ratingBar = view?.findViewById(R.id.rating_bar_bottom_sheet_rating)
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_rating_submit)
    }

    private fun initListeners() {
        ratingBar?.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            // Ratings picked by the user are rounded down to whole stars.
            if (fromUser) {
                // For example, a touch that yields 3.5 sets the bar to 3.0. The listener fires
                // again for this change, but fromUser is then false, so it does not loop.
                ratingBar.rating = rating.toInt().toFloat()
            }
        }
        buttonSubmit?.setOnClickListener {
            // Sends 0.0 if the rating bar was not found in the layout.
            callback?.invoke(ratingBar?.rating ?: 0.0F)
            imageViewClose?.callOnClick()
        }
    }

    override fun enableDependencyInjection(): Boolean {
        return false
    }
}
