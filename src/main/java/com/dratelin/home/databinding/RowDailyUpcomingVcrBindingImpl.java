/*
 * Binds one VcrResponse to a row: titles, date, time, teacher name and picture, a status icon and
 * label, a colored header image, and a join area whose look depends on whether the session is
 * live. setVcrItem stores the item, registers it as observable slot 0 and sets dirty bit 0x1;
 * onFieldChange sets the same bit when the item reports a change to all its properties.
 * executeBindings then takes and clears the flags and reads each property of the item once. From
 * those values it derives visibilities, colors, drawables and a guideline percent, and writes them
 * all to the views in one block.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class RowDailyUpcomingVcrBindingImpl extends RowDailyUpcomingVcrBinding {

    /**
     * No layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 14 to 18 are views found by id that nothing binds to; slots 0 to 13 hold the bound
     * views, found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.row_daily_upcoming_vcr_cl_time_date, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.appCompatImageView3, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public RowDailyUpcomingVcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: bound views at 0 to 13 plus id-only views at 14 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private RowDailyUpcomingVcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, number 0, which holds the item.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.view.View) bindings[17]
        );
        // executeBindings calls several BindingAdapters methods through mBindingComponent, so
        // construction checks that a component was supplied.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.appCompatImageView.setTag(null);
        this.guideline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rowDailyUpcomingVcrClJoin.setTag(null);
        this.rowDailyUpcomingVcrClassTitleTxtView.setTag(null);
        this.rowDailyUpcomingVcrCourseTitleTxtView.setTag(null);
        this.rowDailyUpcomingVcrDateTxtView.setTag(null);
        this.rowDailyUpcomingVcrProfileImageView.setTag(null);
        this.rowDailyUpcomingVcrStatusTxtView.setTag(null);
        this.rowDailyUpcomingVcrTeacherNameTxtView.setTag(null);
        this.rowDailyUpcomingVcrTimeTxtView.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the first pass happens even with no item set, putting every
        // view into its null-item state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and 0x1 the item bit; executeBindings accepts either
            // through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The all-ones start value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vcrItem == variableId) {
            setVcrItem((com.dratelin.data.models.vcr.VcrResponse) variable);
        } else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVcrItem(@Nullable com.dratelin.data.models.vcr.VcrResponse VcrItem) {
        // Moves the change listener from the previous item to the new one before the field is
        // replaced, so notifications come only from the item now bound.
        updateRegistration(0, VcrItem);
        this.mVcrItem = VcrItem;
        synchronized (this) {
            // OR keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vcrItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVcrItem((com.dratelin.data.models.vcr.VcrResponse) object, fieldId);
    }

    private boolean onChangeVcrItem(com.dratelin.data.models.vcr.VcrResponse VcrItem, int fieldId) {
        // Only BR._all, sent when the whole item reports a change, marks the row dirty, and
        // returning true lets the base class schedule a rebind. A notification naming one property
        // id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setVcrItem during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.vcr.VcrResponse vcrItem = mVcrItem;
        java.lang.String vcrItemStatusString = null;
        java.lang.String vcrItemFullName = null;
        java.lang.String vcrItemDate = null;
        java.lang.Boolean vcrItemJoinAllowed = null;
        java.lang.String vcrItemImageUrl = null;
        java.lang.String vcrItemTime = null;
        java.lang.String vcrItemStatusBackgroundColor = null;
        java.lang.String vcrItemCourseTitle = null;
        java.lang.String vcrItemTitle = null;
        android.graphics.drawable.Drawable vcrItemStatusDrawable = null;
        // These defaults stand when the item is null: every status test is false and every string
        // is null.
        boolean vcrItemIsUpcoming = false;
        boolean vcrItemIsEnded = false;
        boolean vcrItemIsLive = false;
        boolean vcrItemHasImageUrl = false;
        boolean vcrItemHasFullName = false;
        boolean safeUnboxVcrItemJoinAllowed = false;

        int vcrItemIsLiveTextColor = 0;
        android.graphics.drawable.Drawable vcrItemIsLiveJoinBackground = null;
        int vcrItemIsEndedJoinVisibility = 0;
        android.graphics.drawable.Drawable vcrItemIsLiveCameraDrawable = null;
        int topColoredBackground = 0;
        int vcrItemImageUrlProfileImageVisibility = 0;
        int vcrItemFullNameTeacherNameVisibility = 0;
        float vcrItemImageUrlGuidePercent = 0f;

        // Example: right after setVcrItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // everything below runs; with flags at 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

            // vector tinted with the status background color
            topColoredBackground = R.drawable.ic_upcoming_vcr_top_colored_background;
            // Registering again here ties the listener to the item this pass actually binds, the
            // value read from mVcrItem at its start.
            updateRegistration(0, vcrItem);

            // Each getter runs once per pass and its result is reused below. getStatusString and
            // getStatusDrawable take the root view's context.
            if (vcrItem != null) {
                // read vcrItem.isUpcoming
                vcrItemIsUpcoming = vcrItem.isUpcoming();
                // read vcrItem.isEnded
                vcrItemIsEnded = vcrItem.isEnded();
                // read vcrItem.statusBackgroundColor
                vcrItemStatusBackgroundColor = vcrItem.getStatusBackgroundColor();
                // read vcrItem.courseTitle
                vcrItemCourseTitle = vcrItem.getCourseTitle();
                // read vcrItem.joinAllowed
                vcrItemJoinAllowed = vcrItem.getJoinAllowed();
                // read vcrItem.getStatusString(context)
                vcrItemStatusString = vcrItem.getStatusString(getRoot().getContext());
                // read vcrItem.title
                vcrItemTitle = vcrItem.getTitle();
                // read vcrItem.isLive
                vcrItemIsLive = vcrItem.isLive();
                // read vcrItem.time
                vcrItemTime = vcrItem.getTime();
                // read vcrItem.imageUrl
                vcrItemImageUrl = vcrItem.getImageUrl();
                // read vcrItem.date
                vcrItemDate = vcrItem.getDate();
                // read vcrItem.fullName
                vcrItemFullName = vcrItem.getFullName();
                // read vcrItem.getStatusDrawable(context)
                vcrItemStatusDrawable = vcrItem.getStatusDrawable(getRoot().getContext());
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (vcrItemIsUpcoming) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // An ended session makes the join area INVISIBLE, which keeps its space in the layout;
            // any other state, a null item included, leaves it VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (vcrItemIsEnded) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // isLive picks three values below. Live uses blueColor plus the selected join
            // background and camera icon; anything else, a null item included, uses
            // blueColorTransparent and the unselected drawables.
            if ((dirtyFlags & 0x3L) != 0) {
                if (vcrItemIsLive) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // read vcrItem.isEnded ? View.INVISIBLE : View.VISIBLE
            vcrItemIsEndedJoinVisibility = ((vcrItemIsEnded) ? (View.INVISIBLE) : (View.VISIBLE));
            // read safeUnbox(vcrItem.joinAllowed)
            safeUnboxVcrItemJoinAllowed = androidx.databinding.ViewDataBinding.safeUnbox(vcrItemJoinAllowed);
            // read vcrItem.isLive ? @color/blueColor : @color/blueColorTransparent
            vcrItemIsLiveTextColor = vcrItemIsLive ? getColorFromResource(mboundView10, R.color.blueColor) : getColorFromResource(mboundView10, R.color.blueColorTransparent);
            // read vcrItem.isLive ? @drawable/ic_background_join_selected : @drawable/ic_background_join_unselected
            vcrItemIsLiveJoinBackground = vcrItemIsLive ? getDrawableFromResource(rowDailyUpcomingVcrClJoin, R.drawable.ic_background_join_selected) : getDrawableFromResource(rowDailyUpcomingVcrClJoin, R.drawable.ic_background_join_unselected);
            // read vcrItem.isLive ? @drawable/ic_camera_join_selected : @drawable/ic_camera_join_unselected
            vcrItemIsLiveCameraDrawable = vcrItemIsLive ? getDrawableFromResource(mboundView9, R.drawable.ic_camera_join_selected) : getDrawableFromResource(mboundView9, R.drawable.ic_camera_join_unselected);
            // read vcrItem.imageUrl != null
            vcrItemHasImageUrl = (vcrItemImageUrl) != (null);
            // read vcrItem.fullName != null
            vcrItemHasFullName = (vcrItemFullName) != (null);
            // Example: a non-null imageUrl gives the profile image VISIBLE and a guide percent of
            // 0.60f. A null one gives GONE and 0f.
            if ((dirtyFlags & 0x3L) != 0) {
                if (vcrItemHasImageUrl) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
            // A null fullName hides the teacher name with GONE, so it takes no space.
            if ((dirtyFlags & 0x3L) != 0) {
                if (vcrItemHasFullName) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read vcrItem.imageUrl != null ? View.VISIBLE : View.GONE
            vcrItemImageUrlProfileImageVisibility = ((vcrItemHasImageUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vcrItem.fullName != null ? View.VISIBLE : View.GONE
            vcrItemFullNameTeacherNameVisibility = ((vcrItemHasFullName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vcrItem.imageUrl != null ? 0.60f : 0f
            vcrItemImageUrlGuidePercent = ((vcrItemHasImageUrl) ? (0.60f) : (0f));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Besides the drawable id, the adapter gets the string "background" and the item's
            // color string, which is null when no item is set.
            this.mBindingComponent.getBindingAdapters().setImageViewVectorColor(this.appCompatImageView, topColoredBackground, "background", vcrItemStatusBackgroundColor);
            this.mBindingComponent.getBindingAdapters().setLayoutConstraintGuidePercent(this.guideline, vcrItemImageUrlGuidePercent);
            // safeUnbox turns a null joinAllowed into false, so the row is clickable only when
            // joinAllowed is true.
            this.mboundView0.setClickable(safeUnboxVcrItemJoinAllowed);
            this.mboundView10.setTextColor(vcrItemIsLiveTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vcrItemStatusDrawable);
            // The status icon gets the item's status drawable first, then the adapter receives
            // isUpcoming along with it.
            this.mBindingComponent.getBindingAdapters().flipXonArabicLanguage(this.mboundView3, vcrItemIsUpcoming);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, vcrItemIsLiveCameraDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowDailyUpcomingVcrClJoin, vcrItemIsLiveJoinBackground);
            // INVISIBLE for ended sessions keeps the join area's space, so the views around it
            // keep their positions.
            this.rowDailyUpcomingVcrClJoin.setVisibility(vcrItemIsEndedJoinVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrClassTitleTxtView, vcrItemCourseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrCourseTitleTxtView, vcrItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrDateTxtView, vcrItemDate);
            this.rowDailyUpcomingVcrProfileImageView.setVisibility(vcrItemImageUrlProfileImageVisibility);
            // setImageUrl is called even with a null url; the view has already been set to GONE in
            // that case.
            this.mBindingComponent.getBindingAdapters().setImageUrl(this.rowDailyUpcomingVcrProfileImageView, vcrItemImageUrl);
            // The status label goes through an adapter rather than plain setText, receiving the
            // string built with the row's context.
            this.mBindingComponent.getBindingAdapters().setTextWithCapitalFirstCharacter(this.rowDailyUpcomingVcrStatusTxtView, vcrItemStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrTeacherNameTxtView, vcrItemFullName);
            this.rowDailyUpcomingVcrTeacherNameTxtView.setVisibility(vcrItemFullNameTeacherNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrTimeTxtView, vcrItemTime);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
