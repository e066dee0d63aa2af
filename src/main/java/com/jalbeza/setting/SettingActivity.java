/*
 * Adds a SettingFragment that fills the window's content area when the activity is created.
 */
package com.jalbeza.setting;

import android.app.Activity;
import android.os.Bundle;

// Launcher activity: hosts the settings screen.
public class SettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commit();
        }
    }
}
