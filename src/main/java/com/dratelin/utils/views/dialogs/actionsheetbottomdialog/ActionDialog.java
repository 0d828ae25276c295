/*
 * Builds a bottom-sheet action menu. Callers set a title, add actions in order and set a listener,
 * then show builds the sheet afresh from those values. Each action becomes a row whose click
 * dismisses the sheet and reports the item and its position. The cancel button, like any other
 * cancel of the dialog, reports onCancelItemClick instead. show reads the title and actions when
 * it is called, so actions added later appear only on the next show, while the listener is read at
 * click time.
 */
package com.dratelin.utils.views.dialogs.actionsheetbottomdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dratelin.utils.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * An action sheet: a title, one row per action and a cancel button. The event listener is told
 * which action was picked, or that the sheet was cancelled.
 */
public class ActionDialog {

    /**
     * Receives the user's choice.
     */
    public interface OnEventListener {
        /**
         * itemPosition is the action's index in the order addAction was called, counted from 0.
         */
        void onActionItemClick(ActionDialog dialog, ActionItem item, int itemPosition);

        /**
         * Called for the cancel button and for any other cancel of the sheet, such as the back
         * key. It is not called after an action is picked, since picking dismisses rather than
         * cancels.
         */
        void onCancelItemClick(ActionDialog dialog);
    }

    /**
     * One action of the sheet. A destructive action is shown in the warning colour.
     */
    public static class ActionItem {
        @NonNull
        private final String title;

        private final boolean destructive;

        public ActionItem(@NonNull String title, boolean destructive) {
            this.title = title;
            this.destructive = destructive;
        }

        @NonNull
        public String getTitle() {
            return title;
        }

        public boolean isDestructive() {
            return destructive;
        }
    }

    @NonNull
    private final Context context;

    /**
     * Kept in the order added; duplicates are allowed, and each one gets its own row and position.
     */
    @NonNull
    private final List<ActionItem> actionItems = new ArrayList<>();

    @Nullable
    private String title;

    @Nullable
    private OnEventListener eventListener;

    public ActionDialog(@NonNull Context context) {
        this.context = context;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    /**
     * Adds a plain, non-destructive action.
     */
    public void addAction(@NonNull String title) {
        addAction(title, false);
    }

    public void addAction(@NonNull String title, boolean isDestructive) {
        actionItems.add(new ActionItem(title, isDestructive));
    }

    public void setEventListener(@Nullable OnEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Shows the sheet with the actions added so far.
     */
    public void show() {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_action_sheet, null, false);
        TextView textViewTitle = view.findViewById(R.id.text_view_action_sheet_title);
        textViewTitle.setText(title);
        // A null title hides the header.
        textViewTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        LinearLayout layoutActions = view.findViewById(R.id.layout_action_sheet_actions);
        for (int position = 0; position < actionItems.size(); position++) {
            ActionItem item = actionItems.get(position);
            TextView row = (TextView) inflater.inflate(R.layout.row_action_sheet, layoutActions, false);
            row.setText(item.getTitle());
            // Only destructive items change colour; the other rows keep the colour of the row
            // layout.
            if (item.isDestructive()) {
                row.setTextColor(ContextCompat.getColor(context, R.color.colorDestructive));
            }
            // Copied into an effectively final local for the lambda. Example: adding "Edit" and
            // then "Delete" gives positions 0 and 1.
            int itemPosition = position;
            row.setOnClickListener(v -> {
                // Dismissing does not cancel, so picking an action never also reports a cancel.
                dialog.dismiss();
                if (eventListener != null) {
                    eventListener.onActionItemClick(this, item, itemPosition);
                }
            });
            layoutActions.addView(row);
        }
        // Calls cancel rather than dismiss, so the cancel listener set below fires.
        view.findViewById(R.id.button_action_sheet_cancel).setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (eventListener != null) {
                eventListener.onCancelItemClick(this);
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
