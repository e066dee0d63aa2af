/*
 * Helper that sends the user to the paid app's page in the store.
 */
package com.jalbeza.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Util {
    private static final String PAID_PACKAGE = "com.jalbeza.bible.paid";

    // Opens the paid version's page in the app store; nothing is bought or checked here.
    public static void goPaidVersion(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PAID_PACKAGE)));
    }
}
