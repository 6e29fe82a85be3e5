/*
 * Shows the enjoy layout and wires two images to start other screens by explicit Intent: home
 * opens MainActivity and back opens movies, the screen before it. No next image is wired, so the
 * walk ends here, and no listener calls finish, so a tap leaves this screen open.
 */
package com.evterio.mods.apk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Last guide screen: home returns to the menu, back opens movies.
 */
public class enjoy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enjoy);
        ImageView homes = findViewById(R.id.home);
        homes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(enjoy.this,MainActivity.class));
            }
        });
        ImageView backs = findViewById(R.id.back);
        backs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(enjoy.this,movies.class));
            }
        });
    }
}
