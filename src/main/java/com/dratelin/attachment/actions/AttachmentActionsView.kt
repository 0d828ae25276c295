/*
 * Draws four equal-width text actions in a row and keeps their look in step with the current
 * attachment. A like or understand click runs the screen's listener, restyles the row, then
 * broadcasts the attachment's new count and flag inside this app's own package. Rating opens a
 * five-star dialog and sends the value through the repository from the hosting activity's
 * lifecycle scope. Downloading fetches the file and saves it to storage off the main thread. Both
 * need attachmentRepository and activityContext set (downloading also storage), and that activity
 * must be a LifecycleOwner, or they stop without a message.
 */
package com.dratelin.attachment.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dratelin.attachment.R
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.storage.Storage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The actions under an attachment: like, "understood", rate and download. Like and "understood"
 * go to the listeners the screen sets; rating and downloading are done here. Each change is told
 * to the app's other screens (LIKE_CHANGED, UNDERSTAND_CHANGED, RATING_CHANGED).
 */
class AttachmentActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * These are set from outside after construction. While any needed one is null, the rate or
     * download click, or the rating dialog's OK, does nothing.
     */
    var attachmentRepository: AttachmentRepository? = null
    var storage: Storage? = null
    var activityContext: Activity? = null

    /**
     * Every assignment restyles the row through refresh, so a new or cleared attachment shows at
     * once. Null unselects all three actions and hides download.
     */
    var attachment: Attachment? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * Each call adds its view to this layout as it is built, so the left-to-right order is this
     * declaration order. These initializers run before the init block, which uses them.
     */
    private val like = action(R.string.label_action_like)
    private val understand = action(R.string.label_action_understand)
    private val rate = action(R.string.label_action_rate)
    private val download = action(R.string.download_attachment)

    /**
     * They default to doing nothing, so a click before the screen sets a listener still restyles
     * and broadcasts.
     */
    private var onLikeClick: () -> Unit = {}
    private var onUnderstandClick: () -> Unit = {}

    init {
        orientation = HORIZONTAL
        // The listener runs first, so refresh and the broadcast read the attachment as the
        // listener left it. Inside the tell lambda, it is the attachment, not the clicked view.
        like.setOnClickListener {
            onLikeClick()
            refresh()
            tell("LIKE_CHANGED") { putExtra("new_count", it.likeCount).putExtra("is_liked", it.liked) }
        }
        understand.setOnClickListener {
            onUnderstandClick()
            refresh()
            tell("UNDERSTAND_CHANGED") { putExtra("new_count", it.understandCount).putExtra("understand", it.understand) }
        }
        rate.setOnClickListener { showRatingDialog() }
        download.setOnClickListener { download() }
        refresh()
    }

    fun setOnLikeClickListener(listener: () -> Unit) {
        onLikeClick = listener
    }

    fun setOnUnderstandClickListener(listener: () -> Unit) {
        onUnderstandClick = listener
    }

    /**
     * Width 0 with weight 1 shares the row's width equally among the four actions; the padding is
     * in pixels.
     */
    private fun action(text: Int) = AppCompatTextView(context).apply {
        setText(text)
        gravity = Gravity.CENTER
        setPadding(8, 24, 8, 24)
        // Inside apply, this is the new text view, so the labelled this reaches the layout that
        // receives it.
        this@AttachmentActionsView.addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    private fun refresh() {
        val attachment = attachment
        // Only a true flag selects an action. A null attachment or a null flag leaves it
        // unselected, and the selection alone picks the text colour below.
        like.isSelected = attachment?.liked == true
        understand.isSelected = attachment?.understand == true
        rate.isSelected = attachment?.isRated == true
        listOf(like, understand, rate).forEach {
            it.setTextColor(ContextCompat.getColor(context, if (it.isSelected) R.color.colorActionSelected else R.color.colorActionIdle))
        }
        // Download shows only when both flags are true. The smart cast on attachment holds because
        // the first test already fails on null.
        download.isVisible = attachment?.isDownloadable == true && attachment.isCacheFileNeeded
    }

    /**
     * Does nothing without an attachment. setPackage keeps the intent inside this app, and extras
     * runs on the new intent with the attachment as its argument to add the action's values.
     */
    private fun tell(action: String, extras: Intent.(Attachment) -> Intent) {
        val attachment = attachment ?: return
        context.sendBroadcast(Intent(action).setPackage(context.packageName).extras(attachment))
    }

    private fun showRatingDialog() {
        val activity = activityContext ?: return
        // Only whole stars count: with stepSize 1 the value is 0 to 5. Picking 4 stars reaches
        // sendRating as 4.0f and is sent as the string "4.0".
        val ratingBar = RatingBar(activity).apply { numStars = 5; stepSize = 1f }
        AlertDialog.Builder(activity)
            .setTitle(R.string.label_action_rate)
            .setView(ratingBar)
            .setPositiveButton(android.R.string.ok) { _, _ -> sendRating(ratingBar.rating) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Any exception from addRate becomes a null wrapper, so a failed call and a refused rating
     * both end in the toast below. On success, the attachment is changed in place before refresh,
     * so the rate action turns selected and the broadcast carries the same string that was sent.
     */
    private fun sendRating(rating: Float) {
        val attachment = attachment ?: return
        val repository = attachmentRepository ?: return
        val owner = activityContext as? LifecycleOwner ?: return
        // The coroutine is tied to the activity's lifecycle and is cancelled when the activity is
        // destroyed.
        owner.lifecycleScope.launch {
            val wrapper = try {
                repository.addRate(attachment.id, rating.toString(), attachment.userId)
            } catch (ex: Exception) {
                null
            }
            if (wrapper?.success == true) {
                attachment.isRated = true
                attachment.rate = rating.toString()
                refresh()
                tell("RATING_CHANGED") { putExtra("new_rating", rating.toString()) }
            } else {
                // The server's message is preferred. The generic text is used when there is no
                // wrapper or it carries no message.
                Toast.makeText(context, wrapper?.message ?: context.getString(R.string.toast_attachment_action_failed), Toast.LENGTH_LONG).show()
            }
        }
    }

    /** Saves the file through [storage], which tells the screen to open it once saved. */
    private fun download() {
        val attachment = attachment ?: return
        val url = attachment.attachmentUrl ?: return
        val repository = attachmentRepository ?: return
        val storage = storage ?: return
        val owner = activityContext as? LifecycleOwner ?: return
        // This shows only once every needed piece is present; a successful save adds no message of
        // its own here.
        Toast.makeText(context, R.string.toast_fragment_attachment_details_please_wait, Toast.LENGTH_SHORT).show()
        owner.lifecycleScope.launch {
            try {
                // Both the download and the save run on the IO dispatcher, keeping the file's
                // bytes off the main thread. The final true is passed to saveFile as it is.
                withContext(Dispatchers.IO) {
                    storage.saveFile(attachment.originalFilename, repository.downloadFile(url), true)
                }
            } catch (ex: Exception) {
                // A failure of either the download or the save lands here, back on the scope's own
                // dispatcher, where the toast is shown.
                Toast.makeText(context, R.string.toast_attachment_action_failed, Toast.LENGTH_LONG).show()
            }
        }
    }
}
