/*
 * Fills the message bottom sheet from a MessageBottomSheetFragmentArgs and routes its two button
 * clicks to a MessageBottomSheetHandler. The constructor maps seven views and checks that a
 * binding component exists. It then wires one click callback per button and requests a full
 * refresh. Setters store a variable, raise its dirty bit and request a rebind. executeBindings
 * snapshots the bits and, when the args or a full refresh are dirty, reads the texts and image and
 * derives each view's visibility from whether its value is present. Clicks bypass the flags:
 * _internalCallbackOnClick reads the current handler at click time.
 */
package com.dratelin.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.utils.BR;
import com.dratelin.utils.R;
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragmentArgs;
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetHandler;

public class FragmentMessageBottomSheetBindingImpl extends FragmentMessageBottomSheetBinding implements com.dratelin.utils.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the inner constraint layout gets a fixed slot, 6; the casts below take the other
        // slots by index.
        sViewsWithIds.put(R.id.constraintLayout2, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Each callback carries a source id, 1 for left and 2 for right, which
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    public FragmentMessageBottomSheetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the mapped array to slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 card root, 1 image, 2 title, 3 message, 4 left button, 5 right button and 6
        // constraint layout; the superclass takes them in its own parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Fails at construction rather than at the first bind if the component is missing, since
        // executeBindings calls getBindingAdapters for the image and the message.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.fragmentMessageBttnConfirmLeft.setTag(null);
        this.fragmentMessageBttnConfirmRight.setTag(null);
        this.fragmentMessageImage.setTag(null);
        this.fragmentMessageMessage.setTag(null);
        this.fragmentMessageTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Callbacks exist before invalidateAll, so the first pass can attach them.
        mCallback8 = new com.dratelin.utils.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dratelin.utils.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x4, the full-refresh bit, which passes both the listener test and
                // the 0x5 args mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.messageBottomSheetFragmentArgs == variableId) {
            setMessageBottomSheetFragmentArgs((com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragmentArgs) variable);
        }
        else if (BR.messageBottomSheetHandler == variableId) {
            setMessageBottomSheetHandler((com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetHandler) variable);
        }
        else {
            // Ids for other variables return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageBottomSheetFragmentArgs(@Nullable MessageBottomSheetFragmentArgs MessageBottomSheetFragmentArgs) {
        this.mMessageBottomSheetFragmentArgs = MessageBottomSheetFragmentArgs;
        synchronized(this) {
            // Bit 0x1 falls within the 0x5 mask, so all texts, the image and the visibilities are
            // rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageBottomSheetFragmentArgs);
        super.requestRebind();
    }
    @Override
    public void setMessageBottomSheetHandler(@Nullable MessageBottomSheetHandler MessageBottomSheetHandler) {
        this.mMessageBottomSheetHandler = MessageBottomSheetHandler;
        synchronized(this) {
            // No branch in executeBindings tests 0x2; the handler is read at click time, so the
            // resulting pass only clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageBottomSheetHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing under the lock keeps a set that arrives mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        // These defaults stand when args is null: the image is 0 and every string is null.
        int messageBottomSheetFragmentArgsImage = 0;
        com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragmentArgs messageBottomSheetFragmentArgs = mMessageBottomSheetFragmentArgs;
        java.lang.String messageBottomSheetFragmentArgsButtonLeftText = null;
        java.lang.String messageBottomSheetFragmentArgsButtonRightText = null;
        java.lang.String messageBottomSheetFragmentArgsTitle = null;
        java.lang.String messageBottomSheetFragmentArgsMessage = null;
        boolean messageBottomSheetFragmentArgsImageIntNotM1 = false;
        boolean messageBottomSheetFragmentArgsButtonLeftTextNotNull = false;
        boolean messageBottomSheetFragmentArgsButtonRightTextNotNull = false;
        boolean messageBottomSheetFragmentArgsTitleNotNull = false;
        boolean messageBottomSheetFragmentArgsMessageNotNull = false;
        int messageBottomSheetFragmentArgsImageVisibility = 0;
        int messageBottomSheetFragmentArgsButtonLeftTextVisibility = 0;
        int messageBottomSheetFragmentArgsButtonRightTextVisibility = 0;
        int messageBottomSheetFragmentArgsTitleVisibility = 0;
        int messageBottomSheetFragmentArgsMessageVisibility = 0;

        // Runs for an args change (0x1) or a full refresh (0x4); a handler-only change (0x2)
        // writes nothing.
        if ((dirtyFlags & 0x5L) != 0) {

            // With null args the defaults apply: 0 is not -1, so the image view is VISIBLE, while
            // every text is null and its view is GONE.
            if (messageBottomSheetFragmentArgs != null) {
                // read messageBottomSheetFragmentArgs.image
                messageBottomSheetFragmentArgsImage = messageBottomSheetFragmentArgs.getImage();
                // read messageBottomSheetFragmentArgs.buttonLeftText
                messageBottomSheetFragmentArgsButtonLeftText = messageBottomSheetFragmentArgs.getButtonLeftText();
                // read messageBottomSheetFragmentArgs.buttonRightText
                messageBottomSheetFragmentArgsButtonRightText = messageBottomSheetFragmentArgs.getButtonRightText();
                // read messageBottomSheetFragmentArgs.title
                messageBottomSheetFragmentArgsTitle = messageBottomSheetFragmentArgs.getTitle();
                // read messageBottomSheetFragmentArgs.message
                messageBottomSheetFragmentArgsMessage = messageBottomSheetFragmentArgs.getMessage();
            }

            // read messageBottomSheetFragmentArgs.image != -1
            messageBottomSheetFragmentArgsImageIntNotM1 = (messageBottomSheetFragmentArgsImage) != (-1);
            // read messageBottomSheetFragmentArgs.buttonLeftText != null
            messageBottomSheetFragmentArgsButtonLeftTextNotNull = (messageBottomSheetFragmentArgsButtonLeftText) != (null);
            // read messageBottomSheetFragmentArgs.buttonRightText != null
            messageBottomSheetFragmentArgsButtonRightTextNotNull = (messageBottomSheetFragmentArgsButtonRightText) != (null);
            // read messageBottomSheetFragmentArgs.title != null
            messageBottomSheetFragmentArgsTitleNotNull = (messageBottomSheetFragmentArgsTitle) != (null);
            // read messageBottomSheetFragmentArgs.message != null
            messageBottomSheetFragmentArgsMessageNotNull = (messageBottomSheetFragmentArgsMessage) != (null);

        if((dirtyFlags & 0x5L) != 0) {
            // -1 is the only image value that hides the view; each test sets one of a pair of bits
            // in the local flags, for example 0x10 when the image is not -1 and 0x8 otherwise, as
            // listed in the mapping below.
            if(messageBottomSheetFragmentArgsImageIntNotM1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            // Presence means non-null only: a button text of "" still leaves the button VISIBLE,
            // just blank.
            if(messageBottomSheetFragmentArgsButtonLeftTextNotNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(messageBottomSheetFragmentArgsButtonRightTextNotNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(messageBottomSheetFragmentArgsTitleNotNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(messageBottomSheetFragmentArgsMessageNotNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

            // read messageBottomSheetFragmentArgs.image != -1 ? View.VISIBLE : View.GONE
            messageBottomSheetFragmentArgsImageVisibility = ((messageBottomSheetFragmentArgsImageIntNotM1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read messageBottomSheetFragmentArgs.buttonLeftText != null ? View.VISIBLE : View.GONE
            messageBottomSheetFragmentArgsButtonLeftTextVisibility = ((messageBottomSheetFragmentArgsButtonLeftTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read messageBottomSheetFragmentArgs.buttonRightText != null ? View.VISIBLE : View.GONE
            messageBottomSheetFragmentArgsButtonRightTextVisibility = ((messageBottomSheetFragmentArgsButtonRightTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read messageBottomSheetFragmentArgs.title != null ? View.VISIBLE : View.GONE
            messageBottomSheetFragmentArgsTitleVisibility = ((messageBottomSheetFragmentArgsTitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read messageBottomSheetFragmentArgs.message != null ? View.VISIBLE : View.GONE
            messageBottomSheetFragmentArgsMessageVisibility = ((messageBottomSheetFragmentArgsMessageNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, so after the constructor's pass they stay
        // in place across later args changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fragmentMessageBttnConfirmLeft.setOnClickListener(mCallback7);
            this.fragmentMessageBttnConfirmRight.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each view gets its text and its visibility from the same snapshot; a null text is
            // handed to setText as is, and the view is then GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageBttnConfirmLeft, messageBottomSheetFragmentArgsButtonLeftText);
            this.fragmentMessageBttnConfirmLeft.setVisibility(messageBottomSheetFragmentArgsButtonLeftTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageBttnConfirmRight, messageBottomSheetFragmentArgsButtonRightText);
            this.fragmentMessageBttnConfirmRight.setVisibility(messageBottomSheetFragmentArgsButtonRightTextVisibility);
            this.fragmentMessageImage.setVisibility(messageBottomSheetFragmentArgsImageVisibility);
            // The image id and the message go through the component's BindingAdapters; the id is
            // passed even when the view was just set to GONE for -1.
            this.mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.fragmentMessageImage, messageBottomSheetFragmentArgsImage);
            this.mBindingComponent.getBindingAdapters().setHtmlText(this.fragmentMessageMessage, messageBottomSheetFragmentArgsMessage);
            this.fragmentMessageMessage.setVisibility(messageBottomSheetFragmentArgsMessageVisibility);
            this.fragmentMessageTitle.setVisibility(messageBottomSheetFragmentArgsTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageTitle, messageBottomSheetFragmentArgsTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match those given to the callbacks in the constructor; any other id falls through
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // messageBottomSheetHandler != null
                boolean messageBottomSheetHandlerJavaLangObjectNull = false;
                // messageBottomSheetHandler
                com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetHandler messageBottomSheetHandler = mMessageBottomSheetHandler;

                // A null handler turns the click into a no-op; a handler replaced earlier receives
                // this click, because the field is read now.
                messageBottomSheetHandlerJavaLangObjectNull = (messageBottomSheetHandler) != (null);
                if (messageBottomSheetHandlerJavaLangObjectNull) {
                    messageBottomSheetHandler.onLeftButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // messageBottomSheetHandler != null
                boolean messageBottomSheetHandlerJavaLangObjectNull = false;
                // messageBottomSheetHandler
                com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetHandler messageBottomSheetHandler = mMessageBottomSheetHandler;

                messageBottomSheetHandlerJavaLangObjectNull = (messageBottomSheetHandler) != (null);
                if (messageBottomSheetHandlerJavaLangObjectNull) {
                    // Same pattern as the left button, calling onRightButtonClicked instead.
                    messageBottomSheetHandler.onRightButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageBottomSheetFragmentArgs
        flag 1 (0x2L): messageBottomSheetHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): !(image != -1)
        flag 4 (0x10L): image != -1
        flag 5 (0x20L): !(title != null)
        flag 6 (0x40L): title != null
        flag 7 (0x80L): !(buttonRightText != null)
        flag 8 (0x100L): buttonRightText != null
        flag 9 (0x200L): !(message != null)
        flag 10 (0x400L): message != null
        flag 11 (0x800L): !(buttonLeftText != null)
        flag 12 (0x1000L): buttonLeftText != null
    flag mapping end*/
}
