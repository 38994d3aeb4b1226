/*
 * Feeds the options of one FormField to a Spinner, drawing each option's text in a row styled with
 * the given color, plus the typeface and size when those are not null. Positions map straight onto
 * the field's option list, and item ids are the option ids, which DropDownFieldView reads back as
 * the selected option.
 */
package edu.misania.tachl.mobileCMS.tools.form.fields;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.FormField;

public class DropDownAdapter extends BaseAdapter implements SpinnerAdapter {
    Context context;
    private FormField formField;

    // Styling
    private int fieldColor;
    private Typeface fieldTypeface;
    private Integer fieldTextSize;

    /**
     * A null typeface or text size keeps whatever the row layout defines.
     */
    public DropDownAdapter(Context c, FormField f, int fieldColor, Typeface fieldTypeface, Integer fieldTextSize) {
        context = c;

        formField = f;

        this.fieldColor = fieldColor;
        this.fieldTypeface = fieldTypeface;
        this.fieldTextSize = fieldTextSize;
    }

    @Override
    public int getCount() {
        // Reads the option list on every call, so the field's options must be set before the
        // spinner is drawn.
        return formField.getOptions().size();
    }

    @Override
    public Object getItem(int position) {
        return formField.getOptions().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the option id rather than the position, so the spinner's getSelectedItemId
        // yields the chosen option's id.
        return formField.getOptions().get(position).getOptionId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new row is inflated on each call; convertView is not reused.
        View spinnerView = inflater.inflate(R.layout.custom_spinner_items, null);

        TextView text = (TextView) spinnerView.findViewById(R.id.textView);
        text.setTextColor(fieldColor);

        if(fieldTypeface != null)
            text.setTypeface(fieldTypeface);

        if(fieldTextSize != null)
            text.setTextSize(fieldTextSize);

        text.setText(formField.getOptions().get(position).getOptionText());

        return spinnerView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The open list uses the same styling and option text as the closed spinner.
        LayoutInflater inflater = LayoutInflater.from(context);
        View spinnerView = inflater.inflate(R.layout.custom_spinner_items, null);

        TextView text = (TextView) spinnerView.findViewById(R.id.textView);
        text.setTextColor(fieldColor);

        if(fieldTypeface != null)
            text.setTypeface(fieldTypeface);

        if(fieldTextSize != null)
            text.setTextSize(fieldTextSize);

        text.setText(formField.getOptions().get(position).getOptionText());

        return spinnerView;
    }
}
