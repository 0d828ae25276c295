/*
 * Lays out a vertical error panel from view_error inside itself, with a message text and a retry
 * button. setError stores the error, shows or hides the whole view and picks the message text, and
 * the button hands taps to whatever retry listener is set at tap time.
 */
package com.dratelin.core.custom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.core.R;
import com.dratelin.data.network.errorhandling.NetworkException;
import com.dratelin.data.network.errorhandling.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows why a request failed, with a retry button.
 */
public class ErrorView extends LinearLayout {

    private final TextView textViewMessage;

    @Nullable
    private Resource.Error error;

    @Nullable
    private Function0<Unit> onRetryClickListener;

    public ErrorView(@NonNull Context context) {
        this(context, null);
    }

    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this view makes the layout's children its own, so the findViewById calls
        // that follow can find them.
        LayoutInflater.from(context).inflate(R.layout.view_error, this, true);
        textViewMessage = findViewById(R.id.text_view_error_message);
        findViewById(R.id.button_error_retry).setOnClickListener(view -> {
            // The listener is read when tapped, so one set later still works; with none the tap
            // does nothing.
            if (onRetryClickListener != null) {
                onRetryClickListener.invoke();
            }
        });
    }

    @Nullable
    public Resource.Error getError() {
        return error;
    }

    /**
     * Shows the view with the error's message: its string resource when it has one, otherwise the
     * server's words; no error hides it.
     */
    public void setError(@Nullable Resource.Error error) {
        this.error = error;
        setVisibility(error == null ? GONE : VISIBLE);
        // A null error hides the view and also clears the old message.
        if (error == null) {
            textViewMessage.setText(null);
            return;
        }
        NetworkException exception = error.getError();
        // Zero means no string resource. For example, a resource message of 0 with the message
        // "Timeout" shows "Timeout", while an empty message falls back to error_unknown.
        if (exception.getResourceMessage() != 0) {
            textViewMessage.setText(exception.getResourceMessage());
        } else if (exception.getMessage() != null && !exception.getMessage().isEmpty()) {
            textViewMessage.setText(exception.getMessage());
        } else {
            textViewMessage.setText(R.string.error_unknown);
        }
    }

    public void setOnRetryClickListener(@Nullable Function0<Unit> onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }
}
