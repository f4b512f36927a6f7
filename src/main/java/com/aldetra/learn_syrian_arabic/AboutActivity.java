package com.aldetra.learn_syrian_arabic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AboutActivity explains the essential of the app
 */

public class AboutActivity extends AppCompatActivity {

    /**
     * Only the static activity_about layout is shown here; this screen sets up no sound, ads or
     * list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the content of the activity to activity_about.xml layout file
        setContentView(R.layout.activity_about);
    }
}
