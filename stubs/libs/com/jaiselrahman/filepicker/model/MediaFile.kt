// Stand-in for com.jaiselrahman:filepicker (not served here): the model of a picked file, with the
// members the app reads. Written from the app's calls, not from the library's source.
package com.jaiselrahman.filepicker.model

open class MediaFile {
    var path: String? = null
    var mimeType: String? = null
}
