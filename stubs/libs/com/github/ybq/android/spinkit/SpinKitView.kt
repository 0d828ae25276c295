// Stand-in for com.github.ybq:Android-SpinKit (not served here): the animated "calling" indicator,
// here a plain indeterminate progress bar. Written from the app's calls, not from the library's
// source.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * An indeterminate spinner; the app only shows and hides it.
 */
class SpinKitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
    }
}
