/*
 * Error panel meant to sit inside a parent fragment, which must implement ErrorListener; its
 * button calls that parent's retry. The item and a message travel in the arguments as strings, the
 * item as Gson JSON. The item is rebuilt in onCreate and used only to tint the title and subtext
 * with its body color.
 */
package edu.misania.tachl.mobileCMS.tools.common;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Item;

public class ErrorFragment extends Fragment implements View.OnClickListener
{

  private ErrorListener errorListener;
  private String errorMsg;
  private TextView errorTitle;
  private TextView errorSubText;
  private Button errorBtn;
  private Item item;
  private Menu menu;

  /**
   * Gson writes the item's runtime fields, but onCreate reads the JSON back as Item.class, so only
   * fields declared on Item survive the round trip.
   */
  public static ErrorFragment newInstance(Item item, String errorMsg)
  {
    Bundle args = new Bundle();
    Gson gson = new Gson();
    args.putString("message", errorMsg);
    String jsonString = gson.toJson(item);
    args.putString("item", jsonString);

    ErrorFragment fragment = new ErrorFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * A parent that does not implement ErrorListener fails here at creation with a
   * ClassCastException naming it, rather than later on click.
   */
  public void onAttachToParentFragment(Fragment fragment)
  {
    try
    {

      errorListener = (ErrorListener) fragment;
    }
    catch (ClassCastException e)
    {
      throw new ClassCastException(fragment.toString() + " must implement ErrorListener");
    }
  }


  @Override
  public void onCreate(Bundle savedInstanceState)
  {

    super.onCreate(savedInstanceState);
    // Binds the listener in onCreate, so the fragment has to be added as a child of the fragment
    // that will handle retry.
    onAttachToParentFragment(getParentFragment());

    Gson gson = new Gson();
    errorMsg = getArguments().getString("message");
    item = gson.fromJson(getArguments().getString("item"), Item.class);

  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_error,
        container, false);
    errorTitle = (TextView) view.findViewById(R.id.errorTitle);
    errorSubText = (TextView) view.findViewById(R.id.errorSubtext);
    errorBtn = (Button) view.findViewById(R.id.errorBtn);
    errorBtn.setOnClickListener(this);
    // Safe to call here because onCreate, which runs before onCreateView, has already rebuilt
    // item.
    setTheme();

    return view;

  }


  private void setTheme()
  {
    // The body color must be a string Color.parseColor accepts, or it throws. A null color keeps
    // the layout's text colors.
    if (item.getBodyColor() != null)
    {
      errorTitle.setTextColor(Color.parseColor(item.getBodyColor()));
      errorSubText.setTextColor(Color.parseColor(item.getBodyColor()));
    }

  }


  @Override
  public void onClick(View view)
  {

    int clickedViewId = view.getId();

    if (clickedViewId == R.id.errorBtn)
    {
      errorListener.retry();
    }

  }
}
