/*
 * Implements the message row binding. setMessage records a dirty flag and asks for a rebind;
 * executeBindings later reads the flags, works out text, visibility and gravity from the message,
 * and applies them to the views. Flag 0x1 marks a changed message and 0x2 a full refresh, which
 * invalidateAll sets while the object is built. A sent message appears in the sent text view with
 * the time at the end; anything else appears in the received view with the time at the start.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;

public class RowMessageBindingImpl extends RowMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout in bindings[0], then the sent, received and time views in
        // slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which is why
        // onFieldChange does nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.textViewRowMessageSent.setTag(null);
        this.textViewRowMessageReceived.setTag(null);
        this.textViewRowMessageTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message variable is accepted; any other id returns false and changes nothing.
        if (BR.message == variableId) {
            setMessage((com.dratelin.data.models.chat.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.dratelin.data.models.chat.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // The flag is set under the same lock executeBindings takes, and there the flags are
            // read and reset together, so a message set during binding triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.chat.Message message = mMessage;
        java.lang.String messageBodyText = null;
        java.lang.String messageCreated = null;
        com.dratelin.data.models.chat.MessageBody messageBody = null;
        boolean messageViewTypeSENT = false;
        int textViewRowMessageSentAndroidVisibilityVISIBLEViewGONE = 0;
        int textViewRowMessageReceivedAndroidVisibilityVISIBLEViewGONE = 0;
        int textViewRowMessageTimeAndroidGravityEndStart = 0;

        // Either bit leads to a full recompute. A new binding given a message right away holds 0x2
        // | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null message leaves the text and time null and counts as not sent, so the
                // received view shows empty with the time at the start.
                if (message != null) {
                    // read message.body
                    messageBody = message.getBody();
                    // read message.created
                    messageCreated = message.getCreated();
                    // read message.viewType == ViewTypeAdapter.SENT
                    messageViewTypeSENT = message.getViewType() == com.dratelin.data.models.chat.moshi.ViewTypeAdapter.SENT;
                }
                // Shows the body's text, or its url when the text is null; with no body, both
                // views get null text.
                if (messageBody != null) {
                    // read message.body.text ?? message.body.url
                    messageBodyText = messageBody.getText() != null ? messageBody.getText() : messageBody.getUrl();
                }
                // read message.viewType == SENT ? View.VISIBLE : View.GONE
                textViewRowMessageSentAndroidVisibilityVISIBLEViewGONE = ((messageViewTypeSENT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.viewType == SENT ? View.GONE : View.VISIBLE
                textViewRowMessageReceivedAndroidVisibilityVISIBLEViewGONE = ((messageViewTypeSENT) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read message.viewType == SENT ? Gravity.END : Gravity.START
                textViewRowMessageTimeAndroidGravityEndStart = ((messageViewTypeSENT) ? (android.view.Gravity.END) : (android.view.Gravity.START));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views get the same text, and exactly one of them is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowMessageReceived, messageBodyText);
            this.textViewRowMessageReceived.setVisibility(textViewRowMessageReceivedAndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowMessageSent, messageBodyText);
            this.textViewRowMessageSent.setVisibility(textViewRowMessageSentAndroidVisibilityVISIBLEViewGONE);
            this.textViewRowMessageTime.setGravity(textViewRowMessageTimeAndroidGravityEndStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowMessageTime, messageCreated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
