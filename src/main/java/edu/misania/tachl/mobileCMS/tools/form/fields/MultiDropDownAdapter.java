/*
 * Adapts a form field's option list for spinner-style widgets, drawing each option's text in one
 * row layout styled with the color, typeface and size handed in by the caller. Count, items and
 * ids are read through formField.getOptions() on every call rather than cached in the adapter.
 */
package edu.misania.tachl.mobileCMS.tools.form.fields;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Form;
import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormFieldOption;

import java.util.List;

public class MultiDropDownAdapter extends BaseAdapter implements SpinnerAdapter, AdapterView.OnItemClickListener {

    private Form form;
    private FormField formField;
    private List<FormFieldOption> selectedOptions;

    Context context;
    private int fieldColor;
    private Typeface fieldTypeface;
    private Integer fieldTextSize;
    private LayoutInflater inflater;

    /**
     * Typeface and text size may be null, and null leaves the row layout's own value in place; the
     * color is applied in every case.
     */
    public MultiDropDownAdapter(Context ctx, FormField formField, int fieldColor, Typeface fieldTypeface, Integer fieldTextSize){
        this.context = ctx;
        this.formField = formField;
        this.fieldColor = fieldColor;
        this.fieldTypeface = fieldTypeface;
        this.fieldTextSize = fieldTextSize;
    }

    @Override
    public int getCount() {
        return formField.getOptions().size();
    }

    @Override
    public Object getItem(int position) {
        return formField.getOptions().get(position);
    }

    /**
     * Uses the option's own id instead of its position, so an option keeps the same id wherever it
     * sits in the list.
     */
    @Override
    public long getItemId(int position) {
        return formField.getOptions().get(position).getOptionId();
    }

    // Builds the row for the option at the given position
    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        // Each call inflates a new row from custom_spinner_items with no parent, so every row
        // starts from the layout's defaults before the styling below is applied.
        View row = LayoutInflater.from(context).inflate(R.layout.custom_spinner_items, null);

        TextView textView = (TextView) row.findViewById(R.id.textView);
        textView.setTextColor(fieldColor);

        if (fieldTypeface != null){
            textView.setTypeface(fieldTypeface);
        }

        if (fieldTextSize != null){
            textView.setTextSize(fieldTextSize);
        }

        // Set the text for the TextView from the data at the row the TextView is located
        textView.setText(formField.getOptions().get(position).getOptionText());

        return row;
    }

    // Dropdown rows are built the same way as the regular rows
    @Override
    public View getDropDownView(int position, View view, ViewGroup parent)
    {
        // Same styling order as getView: color first, then typeface and size only when they are
        // set, then the option text.
        View row = LayoutInflater.from(context).inflate(R.layout.custom_spinner_items, null);

        TextView textView = (TextView)row.findViewById(R.id.textView);
        textView.setTextColor(fieldColor);

        if (fieldTypeface != null){
            textView.setTypeface(fieldTypeface);
        }

        if (fieldTextSize != null){
            textView.setTextSize(fieldTextSize);
        }

        // Set the text for the TextView from the data at the row the TextView is located
        textView.setText(formField.getOptions().get(position).getOptionText());

        return row;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {

    }



}
