/*
 * Inflates the main fragment layout and wires its blood-pressure button so that each tap opens
 * MeasurementsActivity; the fragment keeps no state of its own.
 */
package com.talderix.Pacesetter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class MeasurementsActivityFragment extends Fragment
{
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_main, container, false);

    Button btnBloodPressure = (Button)view.findViewById(R.id.btnBloodPressure);

    btnBloodPressure.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // getActivity() supplies the context for the intent, so the click relies on the fragment
        // still being attached to its activity when the button is tapped.
        Intent intent = new Intent(getActivity(), MeasurementsActivity.class);
        startActivity(intent);
      }
    });

    return view;
  }
}
