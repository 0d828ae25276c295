/*
 * Declares the binding for the row_list_bottom_sheet layout, holding a select image, an item text
 * view and the Selectable shown in the row. Its static inflate and bind methods build a binding
 * for that layout from an inflater or from an existing view. setSelectable is abstract, so the
 * subclass decides how the stored item reaches the views.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.utils.R;

public abstract class RowListBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView rowListImgViewSelect;
    @NonNull
    public final AppCompatTextView rowListTxtViewItem;

    /**
     * Written by the subclass's setSelectable and read back by getSelectable; it is null until an
     * item is set.
     */
    @Bindable
    protected Selectable mSelectable;

    protected RowListBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView rowListImgViewSelect, AppCompatTextView rowListTxtViewItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowListImgViewSelect = rowListImgViewSelect;
        this.rowListTxtViewItem = rowListTxtViewItem;
    }

    public abstract void setSelectable(@Nullable Selectable Selectable);

    @Nullable
    public Selectable getSelectable() {
        return mSelectable;
    }

    /**
     * Uses the default binding component; the overloads that take a component explicitly are
     * deprecated.
     */
    @NonNull
    public static RowListBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_list_bottom_sheet and returns its binding; whether the view joins root
        // depends on attachToRoot.
        return ViewDataBinding.<RowListBottomSheetBinding>inflateInternal(inflater, R.layout.row_list_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static RowListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller is responsible for
        // placing the root view.
        return ViewDataBinding.<RowListBottomSheetBinding>inflateInternal(inflater, R.layout.row_list_bottom_sheet, null, false, component);
    }
    @NonNull
    public static RowListBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only for a view built from
        // row_list_bottom_sheet.
        return (RowListBottomSheetBinding)bind(component, view, R.layout.row_list_bottom_sheet);
    }
}
