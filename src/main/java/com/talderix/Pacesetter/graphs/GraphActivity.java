/*
 * Hosts the graph screens. onCreate inflates the layout, binds the views, sets up the toolbar with
 * an up arrow and creates the CustomService its fragments share, then lets the bottom bar choose
 * which fragment fills the container. Selecting the blood pressure tab shows a new
 * BloodPressureGraphFragment and the adherence tab a new MedAdherenceGraphFragment.
 * MedAdherenceGraphFragment reaches the service by casting its activity to this class and reading
 * customService.
 */
package com.talderix.Pacesetter.graphs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.UserSession;
import com.talderix.Pacesetter.models.SettingsManager;
import com.talderix.Pacesetter.services.CustomService;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

/**
 * GraphActivity
 *
 * Activity that manages BP readings and Med Adherence Events
 */
public class GraphActivity extends AppCompatActivity {
    private UserSession session;
    /**
     * Public so fragments of this activity can call it; it stays null until onCreate runs, so
     * fragments must not use it before then.
     */
    public CustomService customService;
    private SettingsManager settingsManager;
    private FragmentManager fragmentManager;

    @Bind(R.id.fragmentContainer)
    FrameLayout frameLayout;
    @Bind(R.id.bottomBar)
    BottomBar bottomBar;

    final Context ctx = this;

    public static Intent getStartIntent(Context ctx){
        return new Intent(ctx, GraphActivity.class);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_graph);
        // Must follow setContentView, since binding looks up frameLayout and bottomBar in the
        // content view just set.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        settingsManager = new SettingsManager();
        // Created before the tab listener is registered, so any fragment shown by a tab selection
        // finds the service ready.
        customService = new CustomService(this, settingsManager);
        fragmentManager = getSupportFragmentManager();

        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                FragmentTransaction fragmentTransaction;
                switch (tabId){
                    case R.id.tab_blood_pressure:
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.fragmentContainer, BloodPressureGraphFragment.newInstance());
                        // While the container is still empty the first fragment is not put on the
                        // back stack, so Back does not return to an empty container; later
                        // switches are recorded, so Back steps to the previous graph.
                        if (fragmentManager.findFragmentById(R.id.fragmentContainer) != null) {
                            fragmentTransaction.addToBackStack(null);
                        }
                        fragmentTransaction.commit();
                        break;
                    case R.id.tab_adherence:
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.fragmentContainer, MedAdherenceGraphFragment.newInstance());
                        // Unlike the blood pressure case, this always adds to the back stack, even
                        // when the container is empty.
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                        break;
                }
            }
        });

    }


    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }
}
