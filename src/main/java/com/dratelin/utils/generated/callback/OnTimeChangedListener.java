/*
 * Forwards a TimePicker change to the listener along with this instance's sourceId, so one
 * listener can serve several pickers. The two ints are the hour of day and the minute as
 * TimePicker passes them.
 */
package com.dratelin.utils.generated.callback;

/**
 * Hands every time change of a picker to the binding with the picker's sourceId.
 */
public final class OnTimeChangedListener implements android.widget.TimePicker.OnTimeChangedListener {
    final Listener mListener;
    final int mSourceId;
    public OnTimeChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTimeChanged(android.widget.TimePicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        mListener._internalCallbackOnTimeChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        void _internalCallbackOnTimeChanged(int sourceId , android.widget.TimePicker callbackArg_0, int callbackArg_1, int callbackArg_2);
    }
}
