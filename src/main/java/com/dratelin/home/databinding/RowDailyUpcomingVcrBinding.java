/*
 * Declares the binding for the row_daily_upcoming_vcr layout: one public field per view that has
 * an id, plus the VcrResponse the row shows. The static inflate and bind methods give the layout
 * id to the data binding library, which builds the matching implementation and returns it as this
 * type. That subclass supplies setVcrItem and does the actual writing into the views. Views
 * without ids are held only by the subclass, not here.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.home.R;

public abstract class RowDailyUpcomingVcrBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    /**
     * The implementation sets its guide percent for each row: 0.60 when the item has an image url
     * and 0 otherwise.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowDailyUpcomingVcrClJoin;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowDailyUpcomingVcrClTimeDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowDailyUpcomingVcrClassTitleTxtView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowDailyUpcomingVcrCourseTitleTxtView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowDailyUpcomingVcrDateTxtView;

    /**
     * The implementation toggles this view's visibility and passes it the item's image url.
     */
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView rowDailyUpcomingVcrProfileImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowDailyUpcomingVcrStatusTxtView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowDailyUpcomingVcrTeacherNameTxtView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowDailyUpcomingVcrTimeTxtView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final View view2;

    @Bindable
    protected com.dratelin.data.models.vcr.VcrResponse mVcrItem;

    /**
     * The views arrive in a different order from the field declarations, so a subclass must pass
     * them in this parameter order. _localFieldCount is the number of observable slots the base
     * class reserves; the row's implementation passes 1.
     */
    protected RowDailyUpcomingVcrBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView appCompatImageView
            , androidx.appcompat.widget.AppCompatImageView appCompatImageView3
            , androidx.cardview.widget.CardView cardView
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            , Guideline guideline
            , androidx.constraintlayout.widget.ConstraintLayout rowDailyUpcomingVcrClJoin
            , androidx.constraintlayout.widget.ConstraintLayout rowDailyUpcomingVcrClTimeDate
            , androidx.appcompat.widget.AppCompatTextView rowDailyUpcomingVcrClassTitleTxtView
            , androidx.appcompat.widget.AppCompatTextView rowDailyUpcomingVcrCourseTitleTxtView
            , androidx.appcompat.widget.AppCompatTextView rowDailyUpcomingVcrDateTxtView
            , com.mikhaellopez.circularimageview.CircularImageView rowDailyUpcomingVcrProfileImageView
            , androidx.appcompat.widget.AppCompatTextView rowDailyUpcomingVcrStatusTxtView
            , androidx.appcompat.widget.AppCompatTextView rowDailyUpcomingVcrTeacherNameTxtView
            , androidx.appcompat.widget.AppCompatTextView rowDailyUpcomingVcrTimeTxtView
            , View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView3 = appCompatImageView3;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.guideline = guideline;
        this.rowDailyUpcomingVcrClJoin = rowDailyUpcomingVcrClJoin;
        this.rowDailyUpcomingVcrClTimeDate = rowDailyUpcomingVcrClTimeDate;
        this.rowDailyUpcomingVcrClassTitleTxtView = rowDailyUpcomingVcrClassTitleTxtView;
        this.rowDailyUpcomingVcrCourseTitleTxtView = rowDailyUpcomingVcrCourseTitleTxtView;
        this.rowDailyUpcomingVcrDateTxtView = rowDailyUpcomingVcrDateTxtView;
        this.rowDailyUpcomingVcrProfileImageView = rowDailyUpcomingVcrProfileImageView;
        this.rowDailyUpcomingVcrStatusTxtView = rowDailyUpcomingVcrStatusTxtView;
        this.rowDailyUpcomingVcrTeacherNameTxtView = rowDailyUpcomingVcrTeacherNameTxtView;
        this.rowDailyUpcomingVcrTimeTxtView = rowDailyUpcomingVcrTimeTxtView;
        this.view2 = view2;
    }

    /**
     * The implementation registers the item for change notifications, marks it dirty and requests
     * a rebind, so the views are written in the next binding pass, not by this call.
     */
    public abstract void setVcrItem(@Nullable com.dratelin.data.models.vcr.VcrResponse VcrItem);

    @Nullable
    public com.dratelin.data.models.vcr.VcrResponse getVcrItem() {
        // Returns only what setVcrItem stored; it does not read anything back from the views.
        return mVcrItem;
    }

    /**
     * Uses the process-wide default component. The implementation requires one that provides
     * BindingAdapters, so a default must be set before rows are inflated. When attachToRoot is
     * true the row is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the library create this layout's implementation and return it cast to
        // this type.
        return androidx.databinding.ViewDataBinding.<RowDailyUpcomingVcrBinding>inflateInternal(inflater, R.layout.row_daily_upcoming_vcr, root, attachToRoot, component);
    }

    @NonNull
    public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from one, so the caller must
        // add the row and set its parameters itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowDailyUpcomingVcrBinding>inflateInternal(inflater, R.layout.row_daily_upcoming_vcr, null, false, component);
    }

    /**
     * The view must be the root of an already inflated row_daily_upcoming_vcr layout; bind
     * attaches a binding without inflating anything.
     */
    @NonNull
    public static RowDailyUpcomingVcrBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDailyUpcomingVcrBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding created for this layout id.
        return (RowDailyUpcomingVcrBinding)bind(component, view, R.layout.row_daily_upcoming_vcr);
    }
}
