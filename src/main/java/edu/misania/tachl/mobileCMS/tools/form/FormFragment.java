/*
 * Displays a form and drives its submission through the item service and event-bus replies. When
 * the Form's fields are already known, a DynamicForm is built at once; otherwise a loading overlay
 * is shown and the fields are requested, and the form is built when a matching FormFieldsEvent
 * arrives. The submit action validates, collects results and submits them; a FormSubmissionEvent
 * then triggers a request for the next item, and the resulting ItemEvent hides the overlay and
 * navigates. Each handler acts only on events whose calling item has this form's item id.
 */
package edu.misania.tachl.mobileCMS.tools.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.FormFieldsEvent;
import edu.misania.tachl.mobileCMS.events.FormSubmissionEvent;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.models.Form;
import edu.misania.tachl.mobileCMS.models.FormResult;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FormFragment extends ItemFragment {
    private Form form;
    private LinearLayout formView;
    private RelativeLayout formLayout;
    private DynamicForm dynamicForm;
    private ImageView backgroundImage;

    /**
     * The form is stored in the arguments under the same "item" key the activity reads from its
     * intent.
     */
    public static FormFragment newInstance(Form form) {
        Bundle args = new Bundle();
        args.putSerializable("item", form);

        FormFragment fragment = new FormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tool_form, container, false);
        return rootView;
    }

    /**
     * Setup runs here rather than in onCreateView, because init reads views through getView().
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        setTheme();
    }

    private void init() {
        form = (Form) getItem();
        formLayout = (RelativeLayout) getView().findViewById(R.id.formLayout);
        formView = (LinearLayout) getView().findViewById(R.id.formView);
        backgroundImage = (ImageView) getView().findViewById(R.id.backgroundImage);
        // The overlay stays up until the fields are set up. With no fields yet, they are requested
        // and arrive as a FormFieldsEvent.
        addLoadingOverlay(formLayout);

        // A form that already has fields is shown at once; a form with null fields waits on the
        // service reply.
        if (form.getFields() != null) {
            setUpForm();
        } else {
            showLoadingOverlay(true);
            getItemService().getFormFields(form.getFormId(), form);
        }
    }

    private void setTheme() {
        setBackground(formLayout, backgroundImage);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The submit action is offered only while the item is visible.
        if (isItemVisible()) {
            inflater.inflate(R.menu.menu_form, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (isItemVisible()) {
            switch (item.getItemId()) {
                case R.id.action_submit:
                    // dynamicForm stays null until the fields are set up, so tapping submit
                    // earlier does nothing but still consumes the tap.
                    if (dynamicForm != null) {
                        submitForm();
                    }

                    return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    public void onResume() {
        super.onResume();
    }

    private void setUpForm() {
        dynamicForm = new DynamicForm(getContext(), form);
        dynamicForm.createViews(formView);
        showLoadingOverlay(false);
    }

    private void submitForm() {
        // When any field fails, nothing is sent and the overlay is not shown.
        if (dynamicForm.validate()) {
            List<FormResult> results = dynamicForm.getResults();

            getItemService().submitForm(form.getFormId(), results, form);
            // The overlay stays up through the submission and next-item requests, until onGetItem
            // hides it.
            showLoadingOverlay(true);
        }
    }

    @Subscribe
    public void onGetFormFields(FormFieldsEvent event) {
        // The item id comparison ignores replies meant for other items.
        if (event.getCallingItem().getItemId() == form.getItemId()) {
            form.setFields(event.getFormFields());
            setUpForm();
        }
    }

    @Subscribe
    public void onFormSubmission(FormSubmissionEvent event) {
        if (event.getCallingItem().getItemId() == form.getItemId()) {
            // The next item arrives later as an ItemEvent.
            getItemService().getNextItem(form.getItemId(), form);
        }
    }

    @Subscribe
    public void onGetItem(ItemEvent itemEvent) {
        // The calling item is null-checked before its id is compared.
        if (itemEvent.getCallingItem() != null && itemEvent.getCallingItem().getItemId() == form.getItemId()) {
            if (itemEvent.getItemReceiptAction() == ItemReceiptAction.SetNextItem) {
                Item item = itemEvent.getItem();
                showLoadingOverlay(false);
                // When SetNextItem carries no item, the overlay is hidden and the screen stays on
                // the form.
                if (item != null) {
                    navigateToItem(item);
                }
            } else if (itemEvent.getItemReceiptAction() == ItemReceiptAction.NavigateToItem) {
                showLoadingOverlay(false);
                navigateToItem(itemEvent.getItem());
            }
        }
    }

    /**
     * Returns true only when a child fragment entry was popped.
     */
    public boolean onBackPressed() {
        return getChildFragmentManager().popBackStackImmediate();
    }
}
