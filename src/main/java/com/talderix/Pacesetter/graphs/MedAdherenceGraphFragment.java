/*
 * Shows medication adherence for a chosen period as a gauge and a percentage label. onCreateView
 * sends a request for today through the host activity's CustomService, and each period button
 * sends another request as a ChartModel that runs from a starting midnight to now. Results arrive
 * as GetMedicationAdherenceEvent on EventBus, received only between onResume and onPause, and the
 * handler scales the percentage onto the gauge. AdherenceTask offers a second path that fetches
 * adherence through UserSession on a background thread and renders it the same way.
 */
package com.talderix.Pacesetter.graphs;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.UserSession;
import com.talderix.Pacesetter.custom.CustomGauge;
import com.talderix.Pacesetter.events.GetMedicationAdherenceEvent;
import com.talderix.Pacesetter.models.ChartModel;
import com.talderix.Pacesetter.models.MedicationAdherence;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * MedAdherenceGraphFragment
 *
 * Fragment that renders adherence from chart model
 */
public class MedAdherenceGraphFragment extends Fragment {
    private static final String TAG = MedAdherenceGraphFragment.class.getSimpleName();

    @Bind(R.id.gauge)
    CustomGauge gauge;
    @Bind(R.id.gaugeTextView)
    TextView gaugeTextView;
    @Bind(R.id.segmentedGroup)
    SegmentedGroup segmentedGroup;
    @Bind(R.id.todayBtn)
    RadioButton todayBtn;

    ChartModel chartModel;

    public static MedAdherenceGraphFragment newInstance(){
        return new MedAdherenceGraphFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle){
        View view = inflater.inflate(R.layout.fragment_adherence_graph, viewGroup, false);
        ButterKnife.bind(this, view);

        // Toggled before the listener is attached, so this selection sends no request; the
        // explicit request at the end of this method covers the initial today view.
        todayBtn.toggle();
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Start times are counted from today's local midnight, not from the current
                // instant.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                switch (i){
                    case R.id.todayBtn:
                        // Each request casts the host to GraphActivity, so this fragment works
                        // only inside that activity and only while attached to it.
                        chartModel = new ChartModel(calendar.getTime(), new Date(), 1);
                        ((GraphActivity) getActivity()).customService.getMedicationAdherence(chartModel);
                        break;
                    case R.id.weekBtn:
                        // At 14:30, for example, the week range starts at midnight seven days back
                        // and ends at 14:30 now, covering seven full days plus today so far.
                        calendar.add(Calendar.DATE, -7);
                        chartModel = new ChartModel(calendar.getTime(), new Date(), 1);
                        ((GraphActivity) getActivity()).customService.getMedicationAdherence(chartModel);
                        break;
                    case R.id.monthBtn:
                        // Month and cumulative ranges use fixed counts of 31 and 365 days, not
                        // calendar months or years.
                        calendar.add(Calendar.DATE, -31);
                        chartModel = new ChartModel(calendar.getTime(), new Date(), 1);
                        ((GraphActivity) getActivity()).customService.getMedicationAdherence(chartModel);
                        break;
                    case R.id.cumulativeBtn:
                        calendar.add(Calendar.DATE, -365);
                        chartModel = new ChartModel(calendar.getTime(), new Date(), 1);
                        ((GraphActivity) getActivity()).customService.getMedicationAdherence(chartModel);
                        break;
                }
            }
        });

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0); //anything 0 - 23
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        chartModel = new ChartModel(calendar.getTime(), new Date(), 1);
        ((GraphActivity) getActivity()).customService.getMedicationAdherence(chartModel);

        return view;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Registering here and unregistering in onPause means adherence events posted while the
        // fragment is paused are not delivered to it. It also keeps the handler from running after
        // onDestroyView has cleared the views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * With EventBus's default thread mode the handler runs on the posting thread; because it
     * updates views, the event has to be posted on the main thread.
     */
    @Subscribe
    public void onGetMedicationAdherenceEvent(GetMedicationAdherenceEvent event){
        MedicationAdherence medicationAdherence = event.getAdherence();
        if (medicationAdherence != null && medicationAdherence.getValue() != null){
            double value;
            // Only the integer part decides the gauge size, while the label below shows the
            // value's own string form.
            if (medicationAdherence.getValue().intValue() == 0){
                value = 0;
            }
            else if (medicationAdherence.getValue().intValue() < 10 && medicationAdherence.getValue().intValue() > 0){
                // For 1 to 9 this builds the text ".0" plus the digit, so 5 becomes 0.05 and the
                // size 0.05 * 270 = 13.5, cast to 13, the same as dividing by 100.
                value = Double.parseDouble(".0" + String.valueOf(medicationAdherence.getValue().intValue())) * 270;
            }
            else{
                // Covers 10 and above: 75 gives 75 / 100.0 * 270 = 202.5, cast to 202, and 100
                // fills the full 270.
                value = medicationAdherence.getValue().intValue() / 100.0 * 270;
            }
            gauge.setSize((int) value);
            gaugeTextView.setText(medicationAdherence.getValue().toString() + "%");
        }
    }

    /**
     * Loads adherence for the ChartModel passed to execute on a worker thread and renders it on
     * the main thread in onPostExecute.
     */
    private class AdherenceTask extends AsyncTask<ChartModel, Void, ChartModel>{
        MedicationAdherence adherence;
        public AdherenceTask(){
            super();
            adherence = new MedicationAdherence();
        }

        @Override
        protected ChartModel doInBackground(ChartModel... params) {
            // Looper.prepare throws if the thread already has a Looper, and AsyncTask reuses its
            // worker threads, so it is called only when none exists yet.
            if (Looper.myLooper() == null){
                Looper.prepare();
            }
            adherence =  UserSession.sharedSession.GetMedicationAdherence(getActivity(), params[0]);
            return params[0];
        }

        @Override
        protected void onPostExecute(ChartModel chartModel){
            // Runs on the main thread and scales the value exactly as the event handler does, so a
            // change to one mapping belongs in both.
            if (adherence.getValue() != null){
                double value;

                if (adherence.getValue().intValue() == 0){
                    value = 0;
                }
                else if (adherence.getValue().intValue() < 10 && adherence.getValue().intValue() > 0){
                    value = Double.parseDouble(".0" + String.valueOf(adherence.getValue().intValue())) * 270;
                }
                else{
                    value = adherence.getValue().intValue() / 100.0 * 270;
                }
                gauge.setSize((int) value);
                gaugeTextView.setText(adherence.getValue().toString() + "%");
            }
        }
    }
}
