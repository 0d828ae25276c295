/*
 * Shows one attachment's details: a preview drawn by a Litho component inside a frame, a
 * collapsible description label, like and understand actions, and a paged comments list with an
 * input for new comments. onCreate finds the views, wires the click and scroll listeners and
 * observes the view model's LiveData, then starts observing details and comments. The Resource
 * states of those streams drive the progress bar, the error view, the data binding and the
 * comments adapter. Tapping the preview opens a URL, launches a SCORM page in a custom tab, opens
 * a downloaded file, or asks the view model to download it once storage permission is granted. Two
 * app-local broadcasts refresh the actions view and open a finished download; both are registered
 * in onCreate and unregistered in onDestroy.
 */
package com.dratelin.attachment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.attachment.actions.AttachmentActionsView
import com.dratelin.attachment.bootomsheet.AttachmentBottomSheet
import com.dratelin.attachment.databinding.ActivityAttachmentDetailsBinding
import com.dratelin.attachmentcomponents.AttachmentLayout
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseBindingActivity
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.utils.android.PAGINATION_SCROLL_DIFF
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.network.errorhandling.Resource
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.google.android.material.textview.MaterialTextView

import java.io.File

import javax.inject.Inject

@Screen("Attachment Details")
class AttachmentDetailsActivity : BaseBindingActivity() {

    /**
     * Supplies the attachment, the details and comments streams, the file uri and the download
     * actions; it is read from onCreate onward, so it must be set by then.
     */
    @Inject
    lateinit var viewModel: AttachmentDetailsViewModel

    /**
     * Used only to open the SCORM page built in handleScormType.
     */
    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * A new instance is created on every initAttachmentFrameLayout call; it is never reused.
     */
    private var lithoView: LithoView? = null

    /**
     * View references are filled once in findViews and are nullable, so every use goes through
     * safe calls and does nothing if the layout lacks the id.
     */
    private var cardViewRoot: CardView? = null
    private var frameLayoutAttachment: FrameLayout? = null
    private var progressBar: ProgressBar? = null
    private var recyclerViewComments: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var editTextAddComment: EditText? = null
    private var scrollView: NestedScrollView? = null
    private var relativeLayoutAddCommentSubmit: View? = null
    private var viewActionsLine: View? = null
    private var attachmentActionsView: AttachmentActionsView? = null
    private var textViewAttachmentDetails: MaterialTextView? = null
    /**
     * Pagination gate: becomes true when a comments Loading state ends (show false) and is cleared
     * before the next page is requested, so one burst of scroll events triggers one request.
     */
    private var canLoadMoreComments = false
    /**
     * Created lazily on the first comments success; later successes only notify it.
     */
    private var commentsAdapter: AttachmentCommentsAdapter? = null

