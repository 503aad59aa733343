/*
 * Checks the reading that ResultActivity shows. assertReading expects a showing dialog and an
 * empty result at first. After the delay it expects the name as title, the forecast of the
 * expected row, and a star name and picture taken from the same column of that row.
 */
package com.ixlafen.whoyoubestar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /** Opens the reading as the launcher does, waits out the dialog and checks the row shown. */
    static void assertReading(Intent intent, String name, String[] forecasts, String[][] stars,
            int[][] pictures, int row) throws InterruptedException {
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView result = activity.findViewById(R.id.textView_result);
        // The result is still empty while the dialog shows, so the reading must be filled in
        // later.
        assertEquals("", result.getText().toString());

        // Sleeping 3.5 s lets real time pass the screen's delay, and idling the main looper then
        // runs the queued work that closes the dialog and fills the views.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals(name, ((TextView) activity.findViewById(R.id.textView_title)).getText().toString());
        assertEquals(forecasts[row], result.getText().toString());
        String star = ((TextView) activity.findViewById(R.id.TextView_Star)).getText().toString();
        // The star is random within its row, so its column is found by name and reused to index
        // the picture table.
        int column = Arrays.asList(stars[row]).indexOf(star);
        assertTrue(star, column >= 0);
        ImageView picture = activity.findViewById(R.id.imageView_Result);
        // getCreatedFromResId gives the resource id the drawable was loaded from, tying the
        // picture to the star's column.
        assertEquals(pictures[row][column], shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    static Intent reading(String name, int gender) {
        return new Intent().putExtra("NAME", name).putExtra("GENDER", gender);
    }

    @Test
    public void maleReadingShowsTheRowOfThePointBucket() throws Exception {
        // 7 + 5 + 2 + 1 + 8 = 23 points: row 2
        assertReading(reading("สมชาย", 0), "สมชาย", ResultActivity.maleForecastList,
                ResultActivity.maleStarNameList, ResultActivity.malePicIDList, 2);
    }

    @Test
    public void femaleReadingClampsHighPointsToTheLastRow() throws Exception {
        // 98 points: bucket 9, past the eight rows
        String name = "พรทิพย์ศรีสวัสดิ์";
        // Row 7 is the last of the eight rows.
        assertReading(reading(name, 1), name, ResultActivity.femaleForecastList,
                ResultActivity.femaleStarNameList, ResultActivity.femalePicIDList, 7);
    }

    @Test
    public void everyStarNameHasAPictureOfItsOwn() {
        // The column shown is random, so the pairing is checked on the tables that the reading uses.
        Set<String> names = new HashSet<>();
        Set<Integer> pictures = new HashSet<>();
        for (String[] row : ResultActivity.maleStarNameList) names.addAll(Arrays.asList(row));
        for (String[] row : ResultActivity.femaleStarNameList) names.addAll(Arrays.asList(row));
        for (int[] row : ResultActivity.malePicIDList) for (int id : row) pictures.add(id);
        for (int[] row : ResultActivity.femalePicIDList) for (int id : row) pictures.add(id);
        // The check compares counts of distinct names and distinct picture ids; two names sharing
        // one picture id would make it fail.
        assertEquals(names.size(), pictures.size());
    }
}
