/*
 * Shows the review text from a string resource as rendered HTML and asks the user to agree or
 * disagree. Agree opens a confirmation dialog: its Agree button goes on to LoginActivity, and its
 * Cancel button just dismisses it. Disagree goes straight to WelcomeActivity. Neither path
 * finishes this activity, so it stays on the back stack beneath the next screen.
 */
package com.talderix.Pacesetter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ReviewActivity extends Activity {

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_review);

        String html = getString(R.string.list_c);
        final TextView tv = (TextView) findViewById(R.id.bulletList);
        // Html.fromHtml turns the resource's markup into styled text, so tags in the string render
        // instead of showing literally.
        tv.setText(Html.fromHtml(html));

        final Context ctx = this;
        final Button yes = (Button) findViewById(R.id.agree);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                // Cancelable, so the Back key closes the dialog the same way Cancel does.
                builder.setCancelable(true);
                builder.setTitle("Review");
                builder.setMessage("Lorem ipsum dolor sit amet, conesctetur adipiscing elit.");
                builder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setPositiveButton("Agree", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(ctx, LoginActivity.class);
                        ReviewActivity.this.startActivity(i);
                    }
                });
                builder.create().show();
            }
        });

        final Button no = (Button) findViewById(R.id.disagree);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagree skips any confirmation and leaves at once.
                Intent i = new Intent(ctx, WelcomeActivity.class);
                ReviewActivity.this.startActivity(i);
            }
        });
    }
}
