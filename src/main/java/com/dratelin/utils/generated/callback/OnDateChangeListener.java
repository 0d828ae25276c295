/*
 * Forwards a CalendarView day change to the listener along with this instance's sourceId, so one
 * listener serving several calendars can tell which one fired. The three ints are year, month and
 * day of month as CalendarView passes them, with the month counted from 0.
 */
package com.dratelin.utils.generated.callback;

/**
 * Hands every day picked on a calendar to the binding with the calendar's sourceId.
 */
public final class OnDateChangeListener implements android.widget.CalendarView.OnDateChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnDateChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onSelectedDayChange(android.widget.CalendarView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        mListener._internalCallbackOnSelectedDayChange(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }
    public interface Listener {
        void _internalCallbackOnSelectedDayChange(int sourceId , android.widget.CalendarView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
