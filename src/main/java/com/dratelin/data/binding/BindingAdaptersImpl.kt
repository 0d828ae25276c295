/*
 * Binds data-layer values onto Android views: image URLs go through Glide with per-call
 * transforms, attachments pick a loader by their content type, and text, visibility, progress and
 * layout values are set directly on the receiving view. Each method is an extension override on
 * the view it changes. Video attachments share a process-wide thumbnail cache in ThumbnailMapper
 * and use the view's tag to drop results that arrive after the view was rebound. The player
 * binding manages the ExoPlayer it attaches, releasing the one it finds on the view before
 * building a new one.
 */
package com.dratelin.data.binding

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import at.grabner.circleprogress.CircleProgressView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.dratelin.data.R
import com.dratelin.data.ThumbnailMapper
import com.dratelin.data.dpToPx
import com.dratelin.data.extensions.createBitmapWithBorder
import com.dratelin.data.generateThumbnailFromVideo
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.glide.vimeo.Vimeo
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.user.User
import com.devs.vectorchildfinder.VectorChildFinder
import com.github.abdularis.buttonprogress.DownloadButtonProgress
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import java.util.Locale

class BindingAdaptersImpl : BindingAdapters {

    /**
     * Loads the URL into the view, showing the default avatar until the request finishes.
     */
    override fun ImageView.setImageUrl(url: String?) {
        GlideApp.with(this)
            .load(url)
            .placeholder(R.drawable.ic_default_user_avatar)
            .into(this)
    }

    /**
     * The background resource is set only when given, and Glide draws the image over it, so the
     * background shows through transparent areas of the image.
     */
    override fun ImageView.setImageUrlWithBackground(url: String?, @DrawableRes backgroundResId: Int?) {
        backgroundResId?.let {
            setBackgroundResource(backgroundResId)
        }

        GlideApp.with(this)
            .load(url)
            .into(this)
    }

    /**
     * Crops to a circle and bypasses both the disk and memory caches, so every bind fetches the
     * URL again.
     */
    override fun ImageView.setCircleImageUrl(url: String?) {
        GlideApp.with(this)
            .load(url)
            .apply(
                RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            )
            .into(this)
    }

