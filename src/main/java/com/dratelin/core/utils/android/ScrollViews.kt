package com.dratelin.core.utils.android

import androidx.core.widget.NestedScrollView

const val PAGINATION_SCROLL_DIFF = 10

/**
 * Calls the [callback] lambda or block function if reaching the end of the list for pagination.
 */
fun NestedScrollView.onLoadMore(callback: () -> Unit) {
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY: Int, _, _ ->
        val view = getChildAt(childCount - 1)
        val diff = view.bottom - (height + scrollY)
        if (diff <= PAGINATION_SCROLL_DIFF) {
            callback.invoke()
        }
    })
}
