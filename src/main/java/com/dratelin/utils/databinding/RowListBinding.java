/*
 * Declares the binding for the row_list layout, holding the row's select image, its item text view
 * and the Selectable the row shows. The static inflate and bind methods create a binding for that
 * layout or attach one to a view already inflated from it. The abstract setSelectable leaves
 * storing the item and refreshing the views to the concrete subclass.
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

public abstract class RowListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView rowListImgViewSelect;
    @NonNull
    public final AppCompatTextView rowListTxtViewItem;

    /**
     * Set by the subclass's setSelectable and returned unchanged by getSelectable; it stays null
     * until an item is set.
     */
    @Bindable
    protected Selectable mSelectable;

    protected RowListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView rowListImgViewSelect, AppCompatTextView rowListTxtViewItem) {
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
     * The overloads without a component use the default binding component; the overloads that take
     * one are deprecated.
     */
    @NonNull
    public static RowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_list and creates its binding; attachToRoot decides whether the new view is
        // added to root.
        return ViewDataBinding.<RowListBinding>inflateInternal(inflater, R.layout.row_list, root, attachToRoot, component);
    }
    @NonNull
    public static RowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<RowListBinding>inflateInternal(inflater, R.layout.row_list, null, false, component);
    }
    @NonNull
    public static RowListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an existing view; the cast assumes that view was inflated from
        // row_list.
        return (RowListBinding)bind(component, view, R.layout.row_list);
    }
}
