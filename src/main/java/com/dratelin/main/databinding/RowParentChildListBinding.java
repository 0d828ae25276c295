/*
 * Declares the binding for a child row: the avatar and name views, the child shown, and static
 * entry points that inflate or bind the row layout. Subclasses supply setChild;
 * RowParentChildListBindingImpl stores the child there and schedules a rebind.
 */
package com.dratelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.main.R;

/**
 * Base binding for the row_parent_child_list layout, with the single bindable variable child.
 */
public abstract class RowParentChildListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowParentChildListAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRowParentChildListName;

    /**
     * Returned by getChild and set by the subclass's setChild; it is null until then.
     */
    @Bindable
    protected com.dratelin.data.models.user.User mChild;

    /**
     * Takes the views the subclass found. _localFieldCount is how many observable fields the
     * binding watches, and the Impl passes 0.
     */
    protected RowParentChildListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageViewRowParentChildListAvatar, androidx.appcompat.widget.AppCompatTextView textViewRowParentChildListName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRowParentChildListAvatar = imageViewRowParentChildListAvatar;
        this.textViewRowParentChildListName = textViewRowParentChildListName;
    }

    public abstract void setChild(@Nullable com.dratelin.data.models.user.User child);

    @Nullable
    public com.dratelin.data.models.user.User getChild() {
        return mChild;
    }

    @NonNull
    public static RowParentChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads that take a component are marked
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowParentChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the binding through the layout id.
        return ViewDataBinding.<RowParentChildListBinding>inflateInternal(inflater, R.layout.row_parent_child_list, root, attachToRoot, component);
    }
    @NonNull
    public static RowParentChildListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowParentChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is not attached and gets no parent layout params.
        return ViewDataBinding.<RowParentChildListBinding>inflateInternal(inflater, R.layout.row_parent_child_list, null, false, component);
    }
    @NonNull
    public static RowParentChildListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowParentChildListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout; the cast assumes its binding is of
        // this type.
        return (RowParentChildListBinding)bind(component, view, R.layout.row_parent_child_list);
    }
}
