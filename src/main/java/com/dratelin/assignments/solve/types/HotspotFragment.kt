/*
 * Records where the picture was touched as an "x,y" string of fractions, shows it under the
 * picture, and keeps it across recreation through the instance state, falling back to the saved
 * draft.
 */
package com.dratelin.assignments.solve.types

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dratelin.assignments.R
import java.util.Locale

/**
 * A question answered by touching a spot of its picture; the answer is the spot as fractions of
 * the picture's width and height, "x,y".
 */
class HotspotFragment : BaseQuestionTypeFragment() {

    override val layoutId = R.layout.fragment_hotspot

    private var answer: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        answer = savedInstanceState?.getString("hotspot_answer") ?: getDraftAnswer(question?.id)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("hotspot_answer", answer)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textViewPoint = view.findViewById<TextView>(R.id.text_view_fragment_hotspot_point)
        textViewPoint.text = answer
        // Only a finger lift on a picture of non-zero size sets the answer, which also keeps the
        // division off zero; returning true consumes every event.
        view.findViewById<ImageView>(R.id.image_view_fragment_hotspot_image).setOnTouchListener { image, event ->
            if (event.action == MotionEvent.ACTION_UP && image.width > 0 && image.height > 0) {
                // The English locale keeps a dot as decimal mark, so the comma only separates x
                // from y: a lift at 150,50 on a 300 by 200 picture gives "0.50,0.25".
                answer = String.format(Locale.ENGLISH, "%.2f,%.2f", event.x / image.width, event.y / image.height)
                textViewPoint.text = answer
            }
            true
        }
    }

    override fun getAnswer() = listOf(question?.id to answer)
}
