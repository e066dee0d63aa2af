/*
 * Drives SettingActivity under Robolectric to check two things. The French version radio group
 * must show and write the "first_bible_code" preference. The paid-version button must start a
 * store view intent. Each launch() builds a fresh activity, so the screen reads whatever is saved
 * at that moment.
 */
package com.jalbeza.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.jalbeza.bible.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final SharedPreferences preferences =
            RuntimeEnvironment.getApplication().getSharedPreferences("BIBLE", Context.MODE_PRIVATE);

    private static Activity launch() {
        // setup() runs create, start and resume, so the fragment's views exist before findViewById
        // is called.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static int checkedVersion(Activity activity) {
        return ((RadioGroup) activity.findViewById(R.id.frenchBibleVersionGroup)).getCheckedRadioButtonId();
    }

    @Test
    public void showsSavedVersion() {
        // With nothing saved, BDS is checked. After saving LSG, the LSG button is checked. An
        // unknown code such as KJV leaves every button unchecked, so getCheckedRadioButtonId
        // returns -1.
        assertEquals(R.id.french_bible_bds, checkedVersion(launch()));
        preferences.edit().putString("first_bible_code", "LSG").commit();
        assertEquals(R.id.french_bible_lsg, checkedVersion(launch()));
        preferences.edit().putString("first_bible_code", "KJV").commit();
        assertEquals(-1, checkedVersion(launch()));
    }

    @Test
    public void choosingVersionSavesItsCode() {
        Activity activity = launch();
        // A click saves at once. The neg1979 button maps to the code "NEG79", not to its id's
        // spelling.
        activity.findViewById(R.id.french_bible_neg1979).performClick();
        assertEquals("NEG79", preferences.getString("first_bible_code", null));
        activity.findViewById(R.id.french_bible_lsg).performClick();
        assertEquals("LSG", preferences.getString("first_bible_code", null));
        activity.findViewById(R.id.french_bible_bds).performClick();
        assertEquals("BDS", preferences.getString("first_bible_code", null));
    }

    @Test
    public void paidVersionButtonOpensStorePage() {
        Activity activity = launch();
        activity.findViewById(R.id.btn_paid_version).performClick();
        // The shadow records the started intent instead of opening the store, so the action and
        // URI can be inspected.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.jalbeza.bible.paid", intent.getDataString());
    }
}
