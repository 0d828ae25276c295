/*
 * Builds the Litho card for a website attachment as a column whose background comes from the
 * attachment's colour. The column holds the right cover image, drawn through UnknownMount, plus
 * three overlays placed with absolute positioning so they do not take space in the column flow.
 * These are an "open in browser" label near the bottom, a bookmark icon at the top end and a
 * MountBadge that receives the whole attachment. A null attachment still renders, with a null
 * image URL and a gray background.
 */
package com.dratelin.attachmentcomponents

import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import com.facebook.litho.Border
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType

@LayoutSpec
object WebsiteLayoutSpec {

    @JvmStatic
    @OnCreateLayout
    fun onCreateLayout(
        componentContext: ComponentContext,
        @Prop attachment: Attachment?
    ): Component {

        // The whole card is centred across the parent's cross axis.
        return Column.create(componentContext)
            .alignSelf(YogaAlign.CENTER)
            .child(
                Text.create(componentContext)
                    .textColor(componentContext.resources.getColor(R.color.fontWhiteEnable))
                    .textSizeSp(13f)
                    .text(componentContext.resources.getString(R.string.title_activity_attachment_details_open_in_browser))
                    .paddingDip(YogaEdge.BOTTOM, 10f)
                    .paddingDip(YogaEdge.TOP, 10f)
                    .paddingDip(YogaEdge.START, 12f)
                    .paddingDip(YogaEdge.END, 12f)
                    .alignSelf(YogaAlign.CENTER)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .positionDip(YogaEdge.BOTTOM, 12f)
                    .border(
                        Border.create(componentContext)
                            .widthDip(YogaEdge.ALL, 1f)
                            .color(YogaEdge.ALL, componentContext.resources.getColor(R.color.fontWhiteEnable))
                            .radiusDip(10f)
                            .build()
                    )
            )
            .child(UnknownMount.create(componentContext)
                .imageUrl(attachment?.rightCoverImageUrl)
                .build())
            .background(componentContext.applicationContext.getDrawable(attachment?.backgroundColor?.resId ?: BackgroundColor.GRAY.resId))
            .child(
                Image.create(componentContext)
                    .widthDip(80f)
                    .heightDip(80f)
                    .alignSelf(YogaAlign.FLEX_END)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .marginDip(YogaEdge.END, 25f)
                    .marginDip(YogaEdge.TOP, -12f)
                    .drawableRes(R.drawable.ic_bookmark_60)
            )
            .child(
                MountBadge.create(componentContext)
                    .widthDip(30f)
                    .heightDip(30f)
                    .positionDip(YogaEdge.TOP,8f)
                    .positionDip(YogaEdge.END,20f)
                    .marginDip(YogaEdge.END,5f)
                    .alignSelf(YogaAlign.FLEX_END)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .attachment(attachment)
            )
            .build()
    }


}
