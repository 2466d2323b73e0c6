package com.QUABETO.amnumbers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;

import base.BaseAdActivity;

import database.DataSnapshot;
import database.DatabaseError;
import database.DatabaseNode;
import database.ValueListener;

import java.util.Objects;

public class ActivityUpdate extends BaseAdActivity {
    /**
     * This is kept apart from ActivityRate.storeLink even though both read the same node. It stays
     * empty until the first snapshot arrives, and a node with no value empties it.
     */
    public static String storeLink="";

    /**
     * Because super is not called, back does nothing here; the update button is the only way
     * forward.
     */
    @Override
    public void onBackPressed() {
        // back press is disabled in this activity
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView(R.layout.activity_update);


        DatabaseNode.initialize(this);
        DatabaseNode dbref = new DatabaseNode("https://app-database.example/Usanumbers/storelink");

        dbref.addValueListener(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                storeLink = Objects.toString(dataSnapshot.getValue(String.class), "");
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * IronSource expects the host activity to forward its pause and resume events.
     */
    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    public void btnupdate(View view) {
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink));
        // The resolveActivity guard prevents ActivityNotFoundException when nothing handles the
        // link.
        if (myIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(myIntent);
        }
    }
}
