/*
 * Adapts the platform CompoundButton check-change callback into a call on a single Listener. Each
 * call is tagged with the integer sourceId given at construction, so one Listener can serve many
 * buttons and tell them apart.
 */
package com.calrolix.vcr.generated.callback;

// Listener Stub Implementations
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }

    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(
                mSourceId, callbackArg_0, callbackArg_1);
    }
}