    override fun ImageView.setRoundedImageUrl(url: String?, radius: Int) {

        // The radius arrives in dp and is turned into pixels for the view's density; the image is
        // center-cropped before the corners are rounded, so the corners are cut from the visible
        // area.
        val requestOptions = RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(radius.dpToPx(context).toInt())
            )
        GlideApp.with(this)
            .load(url)
            .apply(requestOptions)
            .into(this)
    }

    override fun ImageView.setCircleBorderedImageUrl(
        url: String?,
        borderSize: Float?,
        borderColor: Int?
    ) {
        // Null arguments fall back to a border of 4 and the colorLightGreen resource.
        val mBorderSize = borderSize ?: 4f
        val mBorderColor = borderColor ?: ContextCompat.getColor(context, R.color.colorLightGreen)

        GlideApp.with(context)
            .asBitmap()
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(object : BitmapImageViewTarget(this) {
                // Receives the circle-cropped bitmap from Glide; a null bitmap clears the view's
                // image.
                override fun setResource(resource: Bitmap?) {
                    val imageView = this@setCircleBorderedImageUrl
                    val drawable = resource?.let {
                        // A size of 0 or less skips the border and keeps the cropped bitmap as it
                        // is.
                        val mResource =
                            if (mBorderSize > 0) it.createBitmapWithBorder(
                                mBorderSize,
                                mBorderColor
                            ) else it
                        // isCircular clips the drawable to a circle again so the bordered bitmap
                        // stays round.
                        RoundedBitmapDrawableFactory.create(imageView.resources, mResource).apply {
                            isCircular = true
                        }
                    }
                    imageView.setImageDrawable(drawable)
                }
            })
    }

    /**
     * Animates from the current value to the new one, using PROGRESS_ANIMATION_DURATION as the
     * duration.
     */
    override fun CircleProgressView.setCircleProgressValue(value: Int) {
        setValueAnimated(value.toFloat(), PROGRESS_ANIMATION_DURATION)
    }

    override fun CircleProgressView.setCircleProgressColor(@ColorInt value: Int) {
        setBarColor(value)
    }

    override fun ImageView.setImageViewTint(value: Int) {
        setColorFilter(value)
    }

    override fun ImageView.setImageViewSrcCompat(@DrawableRes value: Int) {
        // -1 is "no image" in the dialogs' arguments; their image view is hidden then.
        if (value != -1) setImageResource(value)
    }

    override fun ImageView.setImageViewSrcCompat(value: Drawable) {
        setImageDrawable(value)
    }

    override fun ImageView.setImageViewVectorColor(
        @DrawableRes backgroundResId: Int,
        pathName: String?,
        pathColor: String?
    ) {
        // VectorChildFinder loads the vector resource into this view so its named paths can be
        // recolored.
        val vector = VectorChildFinder(context, backgroundResId, this)
        // Nothing is recolored when pathColor is null; otherwise it must be a string
        // Color.parseColor accepts, such as "#RRGGBB", or parseColor throws
        // IllegalArgumentException.
        pathColor?.let {
            vector.findPathByName(pathName)
                .let { path -> path.setFillColor(Color.parseColor(it)) }
        }
    }

    @SuppressLint("CheckResult")
    override fun ImageView.setDigitalLibraryAttachment(
        url: String?,
        digitalLibraryTypes: AttachmentTypes?,
        backgroundResId: Int?
    ) {
        // Shared by all three branches below: a center crop, then rounded corners of
        // ATTACHMENT_MEDIA_RADIUS dp, no Glide caching, and no error drawable.
        val requestOptions = RequestOptions()
            .placeholder(backgroundResId ?: 0)
            .transform(
                CenterCrop(),
                RoundedCorners(ATTACHMENT_MEDIA_RADIUS.dpToPx(context).toInt())
            )
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(null)

        scaleType = ImageView.ScaleType.CENTER_CROP
        // The view keeps the URL it was last bound to, so a late thumbnail of an earlier item is
        // not shown on it.
        tag = url

        // Video URLs without "png" get a generated thumbnail; a video URL containing "png" falls
        // through to the last branch and loads as an image.
        if (digitalLibraryTypes == AttachmentTypes.VIDEO && url?.contains("png") != true) {
            try {
                // A thumbnail already in ThumbnailMapper is shown at once; a null URL uses the
                // empty string as its key.
                if (ThumbnailMapper.hashMap[url ?: ""] != null) {
                    GlideApp.with(this)
                        .load(ThumbnailMapper.hashMap[url ?: ""] as Bitmap)
                        .apply(requestOptions)
                        .into(this)
                    return
                }

                // Generate the video thumbnail off the main thread, then cache it and show it
                // while the view still shows this URL. The observer goes after the one thumbnail.
                val thumbnail = liveData(Dispatchers.IO) {
                    emit(generateThumbnailFromVideo(url))
                }
                thumbnail.observeForever(object : Observer<Bitmap> {
                    override fun onChanged(bitmap: Bitmap) {
                        // Removed first so the observeForever registration does not stay live
                        // after its one value.
                        thumbnail.removeObserver(this)
                        if (bitmap != null) {
                            ThumbnailMapper.hashMap[url ?: ""] = bitmap
                        }
                        // If the view was rebound to another URL meanwhile, the bitmap is still
                        // cached but not drawn here.
                        if (tag != url) return
                        GlideApp.with(this@setDigitalLibraryAttachment)
                            .load(bitmap)
                            .apply(requestOptions)
                            .into(this@setDigitalLibraryAttachment)
                    }
                })
            } catch (throwable: Throwable) {
                // Failures in the video branch are only printed, and the method returns normally.
                throwable.printStackTrace()
            }
        } else if (digitalLibraryTypes == AttachmentTypes.VIMEO && url != null && url.contains("vimeo")) {
            // The trimmed URL is wrapped in a Vimeo model, so Glide resolves it through whatever
            // loader is registered for that model type rather than as a plain URL.
            GlideApp.with(this)
                .load(Vimeo(url.trim()))
                .apply(requestOptions)
                .into(this)
        } else {
            // Every other type, including a null type, loads the URL directly.
            GlideApp.with(this)
                .load(url)
                .apply(requestOptions)
                .into(this)
        }
    }

    override fun ImageView.setBadge(attachment: Attachment?) {
        // PDF and DOCUMENT share the document icon; a null attachment or an unlisted type yields
        // null.
        var badge = when (attachment?.contentType) {
            AttachmentTypes.WEBSITE -> R.drawable.ic_website
            AttachmentTypes.DOCUMENT -> R.drawable.ic_doc
            AttachmentTypes.SHOW -> R.drawable.ic_presentation
            AttachmentTypes.GAME -> R.drawable.ic_game
            AttachmentTypes.FLASH -> R.drawable.ic_flash
            AttachmentTypes.PDF -> R.drawable.ic_doc
            AttachmentTypes.IMAGE -> R.drawable.ic_image
            AttachmentTypes.AUDIO -> R.drawable.ic_headset
            AttachmentTypes.PROGRAM -> R.drawable.ic_program
            AttachmentTypes.CODE -> R.drawable.ic_code
            AttachmentTypes.UNKNOWN -> R.drawable.ic_material
            else -> null
        }
        // An attachmentType of "bgame", in any letter case, shows the game icon whatever the
        // content type.
        if (attachment?.attachmentType?.equals("bgame", true) == true) {
            badge = R.drawable.ic_game
        }
        // Without a badge the view is removed from layout rather than left empty.
        if (badge == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        GlideApp
            .with(this)
            .load(badge)
            .into(this)
    }

    override fun ImageView.setBadgeVisibility(contentType: AttachmentTypes?) {
        // These types hide the badge; every other type, and null, shows it.
        when (contentType) {
            AttachmentTypes.IMAGE, AttachmentTypes.AUDIO, AttachmentTypes.FLASH,
            AttachmentTypes.GAME, AttachmentTypes.WEBSITE, AttachmentTypes.VIDEO,
            AttachmentTypes.VIMEO, AttachmentTypes.YOUTUBE,
            AttachmentTypes.CODE, AttachmentTypes.PROGRAM,
            AttachmentTypes.EXTERNAL_RESOURCES, AttachmentTypes.UNKNOWN -> visibility = View.GONE

            else -> visibility = View.VISIBLE
        }
    }

    override fun View.setBindingEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    override fun DownloadButtonProgress.setIdleIconDrawable(drawable: Drawable) {
        setIdleIcon(drawable)
    }

    override fun DownloadButtonProgress.setState(state: Int) {
        // Values outside 1 to 4 leave the button in its current state.
        when (state) {
            4 -> setFinish()
            3 -> setDeterminate()
            2 -> setIndeterminate()
            1 -> setIdle()
        }
    }

    override fun TextInputLayout.setBindingError(error: String?) {
        this.error = error
    }

    /**
     * Every call releases the previous player, then builds, prepares and attaches a new player
     * for the given URL when it is not null.
     */
    override fun PlayerView.setVideoUrl(url: String?) {
        // The spinner shows whenever the player buffers, even while playback is paused.
        setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        (this.player as? ExoPlayer)?.release()
        this.player = null
        // A null URL leaves the view with no player after the old one is released.
        if (url == null) return

        val bandwidthMeter = DefaultTrackSelector(context)
        val loadControl = DefaultLoadControl()
        val renderFactory = DefaultRenderersFactory(context)
        val player = ExoPlayerFactory.newSimpleInstance(
            /* context= */ context,
            renderFactory,
            bandwidthMeter,
            loadControl
        )
        // The user agent carries the app name and is passed to the data source factory for its
        // requests.
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val extractorsFactory = DefaultExtractorsFactory()
        // The player is prepared before it is attached, so the view receives a player already
        // loading the media; DefaultExtractorsFactory chooses a parser from the file's container
        // format.
        player.prepare(
            ExtractorMediaSource.Factory(
                DefaultDataSourceFactory(
                    context,
                    userAgent
                )
            )
                .setExtractorsFactory(extractorsFactory)
                .createMediaSource(Uri.parse(url))
        )

        // Tags the output as movie media playback for the audio system.
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
        player.audioAttributes = audioAttributes
        this.player = player
    }

    override fun TextView.setFontFamily(fontFamily: Int) {
        typeface = ResourcesCompat.getFont(context, fontFamily)
    }

    override fun TextView.setHtmlText(value: String?) {
        // FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
        text = HtmlCompat.fromHtml(value.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    @SuppressLint("DefaultLocale")
    override fun TextView.setNameBasedOnLanguage(user: User?) {
        // Reads the language from the resource configuration, not from Locale.getDefault as
        // flipXonArabicLanguage does, so the two can disagree.
        val lang = context.resources.configuration.locale.language
        // English shows the first name; a name longer than 15 characters is trimmed and cut to its
        // first 13, so a 20-character name shows 13 characters.
        val name = if (lang == "en") {
            if ((user?.firstName?.length ?: 0) > 15) {
                user?.firstName?.trim()?.substring(0, 13)
            } else {
                user?.firstName
            }
        } else {
            // Fall back to the first name only when the Arabic name is present but blank
            if (user?.nameAr?.isBlank() == true) {
                if ((user?.firstName?.length ?: 0) > 15) {
                    user?.firstName?.trim()?.substring(0, 13)
                } else {
                    user?.firstName
                }
            } else {
                // A null nameAr also lands here, since isBlank() == true is false for it, and the
                // text becomes null.
                if ((user?.nameAr?.length ?: 0) > 15) {
                    user?.nameAr?.trim()?.substring(0, 13)
                } else {
                    user?.nameAr
                }
            }
        }
        text = name
    }

    override fun View.setVisibility(value: Boolean) {
        isVisible = value
    }

    override fun TextView.setConcatenateText(textLeft: String?, textRight: String?) {
        // The two parts are always joined by one space; a null side is written as "null" by the
        // string template.
        text = "$textLeft $textRight"
    }

    override fun TextView.setTextWithCapitalFirstCharacter(value: String?) {
        // Null or empty values are set unchanged; "hello" becomes "Hello", and the rest keeps its
        // case.
        text = if (value.isNullOrEmpty()) {
            value
        } else {
            Character.toUpperCase(value.toCharArray()[0]) + value.substring(1)
        }
    }

    override fun View.flipXonArabicLanguage(value: Boolean) {
        // With false nothing changes; with true the view is mirrored only under an Arabic default
        // locale, and otherwise keeps its current scaleX, so a view already mirrored stays
        // mirrored.
        if (value == true) {
            scaleX =
                if (Locale.getDefault().language == "ar") -1f else scaleX
        }
    }

    override fun Guideline.setLayoutConstraintGuidePercent(percent: Float) {
        // The cast throws ClassCastException unless the guideline sits in a ConstraintLayout;
        // assigning the params back makes the view lay out again with the new percent, a fraction
        // of the parent from 0 to 1.
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = percent
        layoutParams = params
    }

    private companion object {
        /**
         * Corner radius in dp for attachment previews, converted to pixels per view.
         */
        const val ATTACHMENT_MEDIA_RADIUS = 4
        const val THUMBNAIL = 0.1f
        /**
         * Animation duration passed to setValueAnimated for progress changes.
         */
        const val PROGRESS_ANIMATION_DURATION = 2000L
    }
}
