/*
 * Rate screen: on creation it subscribes to a remote database node and keeps the node's latest
 * string in storeLink. The rate button opens storeLink as a view intent, and the other button
 * counts an ad step and opens Page1.
 */
package com.QUABETO.amnumbers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ads.AdCounter;

import base.BaseAdActivity;

import database.DataSnapshot;
import database.DatabaseError;
import database.DatabaseNode;
import database.ValueListener;

import java.util.Objects;

public class ActivityRate extends BaseAdActivity {

    /**
     * This field is static, so it keeps the last link across instances. It stays empty until the
     * first snapshot arrives, and a node with no value empties it.
     */
    public static String storeLink = "";

    public ActivityRate() {
        AdCounter.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);

        DatabaseNode.initialize(this);
        DatabaseNode dbref = new DatabaseNode("https://app-database.example/Usanumbers/storelink");
        dbref.addValueListener(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing value becomes the empty string, so Uri.parse never receives null.
                storeLink = Objects.toString(dataSnapshot.getValue(String.class), "");
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }


    public void rate(View view) {
        Intent myIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(storeLink));
        // resolveActivity returns null when no installed app handles the link, and the tap then
        // does nothing.
        if (myIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(myIntent);
        }
    }

    public void ignor(View view){
        // The counter is incremented before navigating, and this activity is not finished, so it
        // stays on the back stack under Page1.
        AdCounter.getInstance().increment();
        startActivity(new Intent(ActivityRate.this, Page1.class));
    }
}
