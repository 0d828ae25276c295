/*
 * Observable download row model: changing state or progress notifies data binding, so the bound
 * views refresh.
 */
package com.dratelin.support.dialog

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.support.BR

data class Attachment(val url: String?) : BaseObservable() {

    var state: Int = 0

    @Bindable
    get() = field

    set(value) {
        field = value
        notifyPropertyChanged(BR.state)
    }


    var progress: Int = 0

    @Bindable
    get() = field

    set(value) {
        field = value
        notifyPropertyChanged(BR.progress)
    }

    /**
     * Text after the last slash, so "a/b/report.pdf" gives "report.pdf"; a URL without slashes is
     * returned whole.
     */
    val name
        get() = url!!.substring(url.lastIndexOf("/") + 1)
}
