/*
 * Forwards each View click to a Listener along with the fixed sourceId supplied at construction.
 * One Listener implementation can then handle clicks from many views and branch on that id.
 */
package com.calrolix.vcr.generated.callback;

// Listener Stub Implementations
public final class OnClickListener implements android.view.View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
