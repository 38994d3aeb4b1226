/*
 * Lists the blood pressure sessions of a period chosen on a segmented control. Each choice builds
 * a new ChartModel from a start date to now and asks the hosting GraphActivity's customService for
 * the chart. The answer comes back on the EventBus as a GetBloodPressureChartEvent, which this
 * fragment only hears between onResume and onPause. Each session then becomes one text row in the
 * list.
 */
package com.talderix.Pacesetter.graphs;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.events.GetBloodPressureChartEvent;
import com.talderix.Pacesetter.models.BloodPressureSession;
import com.talderix.Pacesetter.models.ChartModel;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * BloodPressureGraphFragment
 *
 * Fragment that lists the blood pressure sessions (date, systolic/diastolic) of the chosen period.
 * Like MedAdherenceGraphFragment it must be attached to a GraphActivity, whose customService
 * makes the request.
 */
public class BloodPressureGraphFragment extends Fragment {

    SegmentedGroup segmentedGroup;
    RadioButton todayBtn;
    ListView sessionList;

    ArrayAdapter<String> adapter;
    /**
     * The period in use; replaced on each choice and read by requestChart, so a resume re-requests
     * the last chosen period.
     */
    ChartModel chartModel;

    public static BloodPressureGraphFragment newInstance(){
        return new BloodPressureGraphFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle){
        View view = inflater.inflate(R.layout.fragment_blood_pressure_graph, viewGroup, false);
        segmentedGroup = (SegmentedGroup) view.findViewById(R.id.segmentedGroup);
        todayBtn = (RadioButton) view.findViewById(R.id.todayBtn);
        sessionList = (ListView) view.findViewById(R.id.sessionList);

        // The adapter keeps its own list, so adapter.clear and adapter.add below change the rows
        // directly.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        sessionList.setAdapter(adapter);

        // Toggled before the listener is attached, so this does not fire a request; the "today"
        // range is requested in onResume.
        todayBtn.toggle();
        // Today's range runs from 00:00 to the moment the view is created.
        chartModel = new ChartModel(startOfToday().getTime(), new Date(), 1);

        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Same periods as MedAdherenceGraphFragment: today, 7, 31 or 365 days back from
                // today 00:00.
                Calendar calendar = startOfToday();
                // For the week button the start is seven days before today's midnight. An id
                // outside the four buttons returns with no request.
                switch (i){
                    case R.id.todayBtn:
                        break;
                    case R.id.weekBtn:
                        calendar.add(Calendar.DATE, -7);
                        break;
                    case R.id.monthBtn:
                        calendar.add(Calendar.DATE, -31);
                        break;
                    case R.id.cumulativeBtn:
                        calendar.add(Calendar.DATE, -365);
                        break;
                    default:
                        return;
                }
                // The end is the time of the choice, so readings taken up to that moment are
                // included.
                chartModel = new ChartModel(calendar.getTime(), new Date(), 1);
                requestChart();
            }
        });

        return view;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Registered before the request, so its answer cannot arrive unheard.
        EventBus.getDefault().register(this);
        // A request is made on every resume, so coming back to this screen refreshes the list.
        requestChart();
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pairs with the register in onResume; an answer that arrives while paused is not
        // delivered here.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onGetBloodPressureChartEvent(GetBloodPressureChartEvent event){
        // The rows are cleared first, so a null session list leaves the list empty.
        adapter.clear();
        List<BloodPressureSession> sessions = event.getSessions();
        if (sessions == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy h:mm a", Locale.getDefault());
        for (BloodPressureSession session : sessions) {
            // For example "Mar 4, 2019 9:15 AM  128/84".
            String date = session.getResultdate() != null ? format.format(session.getResultdate()) : "";
            // A missing date gives an empty date part, and missing readings show as "-".
            adapter.add(date + "  " + value(session.getSystolic()) + "/" + value(session.getDia()));
        }
    }

    /**
     * Works only while the fragment is attached to a GraphActivity; any other host makes the cast
     * throw.
     */
    private void requestChart(){
        ((GraphActivity) getActivity()).customService.getBloodPressureChart(chartModel);
    }

    private static String value(Double reading){
        // Rounds to the nearest whole number, so 127.6 shows as 128.
        return reading != null ? String.valueOf(Math.round(reading)) : "-";
    }

    /**
     * Uses the default time zone, so "today" is the device's local day.
     */
    private static Calendar startOfToday(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
