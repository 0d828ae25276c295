/*
 * Declares, as member extension functions, the setters that layouts bind to views: loading images
 * from URLs in plain, circular, rounded and bordered forms, setting progress widgets, tints and
 * vector colours, formatting text, and handling visibility, enabling, errors, video and guideline
 * positions. Member extensions can only be called where an instance of this interface is the
 * receiver scope, so every call needs an implementing object in hand.
 */
package com.dratelin.data.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Guideline
import at.grabner.circleprogress.CircleProgressView
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.user.User
import com.github.abdularis.buttonprogress.DownloadButtonProgress
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputLayout

/**
 * The binding adapters that the layouts use. The binding classes call them through
 * DataBindingComponent.getBindingAdapters(); BindingAdaptersImpl does the work.
 */
interface BindingAdapters {

    /**
     * The URL is nullable, so a layout may bind a missing address; what is shown then depends on
     * the implementation.
     */
    fun ImageView.setImageUrl(url: String?)

    fun ImageView.setImageUrlWithBackground(url: String?, @DrawableRes backgroundResId: Int?)

    fun ImageView.setCircleImageUrl(url: String?)

    fun ImageView.setRoundedImageUrl(url: String?, radius: Int)

    fun ImageView.setCircleBorderedImageUrl(
        url: String?,
        borderSize: Float?,
        borderColor: Int?
    )

    fun CircleProgressView.setCircleProgressValue(value: Int)

    fun CircleProgressView.setCircleProgressColor(@ColorInt value: Int)

    fun ImageView.setImageViewTint(value: Int)

    /**
     * Overloaded with the Drawable version below; Kotlin picks one by the type of the argument, a
     * resource id here.
     */
    fun ImageView.setImageViewSrcCompat(@DrawableRes value: Int)

    fun ImageView.setImageViewSrcCompat(value: Drawable)

    fun ImageView.setImageViewVectorColor(
        @DrawableRes backgroundResId: Int,
        pathName: String?,
        pathColor: String?
    )

    fun ImageView.setDigitalLibraryAttachment(
        url: String?,
        digitalLibraryTypes: AttachmentTypes?,
        backgroundResId: Int?
    )

    fun ImageView.setBadge(attachment: Attachment?)

    fun ImageView.setBadgeVisibility(contentType: AttachmentTypes?)

    /**
     * An extension named setEnabled would be shadowed by View.setEnabled, because Kotlin members
     * win over extensions with the same signature.
     */
    fun View.setBindingEnabled(enabled: Boolean)

    fun DownloadButtonProgress.setIdleIconDrawable(drawable: Drawable)

    fun DownloadButtonProgress.setState(state: Int)

    /**
     * TextInputLayout already has a setError member, which an extension of that name and shape
     * would never reach.
     */
    fun TextInputLayout.setBindingError(error: String?)

    fun PlayerView.setVideoUrl(url: String?)

    fun TextView.setFontFamily(fontFamily: Int)

    fun TextView.setHtmlText(value: String?)

    fun TextView.setNameBasedOnLanguage(user: User?)

    /**
     * Takes a Boolean, so it overloads rather than shadows View.setVisibility, which takes an Int.
     */
    fun View.setVisibility(value: Boolean)

    fun TextView.setConcatenateText(textLeft: String?, textRight: String?)

    fun TextView.setTextWithCapitalFirstCharacter(value: String?)

    fun View.flipXonArabicLanguage(value: Boolean)

    fun Guideline.setLayoutConstraintGuidePercent(percent: Float)
}
