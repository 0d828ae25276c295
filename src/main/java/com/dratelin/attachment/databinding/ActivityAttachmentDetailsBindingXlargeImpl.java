/*
 * Binds one Attachment to the extra-large attachment details layout. setLibrary stores the
 * attachment and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each then schedules a rebind
 * that later runs executeBindings. That pass takes and clears the dirty bits, reads the
 * attachment's fields once, works out plural counts, a rate label and visibility values, and
 * writes them all to the views. The constructor has to run mapBindings first so the bindings array
 * holds every view that the superclass and the fields expect. After construction, every read or
 * write of mDirtyFlags happens under synchronized(this).
 */
package com.dratelin.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;
import com.dratelin.data.binding.BindingAdapters;

public class ActivityAttachmentDetailsBindingXlargeImpl extends ActivityAttachmentDetailsBinding  {

    /**
     * Null means no included layouts are bound through this binding; the view at slot 12 is found
     * by its id instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 24 of the bindings array so mapBindings can find views that
        // carry an id; slots 0 to 11 are the views with bound expressions. Each slot here must
        // match the index cast in the constructor, for example the progress bar id is stored at 24
        // and read back as bindings[24].
        sViewsWithIds = new android.util.SparseIntArray();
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
    /**
     * Views without ids that this binding writes to; the number in each name is its slot in the
     * bindings array, for example mboundView10 comes from bindings[10].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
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

    public ActivityAttachmentDetailsBindingXlargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than the highest index, 24, used below; every index cast
        // in the private constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentDetailsBindingXlargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so nothing inside the Attachment is
        // watched: changes to its fields reach the views only after setLibrary or invalidateAll.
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
        // Fails early when no binding component was supplied, because executeBindings calls
        // mBindingComponent.getBindingAdapters() to load the avatar image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // The tags were only needed while mapBindings located the bound views, so each bound
        // view's tag is cleared once it is held.
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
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
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to bind every view even when no attachment has been set, in which
        // case the views get the null-library defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value with the
                // invalidate-all bit, which executeBindings handles the same way as a new library.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the library id is accepted, and it is the one from com.dratelin.attachment.BR. Any
        // other id returns false without touching state.
        if (BR.library == variableId) {
            // The cast lets null through, and setLibrary binds null as an absent attachment; a
            // value of any other type throws ClassCastException here.
            setLibrary((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLibrary(@Nullable com.dratelin.data.models.digitallibrary.Attachment Library) {
        // The reference is stored outside the lock; only the dirty-bit update is synchronized.
        this.mLibrary = Library;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that library changed; the views themselves update only in the
        // scheduled rebind.
        notifyPropertyChanged(BR.library);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a setLibrary arriving during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one attachment even if mLibrary is
        // replaced meanwhile.
        com.dratelin.data.models.digitallibrary.Attachment library = mLibrary;
        java.lang.String rateString = null;
        java.lang.String rateStringWithRate = null;
        java.lang.String rateText = null;
        java.lang.String libraryGetProfileImageUrl = null;
        java.lang.String stringValueViewsStringLabelStatisticsViewsLibraryGetTotalViews = null;
        boolean libraryIsBlocked = false;
        java.lang.String libraryGetTeacherName = null;
        java.lang.String stringValueLikesStringLabelStatisticsLikesLibraryLikeCountValue = null;
        java.lang.String libraryGetPublishDate = null;
        java.lang.String libraryGetUserId = null;
        java.lang.String libraryGetBlockMessage = null;
        int countValue = 0;
        int libraryGetUnderstandCount = 0;
        java.lang.String libraryGetDescription = null;
        java.lang.String stringValueUnderstandsStringLabelStatisticsUnderstandsLibraryGetUnderstandCount = null;
        int totalViews = 0;
        int libraryIsBlockedViewVISIBLEViewGONE = 0;
        boolean libraryGetDescriptionIsEmpty = false;
        boolean libraryGetDescriptionEmpty = false;
        boolean libraryGetRateNotNull = false;
        java.lang.String libraryGetCreatedDate = null;
        java.lang.String libraryGetRate = null;
        int libraryGetDescriptionIsEmptyViewGONEViewVISIBLE = 0;

        // Bits 0x1 and 0x2 are the only inputs, and every derived bit below is set inside this
        // block, so a pass with neither bit set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            android.content.res.Resources resources = getRoot().getContext().getResources();
            int label_statistics_likes = R.plurals.label_likes;
            int label_statistics_views = R.plurals.label_views;
            int label_statistics_understands = R.plurals.label_understands;

            // With a null library the defaults stay: null strings, zero counts and not blocked. So
            // each plural label is chosen and formatted for 0, the rate falls back to the 0 label,
            // and the description is hidden.
            if (library != null) {
                // read library.teacherName
                libraryGetTeacherName = library.getTeacherName();
                // read library.likeCountValue()
                countValue = library.likeCountValue();
                // read library.description
                libraryGetDescription = library.getDescription();
                // read library.understandCount
                libraryGetUnderstandCount = library.getUnderstandCount();
                // read library.createdDate
                libraryGetCreatedDate = library.getCreatedDate();
                // read library.publishDate
                libraryGetPublishDate = library.getPublishDate();
                // read library.isBlocked()
                libraryIsBlocked = library.isBlocked();
                // read library.rightImageUrl
                libraryGetProfileImageUrl = library.getRightImageUrl();
                // read library.rate
                libraryGetRate = library.getRate();
                // read library.blockMessage
                libraryGetBlockMessage = library.getBlockMessage();
                // read library.userId
                libraryGetUserId = library.getUserId();
                // read library.totalViews
                totalViews = library.getTotalViews();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (libraryIsBlocked) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // plural label for library.likeCountValue()
            stringValueLikesStringLabelStatisticsLikesLibraryLikeCountValue = (resources != null? resources.getQuantityString(label_statistics_likes, countValue, countValue): null);
            // plural label for library.understandCount
            stringValueUnderstandsStringLabelStatisticsUnderstandsLibraryGetUnderstandCount = (resources != null? resources.getQuantityString(label_statistics_understands, libraryGetUnderstandCount, libraryGetUnderstandCount): null);
            // plural label for library.totalViews
            stringValueViewsStringLabelStatisticsViewsLibraryGetTotalViews = (resources != null? resources.getQuantityString(label_statistics_views, totalViews, totalViews): null);
            // read library.description == null
            libraryGetDescriptionIsEmpty = libraryGetDescription == null;
            // read library.isBlocked() ? View.VISIBLE : View.GONE
            libraryIsBlockedViewVISIBLEViewGONE = (libraryIsBlocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read (library.rate) != (null)
            if (libraryGetRate != null)
                libraryGetRateNotNull = true;
            else
                libraryGetRateNotNull = false;
            // Bit 0x40 marks a non-null description, the only case in which isEmpty() is called
            // below; 0x80 marks a null one.
            if ((dirtyFlags & 0x3L) != 0) {
                if (libraryGetDescriptionIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Exactly one of 0x100 or 0x200 is set in each pass, so only one of the two rate
                // strings below is built.
                if (libraryGetRateNotNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        libraryGetDescriptionEmpty = false;
        if ((dirtyFlags & 0x40L) != 0) {
                if (libraryGetDescription != null) {
                    // read library.description.isEmpty()
                    libraryGetDescriptionEmpty = libraryGetDescription.isEmpty();
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // rate label shown when library.rate is null
                if ((dirtyFlags & 0x100L) != 0) {
                        // label_rate is formatted with the integer 0 when rate is null, and with
                        // the rate string otherwise, so both cases share one pattern.
                        rateString = getRoot().getContext().getString(R.string.label_rate, 0);
                }
                // rate label filled with library.rate
                if ((dirtyFlags & 0x200L) != 0) {
                        rateStringWithRate = getRoot().getContext().getString(R.string.label_rate, libraryGetRate);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // a null description counts as empty
                libraryGetDescriptionEmpty = (libraryGetDescriptionIsEmpty) ? (true) : (libraryGetDescriptionEmpty);
                // Worked cases: a null description gives true from the null check, "" gives true
                // from isEmpty(), and "Notes" gives false. True sets 0x8 and hides both the
                // description text and mboundView7; false sets 0x4 and shows them.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (libraryGetDescriptionEmpty) {
                            dirtyFlags |= 0x8L;
                    } else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read library.description.isEmpty() ? View.GONE : View.VISIBLE
                libraryGetDescriptionIsEmptyViewGONEViewVISIBLE = ((libraryGetDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // Picks whichever rate string was built in this pass; the other one stays null.
                rateText = ((libraryGetRateNotNull) ? (rateStringWithRate) : (rateString));
        }
        // All views are written together whenever the attachment or invalidate-all bit was set, so
        // they always show the same snapshot of the attachment.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar image goes through the binding component's adapters, which is why the
            // constructor requires that component; the user id is then set on the same view.
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, libraryGetProfileImageUrl);
            this.imageViewRowDigitalLibraryAvatar.setUserId(libraryGetUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueUnderstandsStringLabelStatisticsUnderstandsLibraryGetUnderstandCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueViewsStringLabelStatisticsViewsLibraryGetTotalViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, libraryGetCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, libraryGetBlockMessage);
            // The block message text is set even when the attachment is not blocked, but its view
            // is GONE unless isBlocked() returned true.
            this.mboundView5.setVisibility(libraryIsBlockedViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(libraryGetDescriptionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueLikesStringLabelStatisticsLikesLibraryLikeCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, rateText);
            // This text view and mboundView7 share one visibility value, so they appear and
            // disappear together.
            this.textViewFragmentAttachmentDetails.setVisibility(libraryGetDescriptionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAttachmentDetails, libraryGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, libraryGetPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, libraryGetTeacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: library
        0x2L: invalidate all
        0x4L / 0x8L: description shown / hidden
        0x10L / 0x20L: library not blocked / blocked
        0x40L / 0x80L: library.description != null / == null
        0x100L / 0x200L: library.rate == null / != null
     */
}
