/*
 * Shows the privacy layout and wires its one image, back, to start MainActivity by explicit
 * Intent. No finish is called, so the tap opens the menu without closing this screen.
 */
package com.evterio.mods.apk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Privacy screen. The back image returns to the menu, as on AboutUs.
 */
public class privacy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ImageView backs = findViewById(R.id.back);
        backs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(privacy.this,MainActivity.class));
            }
        });
    }
}
