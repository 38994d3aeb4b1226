/*
 * Shows several choices in a spinner-styled field. items, selection and selectionAtStart are
 * parallel arrays, and setItems replaces all three. A click opens a multi-choice dialog that edits
 * selection in place. selectionAtStart holds the snapshot that Cancel or dismissal copies back,
 * while OK makes the edits the new snapshot and reports them. The spinner itself holds a one-row
 * adapter whose only entry is the joined text built by updateText. setItems must come before
 * setSelection, since indices past the current arrays are ignored.
 */
package edu.misania.tachl.mobileCMS.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Spinner that lets the user pick several items. A click opens a multi-choice dialog; OK keeps the
 * choices and reports them to the listener, Cancel restores the previous ones. The spinner shows
 * the selected items joined by ", ".
 */
public class MultiSelectionSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener {

    /**
     * Called only on OK, first with indices and then with strings, both in ascending index order.
     */
    public interface OnMultipleItemsSelectedListener {
        void selectedIndices(List<Integer> indices);

        void selectedStrings(List<String> strings);
    }

    private String[] items = new String[0];
    /**
     * Each index is true when the item at that index in items is selected.
     */
    private boolean[] selection = new boolean[0];
    private boolean[] selectionAtStart = new boolean[0];
    private OnMultipleItemsSelectedListener listener;

    /**
     * Holds exactly one row, the joined text, after each updateText.
     */
    private final ArrayAdapter<String> simpleAdapter;
    private Integer fieldColor;
    private Integer fieldTextSize;
    private Typeface fieldTypeface;

    public MultiSelectionSpinner(Context context) {
        super(context);
        simpleAdapter = createAdapter(context);
        // The spinner displays only this one-row adapter.
        super.setAdapter(simpleAdapter);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        simpleAdapter = createAdapter(context);
        super.setAdapter(simpleAdapter);
    }

    /**
     * One-row adapter holding the joined selection text, styled with the field settings.
     */
    private ArrayAdapter<String> createAdapter(Context context) {
        // Only the closed field's view is styled; the choices appear in the dialog, not a
        // dropdown.
        return new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    if (fieldColor != null) {
                        textView.setTextColor(fieldColor);
                    }
                    if (fieldTextSize != null) {
                        // TextView.setTextSize(float) reads the value as sp.
                        textView.setTextSize(fieldTextSize);
                    }
                    if (fieldTypeface != null) {
                        textView.setTypeface(fieldTypeface);
                    }
                }
                return view;
            }
        };
    }

    public void setListener(OnMultipleItemsSelectedListener listener) {
        this.listener = listener;
    }

    public void setFieldColor(int color) {
        fieldColor = color;
        // Rebinds the visible row so the new style shows at once.
        simpleAdapter.notifyDataSetChanged();
    }

    public void setFieldTextSize(int textSize) {
        fieldTextSize = textSize;
        simpleAdapter.notifyDataSetChanged();
    }

    public void setFieldTypeface(Typeface typeface) {
        fieldTypeface = typeface;
        simpleAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the items and clears the selection.
     */
    public void setItems(List<String> items) {
        // items must not be null.
        this.items = items.toArray(new String[items.size()]);
        // New arrays clear the selection and keep all three lengths equal to the items.
        selection = new boolean[this.items.length];
        selectionAtStart = new boolean[this.items.length];
        updateText();
    }

    /**
     * Selects exactly the given indices; indices outside the items are ignored. The listener is
     * not called.
     */
    public void setSelection(List<Integer> indices) {
        // Example: with 3 items, indices [2, 5, null] select only index 2. Duplicates do no harm.
        Arrays.fill(selection, false);
        for (Integer index : indices) {
            if (index != null && index >= 0 && index < selection.length) {
                selection[index] = true;
            }
        }
        // The new choice becomes the snapshot that a later Cancel restores.
        System.arraycopy(selection, 0, selectionAtStart, 0, selection.length);
        updateText();
    }

    public List<Integer> getSelectedIndices() {
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < selection.length; i++) {
            if (selection[i]) {
                selected.add(i);
            }
        }
        return selected;
    }

    private List<String> getSelectedStrings() {
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < selection.length; i++) {
            if (selection[i]) {
                selected.add(items[i]);
            }
        }
        return selected;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // The bounds check guards against positions beyond the selection array.
        if (which >= 0 && which < selection.length) {
            selection[which] = isChecked;
        }
    }

    @Override
    public boolean performClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        if (getPrompt() != null) {
            builder.setTitle(getPrompt());
        }
        // A snapshot is taken before the dialog can change anything.
        System.arraycopy(selection, 0, selectionAtStart, 0, selection.length);
        // The live selection array supplies the checked states, and each toggle reaches onClick.
        builder.setMultiChoiceItems(items, selection, this);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK makes the edited choices the new baseline.
                System.arraycopy(selection, 0, selectionAtStart, 0, selection.length);
                updateText();
                if (listener != null) {
                    listener.selectedIndices(getSelectedIndices());
                    listener.selectedStrings(getSelectedStrings());
                }
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel discards the toggles made in the dialog.
                System.arraycopy(selectionAtStart, 0, selection, 0, selection.length);
            }
        });
        // Dismissing without a button leaves the previous selection too.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                System.arraycopy(selectionAtStart, 0, selection, 0, selection.length);
            }
        });
        builder.show();
        // Returning true marks the click as handled, and the dialog replaces the spinner's own
        // dropdown.
        return true;
    }

    /**
     * Example: items [A, B, C] with 0 and 2 selected give "A, C"; with nothing selected the field
     * is empty.
     */
    private void updateText() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (selection[i]) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(items[i]);
            }
        }
        // Clear then add keeps exactly one row.
        simpleAdapter.clear();
        simpleAdapter.add(text.toString());
        // The single row is always the shown one.
        super.setSelection(0);
    }
}
