/*
 * Shows the series layout and wires three images by explicit Intent: home opens MainActivity, next
 * opens movies and back opens download, its neighbours in the menu order. No finish is called, so
 * a tap starts a new screen without closing this one.
 */
package com.evterio.mods.apk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Guide screen: home returns to the menu; next and back walk the menu order home, dashboard,
 * download, series, movies, enjoy.
 */
public class series extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, which find the home, next and back images in this
        // layout.
        setContentView(R.layout.series);
        ImageView homes = findViewById(R.id.home);
        homes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(series.this,MainActivity.class));
            }
        });
        ImageView nexts = findViewById(R.id.next);
        nexts.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(series.this,movies.class));
            }
        });
        ImageView backs = findViewById(R.id.back);
        backs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(series.this,download.class));
            }
        });
    }
}
