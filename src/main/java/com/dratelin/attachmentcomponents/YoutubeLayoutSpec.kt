/*
 * Shows a YouTube preview as a Litho column: YoutubeMount renders the URL and a 60dp play icon is
 * overlaid in the centre. The whole column's click handler is the generated
 * YoutubeLayout.onViewClicked, built from the @OnEvent method below. That method receives the same
 * youtubeUrl prop and opens YoutubeActivity with it.
 */
package com.dratelin.attachmentcomponents

import android.content.Intent
import android.view.View

import com.dratelin.attachmentcomponents.youtubeview.YoutubeActivity
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType

@LayoutSpec
object YoutubeLayoutSpec {

    @JvmStatic
    @OnCreateLayout
    fun onCreateLayout(
        componentContext: ComponentContext,
        @Prop youtubeUrl: String?
    ): Component {


        return Column.create(componentContext)
            .clickHandler(YoutubeLayout.onViewClicked(componentContext))
            .child(
                YoutubeMount.create(componentContext)

                    .youtubeUrl(youtubeUrl)
            )
            .child(
                Image.create(componentContext)
                    .widthDip(60f)
                    .heightDip(60f)
                    .alignSelf(YogaAlign.CENTER)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .marginDip(YogaEdge.BOTTOM, 25f)
                    .marginDip(YogaEdge.TOP, 80f)
                    .drawableRes(R.drawable.ic_play_circle))
            .build()
    }

    /**
     * The youtubeUrl prop is filled in by the generated component, so clicks always carry the URL
     * this layout was built with.
     */
    @OnEvent(ClickEvent::class)
    fun onViewClicked(
        context: ComponentContext,
        @FromEvent view: View?,
        @Prop youtubeUrl: String?
    ) {
        // The clicked view's context starts the activity; if the view or its context is null, the
        // click does nothing.
        view?.context?.startActivity(Intent(
            view.context,
            YoutubeActivity::class.java
        ).apply {
            // NEW_TASK lets this start work even when the view's context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // May be null, since the prop is nullable.
            putExtra("url", youtubeUrl)
        })
    }


}
