/*
 * Mounts a plain ImageView and sets its drawable from the attachment's content type each time it
 * is mounted.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.widget.ImageView

import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.MountSpec
import com.facebook.litho.annotations.OnCreateMountContent
import com.facebook.litho.annotations.OnMount
import com.facebook.litho.annotations.Prop

/**
 * The small badge on an attachment card that tells a video from other content.
 */
@MountSpec
object MountBadgeSpec {

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): ImageView {
        return ImageView(context)
    }

    @OnMount
    fun onMount(c: ComponentContext, imageView: ImageView, @Prop attachment: Attachment?) {
        imageView.setImageResource(
            when (attachment?.contentType) {
                // Video, YouTube and Vimeo all get the play icon, while every other type and a
                // null attachment get the bookmark icon. The image is set on every mount, so a
                // reused view never keeps the previous attachment's icon.
                AttachmentTypes.VIDEO, AttachmentTypes.YOUTUBE, AttachmentTypes.VIMEO -> R.drawable.ic_play_circle
                else -> R.drawable.ic_bookmark_60
            }
        )
    }
}
