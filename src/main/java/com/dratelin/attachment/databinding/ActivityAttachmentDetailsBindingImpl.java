/*
 * Binds one Attachment model to the attachment details screen. It maps the inflated layout's
 * views, keeps the current attachment, and on each rebind copies the teacher name, dates, avatar,
 * block message, description, rate and like, understand and view counts into those views. Callers
 * hand over the model through setVariable or setLibrary, which store it, mark a dirty bit and
 * request a rebind. The data binding framework later runs executeBindings, which snapshots and
 * clears the shared dirty flags under a lock and rewrites every bound view from that snapshot. No
 * observable fields are tracked, so only a new model or invalidateAll brings new values.
 */
package com.dratelin.attachment.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;
import com.dratelin.data.binding.BindingAdapters;

/**
 * Extends ActivityAttachmentDetailsBinding, whose constructor receives the id'd views and whose
 * inherited mLibrary field is written by setLibrary and read by executeBindings.
 */
public class ActivityAttachmentDetailsBindingImpl extends ActivityAttachmentDetailsBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 25-entry bindings array; slots 12 to 24 are views
        // found by id, while slots 0 to 11 hold the root and the views that carry binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_activity_attachment_details, 12);
        sViewsWithIds.put(R.id.card_view_activity_attachment_details_root, 13);
        sViewsWithIds.put(R.id.scroll_view_activity_attachment_details, 14);
        sViewsWithIds.put(R.id.frame_layout_activity_attachment_details_attachment, 15);
        sViewsWithIds.put(R.id.attachment_actions_view_activity_attachment_details, 16);
        sViewsWithIds.put(R.id.view_activity_attachment_details_actions_line, 17);
        sViewsWithIds.put(R.id.recycler_view_activity_attachment_details_comments, 18);
        sViewsWithIds.put(R.id.relative_layout_activity_attachment_details_add_comment_parent, 19);
        sViewsWithIds.put(R.id.edit_text_activity_attachment_details_add_comment, 20);
        sViewsWithIds.put(R.id.relative_layout_activity_attachment_details_add_comment_submit_parent, 21);
        sViewsWithIds.put(R.id.image_view_activity_attachment_details_add_comment_submit, 22);
        sViewsWithIds.put(R.id.error_view_activity_attachment_details, 23);
        sViewsWithIds.put(R.id.progress_bar_activity_attachment_details, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;

    /**
     * mapBindings walks the root's view tree into a 25-slot array, one more than the highest slot
     * used (24), and hands it to the private constructor.
     */
    public ActivityAttachmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, matching onFieldChange never reporting a
        // change; each cast takes a slot fixed by sViewsWithIds or the layout, so a layout change
        // must keep these indices in step.
        super(bindingComponent, root, 0
            , (com.dratelin.attachment.actions.AttachmentActionsView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (com.dratelin.core.custom.views.ErrorView) bindings[23]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.ProgressBar) bindings[24]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[17]
            );
        // Fails at construction when no binding component supplying BindingAdapters was given,
        // instead of at the first executeBindings, which calls
        // mBindingComponent.getBindingAdapters().
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Views with binding expressions are located through their tags during mapBindings; each
        // tag is cleared once the view has been captured.
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        // Slots 0, 4, 5 and 7 to 11 are held only in these private fields, because the base
        // constructor takes no parameter for them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewFragmentAttachmentDetails.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, so the constructor's call replaces the all-ones initial value
     * of mDirtyFlags; any nonzero flag makes executeBindings refresh every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after each
     * setLibrary or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.library is accepted; any other id returns false and changes nothing. A non-null
     * value that is not an Attachment throws ClassCastException at the cast, while null passes
     * through and binds empty values.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.library == variableId) {
                setLibrary((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, and only the flag update is synchronized.
     * requestRebind schedules executeBindings instead of binding at once.
     */
    public void setLibrary(@Nullable com.dratelin.data.models.digitallibrary.Attachment Library) {
        this.mLibrary = Library;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.library);
        super.requestRebind();
    }

    /**
     * No model field is observed, so edits made inside an Attachment reach the screen only after
     * setLibrary or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rebuilds every displayed value from mLibrary in one pass. Bits above 0x3 are set only in the
     * local dirtyFlags copy, to choose branches within this call, and are never stored back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setLibrary arriving during this
        // pass sets fresh bits and causes another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one model even if setLibrary runs meanwhile.
        com.dratelin.data.models.digitallibrary.Attachment library = mLibrary;
        java.lang.String libraryTeacherName = null;
        java.lang.String libraryDescription = null;
        java.lang.String libraryCreatedDate = null;
        java.lang.String libraryPublishDate = null;
        java.lang.String libraryRichRightImage = null;
        java.lang.String libraryRate = null;
        java.lang.String libraryBlockMessage = null;
        java.lang.String libraryUserId = null;
        java.lang.String likesLabelValue = null;
        java.lang.String textViewUnderstandValue = null;
        java.lang.String viewsLabelValue = null;
        boolean libraryDescriptionIsNull = false;
        boolean libraryRateIsNotNull = false;
        int libraryBlockVisibility = 0;
        boolean libraryDescriptionIsEmpty = false;
        java.lang.String rateZeroLabel = null;
        java.lang.String libraryRateLabel = null;
        java.lang.String textViewRateValue = null;
        int descriptionVisibility = 0;

        // Either stored bit, 0x1 or 0x2, leads to a full recomputation; there is no per-property
        // tracking.
        if ((dirtyFlags & 0x3L) != 0) {
            Resources resources = getRoot().getContext().getResources();
            int libraryLikeCount = 0;
            int libraryUnderstandCount = 0;
            int libraryTotalViews = 0;
            boolean libraryBlocked = false;

            // With a null model every string stays null, the counts stay 0 and blocked stays
            // false, so the screen shows zero counts, a hidden block message and description, and
            // a rate of 0.
            if (library != null) {
                libraryTeacherName = library.getTeacherName();
                libraryLikeCount = library.likeCountValue();
                libraryDescription = library.getDescription();
                libraryUnderstandCount = library.getUnderstandCount();
                libraryCreatedDate = library.getCreatedDate();
                libraryPublishDate = library.getPublishDate();
                libraryBlocked = library.isBlocked();
                libraryRichRightImage = library.getRightImageUrl();
                libraryRate = library.getRate();
                libraryBlockMessage = library.getBlockMessage();
                libraryUserId = library.getUserId();
                libraryTotalViews = library.getTotalViews();
            }

            if(libraryBlocked) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // Each getQuantityString picks the plural form for the count and also formats the
            // count into it; a like count of 1 selects the form for one and passes 1 as the
            // argument.
            if (resources != null) {
                resources.getQuantityString(R.plurals.label_likes, libraryLikeCount, libraryLikeCount);
                likesLabelValue = resources.getQuantityString(R.plurals.label_likes, libraryLikeCount, libraryLikeCount);
                resources.getQuantityString(R.plurals.label_understands, libraryUnderstandCount, libraryUnderstandCount);
                textViewUnderstandValue = resources.getQuantityString(R.plurals.label_understands, libraryUnderstandCount, libraryUnderstandCount);
                resources.getQuantityString(R.plurals.label_views, libraryTotalViews, libraryTotalViews);
                viewsLabelValue = resources.getQuantityString(R.plurals.label_views, libraryTotalViews, libraryTotalViews);
            }

            libraryDescriptionIsNull = libraryDescription == null;
            // the block message is only shown for blocked attachments
            libraryBlockVisibility = libraryBlocked ? View.VISIBLE : View.GONE;
            libraryRateIsNotNull = libraryRate != null;

            if((dirtyFlags & 0x3L) != 0) {
                // 0x80 marks a null description and 0x40 a non-null one, so isEmpty below is only
                // called on a real string.
                if(libraryDescriptionIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x200 marks a present rate and 0x100 a missing one, so exactly one of the two
                // rate strings below is built.
                if(libraryRateIsNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // For a null description this stays false here and is forced to true further down.
        if ((dirtyFlags & 0x40L) != 0 && libraryDescription != null) {
            libraryDescriptionIsEmpty = libraryDescription.isEmpty();
        }
        if ((dirtyFlags & 0x300L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                // label_rate is formatted with the integer 0 when the rate is null.
                rateZeroLabel = getRoot().getContext().getString(R.string.label_rate, 0);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // The rate string is passed unparsed as the format argument; a rate of "4.5" is
                // formatted into label_rate as "4.5".
                libraryRateLabel = getRoot().getContext().getString(R.string.label_rate, libraryRate);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Treats null like empty: a null description gives GONE, "" gives GONE, and "Notes"
            // gives VISIBLE.
            if (libraryDescriptionIsNull) {
                libraryDescriptionIsEmpty = true;
            }
            // a missing rate is shown as 0
            textViewRateValue = libraryRateIsNotNull ? libraryRateLabel : rateZeroLabel;
            if(libraryDescriptionIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            descriptionVisibility = libraryDescriptionIsEmpty ? View.GONE : View.VISIBLE;
        }

        // Every bound view is written on each pass, even one whose value did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar image comes from the model's right image URL through the component's
            // BindingAdapters, and the same view also receives the user id.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, libraryRichRightImage);
            this.imageViewRowDigitalLibraryAvatar.setUserId(libraryUserId);
            // Text slots: 10 understands, 11 views, 4 created date, 5 block message, 8 likes, 9
            // rate; the description, publish date and teacher name go to the base class's named
            // views.
            TextViewBindingAdapter.setText(this.mboundView10, textViewUnderstandValue);
            TextViewBindingAdapter.setText(this.mboundView11, viewsLabelValue);
            TextViewBindingAdapter.setText(this.mboundView4, libraryCreatedDate);
            TextViewBindingAdapter.setText(this.mboundView5, libraryBlockMessage);
            // A blocked attachment shows its message, while an unblocked one has this view hidden
            // even when the model carries a message.
            this.mboundView5.setVisibility(libraryBlockVisibility);
            // One computed visibility drives both this view and the description text, so the two
            // always show and hide together.
            this.mboundView7.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, likesLabelValue);
            TextViewBindingAdapter.setText(this.mboundView9, textViewRateValue);
            this.textViewFragmentAttachmentDetails.setVisibility(descriptionVisibility);
            // A null description passes null to setText, but the view has already been set to GONE
            // above.
            TextViewBindingAdapter.setText(this.textViewFragmentAttachmentDetails, libraryDescription);
            TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, libraryPublishDate);
            TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, libraryTeacherName);
        }
    }
    // dirty flag: 0x1 library changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
