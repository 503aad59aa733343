/*
 * Tests the share item of a reading screen. Pressing it must start an ACTION_SEND of a real JPEG
 * file, wrapped in a chooser when no activity matches, or addressed straight to the matching
 * activity.
 */
package com.ixlafen.whoyoubestar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class NameBaseActivityTest {

    /** Presses the share item, checks the JPEG that the ACTION_SEND carries, returns the started intent. */
    private static Intent share(Activity activity) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.action_facebook);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A chooser carries the send intent in EXTRA_INTENT, while a direct share is the send
        // intent itself, so both shapes are unwrapped to one check.
        Intent send = Intent.ACTION_CHOOSER.equals(started.getAction())
                ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        File file = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(2, in.read(head));
        }
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the file holds JPEG data and is not only
        // named .jpg.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, head);
        return started;
    }

    private static Activity reading() {
        return Robolectric.buildActivity(ResultActivity.class, ResultActivityTest.reading("มานี", 1))
                .setup().get();
    }

    @Test
    public void shareItemSavesTheScreenAndOffersItThroughAChooser() throws Exception {
        // Nothing here is registered for ACTION_SEND, so the lookup finds no match and the chooser
        // is used.
        assertEquals(Intent.ACTION_CHOOSER, share(reading()).getAction());
    }

    @Test
    public void shareGoesStraightToAnInstalledFacebookApp() throws Exception {
        Activity activity = reading();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.facebook.katana";
        info.activityInfo.name = "com.facebook.ShareActivity";
        // Registering this activity for image/jpeg sends gives the package lookup a match, so the
        // intent is addressed to its class and no chooser is shown.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/jpeg"), info);

        Intent sent = share(activity);
        assertEquals("com.facebook.ShareActivity", sent.getComponent().getClassName());
    }
}