    // Refreshes the actions view when the rating of the attachment changes
    private val ratingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            attachmentActionsView?.attachment = viewModel.attachment
        }
    }
    /**
     * Opens the downloaded file when the download broadcast arrives, in the same way as
     * handleDownloadedFiles. The MIME type comes from the extension of the uri string, e.g.
     * ".../report.pdf" gives "pdf" and then "application/pdf"; with no extension the type is null.
     */
    private val finishDownloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val uri = viewModel.fileUri

            val mimeType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(uri.toString()).extension)
            val openIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(
                    uri,
                    mimeType
                )
                // Keeps the viewer activity out of the back stack once the user leaves it.
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY

                // Lets the receiving app read the content behind the uri.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            try {
                startActivity(openIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.there_is_no_application),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Order matters: views must exist before initViews and the listeners use them, and observers
     * must be in place before getDetails delivers results.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attachment_details)
        findViews()
        initViews()
        initViewsListeners()
        initViewModelListeners()
        getDetails()
        // RECEIVER_NOT_EXPORTED limits both receivers to broadcasts sent from this app; the action
        // strings must match those used by the senders.
        ContextCompat.registerReceiver(
            this,
            ratingReceiver,
            IntentFilter("RATING_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            finishDownloadReceiver,
            IntentFilter("FINISH_DOWNLOAD"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun findViews() {
        cardViewRoot = findViewById(R.id.card_view_activity_attachment_details_root)
        progressBar = findViewById(R.id.progress_bar_activity_attachment_details)
        errorView = findViewById(R.id.error_view_activity_attachment_details)
        frameLayoutAttachment =
            findViewById(R.id.frame_layout_activity_attachment_details_attachment)
        recyclerViewComments =
            findViewById(R.id.recycler_view_activity_attachment_details_comments)
        editTextAddComment =
            findViewById(R.id.edit_text_activity_attachment_details_add_comment)
        scrollView =
            findViewById(R.id.scroll_view_activity_attachment_details)
        viewActionsLine =
            findViewById(R.id.view_activity_attachment_details_actions_line)
        attachmentActionsView =
            findViewById(R.id.attachment_actions_view_activity_attachment_details)
        relativeLayoutAddCommentSubmit =
            findViewById(R.id.relative_layout_activity_attachment_details_add_comment_submit_parent)
        textViewAttachmentDetails = findViewById(R.id.text_view_fragment_attachment_details)
    }

    /**
     * Works on the displayed text as a plain string. When expanded it lifts the line limit and
     * swaps the see-more label for see-less; otherwise it swaps back and caps the text at
     * DETAILS_LABEL_MAX_TEXT_LINES (3) lines. A null attachment takes the collapsed path.
     */
    private fun handleAttachmentDetailsLabel(attachmentDetails: Attachment?) {
        if (attachmentDetails?.isDetailsExpanded == true) {
            textViewAttachmentDetails?.maxLines = Integer.MAX_VALUE
            textViewAttachmentDetails?.text =
                textViewAttachmentDetails?.text.toString()
                    .replace(getString(R.string.label_see_more), getString(R.string.label_see_less))
        } else {
            textViewAttachmentDetails?.text =
                textViewAttachmentDetails?.text.toString()
                    .replace(getString(R.string.label_see_less), getString(R.string.label_see_more))
            textViewAttachmentDetails?.maxLines = DETAILS_LABEL_MAX_TEXT_LINES
        }
    }

    private fun initViews() {
        // Sets the view model's drawable as the frame background; initAttachmentFrameLayout clears
        // it for attachments that are neither cached files nor websites.
        frameLayoutAttachment?.background = getDrawable(viewModel.backgroundImage)
    }

    private fun initViewsListeners() {
        errorView?.setOnRetryClickListener {
            getDetails()
        }
        relativeLayoutAddCommentSubmit?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Only non-blank input is sent; text made only of whitespace stays in the
                    // field and nothing is posted.
                    if ((editTextAddComment?.text?.isNotEmpty() == true) &&
                        editTextAddComment?.text?.isNotBlank() == true
                    ) {
                        viewModel.addComment(editTextAddComment?.text?.toString())
                        editTextAddComment?.setText(null)
                    }
                }
            }
        )
        scrollView?.setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // diff is the distance from the bottom of the visible window to the bottom of
                    // the last child. For example, child bottom 3000, height 1000 and scrollY 1900
                    // give diff 100, and the next page loads if 100 is within
                    // PAGINATION_SCROLL_DIFF.
                    scrollView?.let { scrollView ->
                        val view = scrollView.getChildAt(scrollView.childCount - 1)
                        val diff = view.bottom - (scrollView.height + (scrollY))
                        if (diff <= PAGINATION_SCROLL_DIFF) {
                            if (canLoadMoreComments) {
                                // The flag is cleared first so that further scroll events cannot
                                // request the same page again until the Loading state turns it
                                // back on.
                                canLoadMoreComments = false
                                getComments()
                            }
                        }
                    }
                }
            }
        )
        attachmentActionsView?.setOnLikeClickListener {
            viewModel.onLikeClicked()
        }
        attachmentActionsView?.setOnUnderstandClickListener {
            viewModel.onUnderstandClicked()
        }
        // The "..." in the layout text is replaced with the see-more label and the result is
        // parsed as HTML, so the label may carry markup.
        val seeMore: String = textViewAttachmentDetails?.text.toString()
            .replace(
                "...", getString(R.string.label_see_more)
            )
        textViewAttachmentDetails?.text = Html.fromHtml(seeMore)
        textViewAttachmentDetails?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Flips the expanded flag. If attachmentDetails is null, nothing is stored and the
                // label is shown collapsed.
                viewModel.attachmentDetails?.isDetailsExpanded =
                    viewModel.attachmentDetails?.isDetailsExpanded != true
                handleAttachmentDetailsLabel(viewModel.attachmentDetails)
            }
        })
    }

    private fun initViewModelListeners() {
        // Refreshes the list whenever the view model reports that the comment data has changed.
        viewModel.notifyCommentsAdapterLiveData.observe(
            this,
            Observer {
                commentsAdapter?.notifyDataSetChanged()
            }
        )
        // Rebinds the layout's library variable to the attachment the view model emits.
        viewModel.notifyViewLiveData.observe(
            this,
            Observer { attachment ->
                bind<ActivityAttachmentDetailsBinding> {
                    library = attachment
                }
            }
        )
    }

    /**
     * Observes details first and then starts the comments stream; the error view's retry button
     * also calls this method.
     */
    private fun getDetails() {
        viewModel.details.observe(
            this,
            Observer {
                handleDetailsResource(it)
            }
        )
        getComments()
    }

    private fun getComments() {
        viewModel.comments.observe(
            this,
            Observer {
                handleCommentsResource(it)
            }
        )
    }

    /**
     * Generic types are erased, so this cast is not checked at runtime; the payload is assumed to
     * be a BaseWrapper<Attachment>.
     */
    private fun handleDetailsResource(resource: Resource?) {
        when (resource) {
            is Resource.Loading -> handleDetailsLoadingResource(resource)
            is Resource.Success<*> -> handleDetailsSuccessResource(
                resource as Resource.Success<BaseWrapper<Attachment>>
            )
            is Resource.Error -> handleDetailsErrorResource(resource)
            else -> Unit
        }
    }

    /**
     * Posting runs the change on the UI thread. show true displays the progress bar and hides the
     * card, and show false does the reverse.
     */
    private fun handleDetailsLoadingResource(resource: Resource.Loading) {
        progressBar?.post {
            progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
            cardViewRoot?.visibility = if (resource.show) View.GONE else View.VISIBLE
        }
    }

    /**
     * Only the wrapper's message is read from the response; the attachment itself comes from the
     * view model. The message is shown as a toast and also stored as blockMessage.
     */
    private fun handleDetailsSuccessResource(resource: Resource.Success<BaseWrapper<Attachment>>) {
        val data = resource.data
        if (data?.message?.isNotEmpty() == true || data?.message?.isNotBlank() == true) {
            Toast.makeText(this, resource.data?.message, Toast.LENGTH_SHORT).show()
        }
        bind<ActivityAttachmentDetailsBinding> {
            val attachment = viewModel.attachment
            attachment?.blockMessage = resource.data?.message
            supportActionBar?.title = attachment?.title
            initAttachmentFrameLayout(attachment)
            // The id is assigned after the frame listeners are set, but those listeners hold this
            // same object, so a later click (for example the SCORM link) sees the assigned id.
            attachment?.id = viewModel.attachmentId
            // The actions view needs the repository, storage, attachment and an activity context
            // to run its own like and understand actions.
            attachmentActionsView?.attachmentRepository = viewModel.attachmentRepository
            attachmentActionsView?.storage = viewModel.storage
            attachmentActionsView?.attachment = attachment
            attachmentActionsView?.activityContext = this@AttachmentDetailsActivity
            library = attachment
        }
    }

    /**
     * Three cases: attachments that need a cached file get the open, download or SCORM click
     * handler; websites get a URL handler; all others lose the frame background.
     */
    private fun initAttachmentFrameLayout(attachment: Attachment?) {
        val componentContext = ComponentContext(applicationContext)
        lithoView = LithoView.create(
            componentContext,
            AttachmentLayout.create(componentContext)
                .attachment(attachment)
                .build()
        )
        // isCacheFileNeeded is read again inside the click handler, so the branch taken there
        // follows its value at click time.
        if (attachment?.isCacheFileNeeded == true) {
            frameLayoutAttachment?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The SCORM launch does not end the handler; the checks below still run
                        // after it.
                        if (attachment.type == SCORM) {
                            handleScormType(attachment)
                        }
                        if (!attachment.isCacheFileNeeded) {
                            val openIntent = Intent(Intent.ACTION_VIEW).apply {
                                // The description field is used as the URL to open; a null
                                // description leaves the intent without data.
                                data = if (attachment.description != null) {
                                    Uri.parse(attachment.description)
                                } else {
                                    null
                                }
                                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                            }
                            try {
                                startActivity(openIntent)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(
                                    this@AttachmentDetailsActivity,
                                    componentContext.getString(R.string.there_is_no_application),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else if (viewModel.isFileDownloaded()) {
                            if (checkExternalStoragePermission()) {
                                handleDownloadedFiles(componentContext)
                            }
                        } else if (attachment.isDownloadable && checkExternalStoragePermission()) {
                            viewModel.downloadAttachment()
                            val toast =
                                Toast.makeText(
                                    this@AttachmentDetailsActivity,
                                    resources.getString(
                                        R.string.toast_fragment_attachment_details_please_wait
                                    ),
                                    Toast.LENGTH_LONG
                                )
                            toast.show()
                            // The please-wait toast is cancelled DELAY milliseconds (30000) after
                            // it is shown.
                            Handler().postDelayed({ toast.cancel() }, DELAY)
                        }
                    }
                }
            )
            // External resources show the bottom sheet as soon as the frame is set up, and its
            // callback finishes this activity.
            if (attachment.contentType == AttachmentTypes.EXTERNAL_RESOURCES) {
                AttachmentBottomSheet.show(supportFragmentManager) { finish() }
            }
        } else if (attachment?.contentType == AttachmentTypes.WEBSITE) {
            frameLayoutAttachment?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        try {
                            // A null description gives an intent with no data uri.
                            startActivity(Intent(Intent.ACTION_VIEW,
                                attachment?.description?.let { Uri.parse(it) }))
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                this@AttachmentDetailsActivity,
                                componentContext.getString(R.string.there_is_no_application),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            )
        } else {
            frameLayoutAttachment?.background = null
        }
        // A new preview is added each time; onPause removes all children, so a rebuild in onResume
        // does not stack previews.
        frameLayoutAttachment?.addView(lithoView)
    }

    /**
     * Opens the file at the view model's uri with a MIME type taken from its extension and a read
     * grant. If no app can handle it, a toast is shown.
     */
    private fun handleDownloadedFiles(componentContext: ComponentContext) {
        val uri = viewModel.fileUri

        val mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(uri.toString()).extension)
        val openIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(
                uri,
                mimeType
            )
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY

            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            startActivity(openIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this@AttachmentDetailsActivity,
                componentContext.getString(R.string.there_is_no_application),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The ATTACHMENT_LINK placeholders are filled in this order: attachment id, authentication
     * token, course id and user id.
     */
    private fun handleScormType(attachment: Attachment) {
        customTabsIntent.launchUrl(
            this,
            Uri.parse(
                String.format(
                    ATTACHMENT_LINK,
                    attachment.id,
                    prefs.authenticationToken,
                    attachment.courseId,
                    prefs.userId
                )
            )
        )
    }

    private fun handleDetailsErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
    }

    /**
     * Comment errors are ignored; only loading and success change the screen.
     */
    private fun handleCommentsResource(resource: Resource?) {
        when (resource) {
            is Resource.Loading -> handleCommentsLoadingResource(resource)
            is Resource.Success<*> -> handleCommentsSuccessResource()
            else -> Unit
        }
    }

    /**
     * Paging is allowed again only once a load has finished.
     */
    private fun handleCommentsLoadingResource(resource: Resource.Loading) {
        canLoadMoreComments = !resource.show
    }

    /**
     * The first success creates and attaches the adapter; later ones notify the existing adapter.
     */
    private fun handleCommentsSuccessResource() {
        commentsAdapter?.let {
            it.notifyDataSetChanged()
        } ?: initAdapter()
    }

    private fun initAdapter() {
        commentsAdapter = AttachmentCommentsAdapter(
            viewModel
        )
        recyclerViewComments?.adapter = commentsAdapter
    }

    /**
     * Returns true if the permission is already granted. Otherwise it starts a permission request
     * with REQUEST_CODE_PERMISSION and returns false, so the caller skips its action on this tap.
     */
    private fun checkExternalStoragePermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_PERMISSION
            )
            false
        } else {
            true
        }
    }

    /**
     * Clears the preview before pausing so onResume can rebuild it without leaving a duplicate
     * view behind.
     */
    override fun onPause() {
        frameLayoutAttachment?.removeAllViews()
        super.onPause()
    }

    /**
     * Rebuilds the preview from the current attachment; before details have loaded the attachment
     * is null and nothing is built.
     */
    override fun onResume() {
        viewModel.attachment?.let {
            initAttachmentFrameLayout(it)
        }
        super.onResume()
    }

    companion object {
        /**
         * Request code passed to the storage permission request.
         */
        private const val REQUEST_CODE_PERMISSION = 10
        private const val DELAY: Long = 30000
        private const val SCORM = "Scorm"
        private const val ATTACHMENT_LINK =
            "https://portal.example/WebViews/webview_scorm?aidh=%s&Authtoken=%s&cid=%s&user_id=%s"
        private const val DETAILS_LABEL_MAX_TEXT_LINES = 3
    }

    /**
     * Undoes the two registrations made in onCreate.
     */
    override fun onDestroy() {
        unregisterReceiver(ratingReceiver)
        unregisterReceiver(finishDownloadReceiver)
        super.onDestroy()
    }
}
