/*
 * Declares the drawer header's binding: the avatar, name and unseen-count views, the user shown,
 * and static entry points that inflate or bind the header layout. Subclasses supply setUser.
 * MainActivity constructs HeaderActivityMainNavigationViewBindingImpl directly with the default
 * component, then sets user from the loaded profile and writes the count text itself.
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
 * Base binding for the header_activity_main_navigation_view layout, with the single bindable variable user.
 */
public abstract class HeaderActivityMainNavigationViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewHeaderActivityMainNavigationViewAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewHeaderActivityMainNavigationViewName;
    /**
     * No binding expression writes this view; MainActivity sets its text and visibility from the
     * unseen count.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewHeaderActivityMainNavigationViewNotifications;

    /**
     * Returned by getUser and set by the subclass's setUser; it is null until then.
     */
    @Bindable
    protected com.dratelin.data.models.user.User mUser;

    /**
     * The views arrive already found by the subclass. _localFieldCount is the number of observable
     * fields the binding watches.
     */
    protected HeaderActivityMainNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageViewHeaderActivityMainNavigationViewAvatar, androidx.appcompat.widget.AppCompatTextView textViewHeaderActivityMainNavigationViewName, androidx.appcompat.widget.AppCompatTextView textViewHeaderActivityMainNavigationViewNotifications) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewHeaderActivityMainNavigationViewAvatar = imageViewHeaderActivityMainNavigationViewAvatar;
        this.textViewHeaderActivityMainNavigationViewName = textViewHeaderActivityMainNavigationViewName;
        this.textViewHeaderActivityMainNavigationViewNotifications = textViewHeaderActivityMainNavigationViewNotifications;
    }

    public abstract void setUser(@Nullable com.dratelin.data.models.user.User user);

    @Nullable
    public com.dratelin.data.models.user.User getUser() {
        return mUser;
    }

    @NonNull
    public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal resolves the binding through the layout id, while MainActivity
        // constructs the Impl itself.
        return ViewDataBinding.<HeaderActivityMainNavigationViewBinding>inflateInternal(inflater, R.layout.header_activity_main_navigation_view, root, attachToRoot, component);
    }
    @NonNull
    public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<HeaderActivityMainNavigationViewBinding>inflateInternal(inflater, R.layout.header_activity_main_navigation_view, null, false, component);
    }
    @NonNull
    public static HeaderActivityMainNavigationViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderActivityMainNavigationViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout; the cast assumes that view's binding
        // is of this type.
        return (HeaderActivityMainNavigationViewBinding)bind(component, view, R.layout.header_activity_main_navigation_view);
    }
}
