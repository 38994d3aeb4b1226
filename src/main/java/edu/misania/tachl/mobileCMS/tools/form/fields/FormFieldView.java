package edu.misania.tachl.mobileCMS.tools.form.fields;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Form;
import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormFieldOption;
import edu.misania.tachl.mobileCMS.models.FormResult;
import edu.misania.tachl.mobileCMS.tools.form.validators.Validator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base for one form field's on-screen editor. Colors and typefaces are resolved once, here, from
 * the Form. Subclasses build the layout in createView and report the entered data through
 * getFormResults.
 */
public abstract class FormFieldView {

    private FormField formField;
    private Form form;

    private Context ctx;
    private View view;

    private int labelColor;
    private int fieldColor;
    private int validationColor;

    private Typeface labelTypeface;
    private Typeface fieldTypeface;
    private Typeface validationTypeface;

    private FormFieldOptionListener listener;

    private List<Validator> validators;

    public FormFieldView(Context ctx, FormField formField, Form form){
        this.ctx = ctx;
        this.formField = formField;
        this.form = form;
        validators = new ArrayList<>();

        // A null form color falls back to an app color resource. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, so a malformed form color makes
        // construction fail.
        labelColor = form.getLabelColor() != null ? Color.parseColor(form.getLabelColor()) : ContextCompat.getColor(getContext(), R.color.colorAccent);
        fieldColor = form.getFieldColor() != null ? Color.parseColor(form.getFieldColor()) : ContextCompat.getColor(getContext(), R.color.darkGray);
        validationColor = form.getValidationColor() != null ? Color.parseColor(form.getValidationColor()) : ContextCompat.getColor(getContext(), R.color.md_red_500);

        // A typeface stays null when the form has no font id or Font.fromId returns null.
        // Subclasses only apply non-null typefaces, so the layout's default font remains.
        if (form.getLabelFontId() != null){
            Font labelFont = Font.fromId(form.getLabelFontId());
            if (labelFont != null){
                labelTypeface = Typeface.createFromAsset(ctx.getApplicationContext().getAssets(), labelFont.getFontPath());
            }
        }

        if (form.getFieldFontId() != null){
            Font fieldFont = Font.fromId(form.getFieldFontId());
            if (fieldFont != null){
                fieldTypeface = Typeface.createFromAsset(ctx.getApplicationContext().getAssets(), fieldFont.getFontPath());
            }
        }

        if (form.getValidationFontId() != null){
            Font validationFont = Font.fromId(form.getValidationFontId());
            if (validationFont != null){
                validationTypeface = Typeface.createFromAsset(ctx.getApplicationContext().getAssets(), validationFont.getFontPath());
            }
        }
    }

    protected Context getContext(){
        return ctx;
    }

    protected FormField getFormField(){
        return formField;
    }

    protected Form getForm(){
        return form;
    }

    /**
     * Gets the color for each field title
     * @return The ARGB color value as an integer Use {@link android.graphics.Color#parseColor(String)} to convert from html format code
     */
    protected int getLabelColor(){
        return labelColor;
    }

    /**
     * Gets the Typeface for each field title
     * @return The Typeface for the text
     */
    protected Typeface getLabelTypeface(){
        return labelTypeface;
    }

    /**
     * Gets the Size for each field title
     * @return The Size for the text
     */
    protected Integer getLabelTextSize(){
        // Sizes are read from the form on every call and may be null. Callers apply them only when
        // non-null.
        return form.getLabelFontSize();
    }

    /**
     * Gets the color for each field's content (how the user fills in the data)
     * @return The ARGB color value as an integer Use {@link android.graphics.Color#parseColor(String)} to convert from html format code
     */
    protected int getFieldColor(){
        return fieldColor;
    }

    /**
     * Gets the Typeface for each field's content
     * @return The Typeface of the field content
     */
    protected Typeface getFieldTypeface(){
        return fieldTypeface;
    }

    /**
     * Gets the Size for each field's content
     * @return The Size of the field content
     */
    protected Integer getFieldTextSize(){
        return form.getFieldFontSize();
    }

    /**
     * Gets the color for each field's validation error message
     * @return The ARGB color value as an integer Use {@link android.graphics.Color#parseColor(String)} to convert from html format code
     */
    protected int getValidationColor(){
        return validationColor;
    }

    /**
     * Gets the Typeface for each field's validation error message
     * @return The Typeface for the text
     */
    protected Typeface getValidationTypeface(){
        return validationTypeface;
    }

    /**
     * Gets the Size for each field's validation error message
     * @return The Size for the text
     */
    protected Integer getValidationTextSize(){
        return form.getValidationFontSize();
    }

    /**
     * Provides the View that handles the FormField editing/selection.
     * Implementing classes must implement their own View.
     * The layout can be arbitrary but likely the form field, a label, and a validationErrorLabel (see subclasses for sample layouts)
     */
    protected abstract View createView();

    /**
     * While view is null, this delegates to createView. The created View is kept and returned on
     * later calls.
     */
    public View getView(){
        if (view == null){
            view = createView();
        }
        return view;
    }

    /**
     * Add a validator to the FormFieldView. If the validator already exists, nothing happens
     * @param validator The validator to add
     */
    public void addValidator(Validator validator){
        // Duplicates are found by equals. After each add, the list is re-sorted by the Validator's
        // natural ordering, so validators run in compareTo order, not in insertion order.
        if(!validators.contains(validator)){
            validators.add(validator);
            Collections.sort(validators);
        }
    }

    /**
     * If the FormFieldView contains the given validator, removes the validator from the FormFieldView.
     * @param validator The validator to remove
     */
    public void removeValidator(Validator validator){
        // Removal drops the first element equal to the argument. Removing an absent validator does
        // nothing.
        if(validators.contains(validator)){
            validators.remove(validator);
            Collections.sort(validators);
        }
    }

    /**
     * Clears all validators on the FormFieldView
     */
    public void clearValidators(){
        validators.clear();
    }

    /**
     * Gets the list of validators for this FormFieldView
     * @return A list of all validators for this FormFieldView
     */
    protected List<Validator> getValidators(){
        // This is the live list, not a copy. Changes made through it bypass addValidator's
        // duplicate check and sorting.
        return validators;
    }

    /**
     * Provides implementing classes with the access to their collected data as FormResults
     * A FormResult is the data that the user entered in the form, these can be text boxes, and check boxes
     * Depending on the field the user selects, different properties on the FormResult are expected to be set:
     *  - FormField
     *  - FormFieldOption
     */
    public abstract List<FormResult> getFormResults();

    /**
     * Provides implementing classes with the ability to execute validation logic on their FormResults
     */
    public abstract boolean validate();

    /**
     * Only one listener is held. A later call replaces the previous one, and null clears it;
     * subclasses null-check before notifying.
     */
    public void setFormFieldOptionListener(FormFieldOptionListener formFieldListener){
        listener = formFieldListener;
    }

    protected FormFieldOptionListener getFormFieldOptionListener(){
        return listener;
    }

    /**
     * Provide observers of FormFieldView the ability to see what {@link FormFieldOption}'s are currently selected
     */
    public interface FormFieldOptionListener{
        public void onFormFieldOptionSelected(FormFieldOption formFieldOption);
        /**
         * Receives the whole current selection, not only the change. MultiDropDownFieldView calls
         * this on every selection change.
         */
        public void onFormFieldOptionsChanged(List<FormFieldOption> formFieldOptions);
    }

}
