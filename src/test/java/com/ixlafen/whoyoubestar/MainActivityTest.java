/*
 * Drives the launcher under Robolectric. It types a name, checks female and presses read, then
 * checks the started intent's target and extras, and passes it to ResultActivityTest.assertReading
 * to check the reading shown.
 */
package com.ixlafen.whoyoubestar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void typedNameAndFemaleOpenTheFemaleReading() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText_name)).setText("มานี");
        // performClick on the radio button makes it the group's checked id, so GENDER must come
        // out as 1.
        activity.findViewById(R.id.radio_female).performClick();
        activity.findViewById(R.id.button_read).performClick();

        // Robolectric records the intent given to startActivity instead of opening the activity,
        // and getNextStartedActivity hands that intent back.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("มานี", intent.getStringExtra("NAME"));
        assertEquals(1, intent.getIntExtra("GENDER", -1));
        // 5 + 1 + 5 + 7 = 18 points: row 1
        ResultActivityTest.assertReading(intent, "มานี", ResultActivity.femaleForecastList,
                ResultActivity.femaleStarNameList, ResultActivity.femalePicIDList, 1);
    }
}
