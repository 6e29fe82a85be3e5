/*
 * Shows the home layout and wires two images by explicit Intent: home opens MainActivity and next
 * opens dashboard. No back image is wired, since this is the first screen of the walk.
 */
package com.evterio.mods.apk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * First guide screen: home returns to the menu, next opens dashboard.
 */
public class home extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below search this layout, so it must be set first; the home id here names an
        // image, not this activity.
        setContentView(R.layout.home);
        ImageView homes = findViewById(R.id.home);
        homes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(home.this,MainActivity.class));
            }
        });
        ImageView nexts = findViewById(R.id.next);
        nexts.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(home.this,dashboard.class));
            }
        });
    }
}
