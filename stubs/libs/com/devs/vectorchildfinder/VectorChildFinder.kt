// Stand-in for com.devs:vectorchildfinder (not served here), with only the members this app
// calls. Written from the app's calls, not from the library's source. Plain stand-in: re-colouring
// one path would need a vector renderer of its own, so the named path's fill tints the whole image.
package com.devs.vectorchildfinder

import android.content.Context
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Shows the vector [vectorRes] in [imageView] and hands out its paths by name.
 */
class VectorChildFinder(context: Context, @DrawableRes vectorRes: Int, private val imageView: ImageView) {

    init {
        imageView.setImageResource(vectorRes)
    }

    fun findPathByName(pathName: String?): VectorDrawableCompat.VFullPath = VectorDrawableCompat.VFullPath(pathName, imageView)
}

/** Holds the path type, under the name the library uses. */
object VectorDrawableCompat {

    class VFullPath(val pathName: String?, private val imageView: ImageView) {

        fun setFillColor(color: Int) {
            imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
