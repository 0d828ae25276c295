/*
 * Switches on one attachment's content type to pick the Litho component that shows it. YouTube and
 * Vimeo players receive only the attachment URL. A website layout receives the whole attachment.
 * Any other type becomes a column holding the cover from rightCoverImageUrl, with MountBadge over
 * it. Absolute positioning lifts the badge out of the column's flow: a 30dp square set 8dp below
 * the top and 20dp in from the end edge.
 */
package com.dratelin.attachmentcomponents

import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType

/**
 * The content of an attachment by its kind: a YouTube or Vimeo player, a website card, or the
 * cover of any other file with its badge.
 */
@LayoutSpec
object AttachmentLayoutSpec {

    @JvmStatic
    @OnCreateLayout
    fun onCreateLayout(componentContext: ComponentContext, @Prop attachment: Attachment?): Component {
        // A null attachment makes the subject null, which matches none of the types. It therefore
        // falls to the last branch with a null cover URL and a null badge prop, and the badge then
        // shows its non-video icon.
        return when (attachment?.contentType) {
            AttachmentTypes.YOUTUBE -> YoutubeLayout.create(componentContext)
                .youtubeUrl(attachment.attachmentUrl)
                .build()
            AttachmentTypes.VIMEO -> VimeoPlayerMount.create(componentContext)
                .videoUrl(attachment.attachmentUrl)
                .build()
            AttachmentTypes.WEBSITE -> WebsiteLayout.create(componentContext)
                .attachment(attachment)
                .build()
            else -> Column.create(componentContext)
                .child(UnknownMount.create(componentContext).imageUrl(attachment?.rightCoverImageUrl))
                .child(
                    MountBadge.create(componentContext)
                        .widthDip(30f)
                        .heightDip(30f)
                        .positionType(YogaPositionType.ABSOLUTE)
                        .positionDip(YogaEdge.TOP, 8f)
                        .positionDip(YogaEdge.END, 20f)
                        .alignSelf(YogaAlign.FLEX_END)
                        .attachment(attachment)
                )
                .build()
        }
    }
}
