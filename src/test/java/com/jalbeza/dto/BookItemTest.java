/*
 * Checks how BookItem picks a table name and search value from its audio array, under Robolectric,
 * so the saved audio type comes from the "BIBLE" SharedPreferences file. Each test builds JSON
 * entries with code, table and search fields. The preference key is "audio_type_" followed by the
 * bible code that item() sets.
 */
package com.jalbeza.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookItemTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static JSONObject audio(String code, String table, int search) throws Exception {
        return new JSONObject().put("code", code).put("table", table).put("search", search);
    }

    /**
     * The bible code LSG makes the key written by saveAudioType, "audio_type_LSG", the one
     * BookItem is expected to read.
     */
    private static BookItem item(JSONObject... entries) {
        BookItem item = new BookItem();
        item.setBibleCode("LSG");
        item.setAudioArray(new JSONArray(java.util.Arrays.asList(entries)));
        return item;
    }

    private void saveAudioType(String type) {
        // commit() writes synchronously, so the value is in place before the assertions run.
        context.getSharedPreferences("BIBLE", Context.MODE_PRIVATE).edit().putString("audio_type_LSG", type).commit();
    }

    @Test
    public void savedAudioTypePicksMatchingEntryIgnoringCase() throws Exception {
        // Lowercase "drama" is meant to match the "DRAMA" entry, yielding "drama_table" and 2.
        saveAudioType("drama");
        BookItem item = item(audio("PLAIN", "plain_table", 1), audio("DRAMA", "drama_table", 2));
        assertEquals("drama_table", item.getTableName(context));
        assertEquals(2, item.getSearch(context));
    }

    @Test
    public void nothingSavedTakesFirstEntry() throws Exception {
        // Relies on each Robolectric test starting with empty preferences, so the first entry
        // wins.
        BookItem item = item(audio("PLAIN", "plain_table", 1), audio("DRAMA", "drama_table", 2));
        assertEquals("plain_table", item.getTableName(context));
        assertEquals(1, item.getSearch(context));
    }

    @Test
    public void singleEntryIsTakenWhateverIsSaved() throws Exception {
        // The saved "DRAMA" has no matching entry here, yet the lone PLAIN entry is still
        // expected.
        saveAudioType("DRAMA");
        BookItem item = item(audio("PLAIN", "plain_table", 1));
        assertEquals("plain_table", item.getTableName(context));
        assertEquals(1, item.getSearch(context));
    }

    @Test
    public void noAudioArrayGivesNullAndZero() {
        // No audio array is set at all, so the expected results are a null table name and a search
        // of 0.
        BookItem item = new BookItem();
        assertNull(item.getTableName(context));
        assertEquals(0, item.getSearch(context));
    }
}
