/*
 * Turns an entered name into a result screen. onCreate reads the name and a gender flag from the
 * launching intent and scores the name with ixlafenNameLib.nameToPoint. It uses score/10, capped
 * at the last row, to pick a forecast, then a random star name and picture from the same row of
 * that gender's parallel tables. The picks are held in fields while a progress dialog shows for
 * three seconds. A Timer thread then dismisses the dialog and posts myRunnable to the main-thread
 * Handler, which writes the fields into the views, so the fields must be set before showProgress
 * runs.
 */
package com.ixlafen.whoyoubestar;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ResultActivity extends NameBaseActivity {

    /*  String for Forecast */
    private String mResult;

    /**
     * Eight entries; the row index computed in onCreate picks from this array and from the same
     * row of maleStarNameList and malePicIDList, so all three must keep the same row count and
     * order.
     */
    public static final String[] maleForecastList = {
            "คุณเป็นหนุ่มมั่น ทันสมัย มีจิตใจโอบอ้อมอารี",
            "คุณเป็นหนุ่มมนุษยสัมพันธ์ดี เป็นคนเรียบง่าย สบายๆ เป็นคนสนุกสนานเฮฮา",
            "คุณเป็นหนุ่มมั่นใจ เป็นแพชั่นนิส ตัวฉกาจ",
            "คุณเป็นหนุ่มห้าว หล่อ ขาลุย ถึงไหนถึงกัน",
            "คุณเป็นหนุ่มช่างเจรจา ขี้เล่น ทะเล้น",
            "คุณเป็นหนุ่มมาดนิ่ง สุขุม อบอุ่น สยบความเคลื่อนไหว",
            "คุณเป็นหนุ่มที่มีความมั่นใจสูง เป็นตัวของตัวเอง",
            "คุณเป็นหนุ่มทรงเสน่ห์ มากความสามารถ ไหวพริบดี"
    };

    public static final String[] femaleForecastList = {
            "คุณเป็นสาวมั่น ทันสมัย มีจิตใจโอบอ้อมอารี",
            "คุณเป็นสาวมนุษยสัมพันธ์ดี เรียบง่าย สบายๆ เป็นคนสนุกสนานเฮฮา",
            "คุณเป็นสาวเปรี้ยว เป็นแพชั่นนิสต้าตัวแม่ มั่นใจสุดๆ",
            "คุณเป็นสาวห้าว ชอบลุย ถึงไหนถึงกัน",
            "คุณเป็นสาวช่างเจรจา เป็นกูรูเรื่องความรักเลย",
            "คุณเป็นสาวนิ่ง สุขุม สยบความเคลื่อนไหว",
            "คุณเป็นสาวที่มีความมั่นใจสูง เป็นตัวของตัวเอง",
            "คุณเป็นสาวทรงเสน่ห์ มากความสามารถ ไหวพริบดี"
    };

    /*  String for StarName */
    private String mStarResult;

    /**
     * Each row holds three choices, matching the nextInt(3) column index; row r goes with forecast
     * r and, column by column, with malePicIDList[r].
     */
    public static final String[][] maleStarNameList = {
            {"อ้น สราวุฒิ", "อั้ม อธิชาติ", "เคน ธีรเดช"},
            {"ฌเดชน์", "บอย ปกรณ์", "เจมส์ จิรายุ"},
            {"ไมค์ พิรัชต์", "ดัง พันกร", "โทนี่ รากแก่น"},
            {"ติ๊ก เจษฎาภรณ์", "เรย์ แมคโดนัลด์", "อนันดา เอฟเวอริ่งแฮม"},
            {"เต๋อ ฉันทวิทย์", "ซันนี่ สุวรรณเมธานนท์", "ตั๊ก บริบูรณ์ "},
            {"เวียร์ สกลวัตร", "โป๊บ ธนวรรธน์", "ปิ๊บ รวิชญ์"},
            {"ออฟ ปองศักดิ์", "ฮั่น เดอะสตาร์", "เคน ภูภูมิ"},
            {"สนต์ยุกต์", "ชาคริส", "อเล็กซ์ ธีรเดช"}
    };

    /**
     * Drawable ids laid out exactly like maleStarNameList, so the picture at [r][c] belongs to the
     * name at [r][c].
     */
    public static final int[][] malePicIDList = {
            {R.drawable.aon, R.drawable.aum_ati, R.drawable.ken_t},
            {R.drawable.nadech, R.drawable.boy_pakorn, R.drawable.jame_ji},
            {R.drawable.mike, R.drawable.dung, R.drawable.tony},
            {R.drawable.tik_j, R.drawable.ray, R.drawable.anada},
            {R.drawable.ter, R.drawable.sunny, R.drawable.tuk_b},
            {R.drawable.vier, R.drawable.pope, R.drawable.pip},
            {R.drawable.aoff, R.drawable.hun, R.drawable.ken_p},
            {R.drawable.son, R.drawable.shacrit, R.drawable.alex},
    };

    /**
     * Female counterpart of maleStarNameList with the same eight-by-three shape, paired entry for
     * entry with femalePicIDList.
     */
    public static final String[][] femaleStarNameList = {
            {"อั้ม พัชราภา", "แต้ว ณฐพร", "ญาญ่า อุรัสยา"},
            {"ตุ๊กกี้ ชิงร้อย ", "ชมพู่ ก่อนบ่าย", "อิม อชิตะ"},
            {"คริส หอวัง", "ชมพู่ อารยา", "ลิเดีย ศรัณย์รัชต์"},
            {"เจี๊ยบ ลลนา","เชียร์ ทิฆัมพร", "ซานิ นิภาภรณ์"},
            {"หนิง ปณิตา", "เมย์ เฟื่องอารมณ์", "กาลาแมร์ พัชรศรี"},
            {"มิว นิษฐา", "เชอรี่ เขมอัปสร", "แอน สิเรียม"},
            {"เจนนี่ เที่ยนโพธิ์สุวรรณ", "เจน สุดา ปานโต", "VJ วุ้นเส้น"},
            {"โอปอลล์", "ต้นหอม", "พอลล่า เทเลอร์"},

    };

    public static final int[][] femalePicIDList = {
            {R.drawable.aum, R.drawable.taw, R.drawable.yaya},
            {R.drawable.tukky, R.drawable.chompu_baai, R.drawable.im},
            {R.drawable.kris, R.drawable.chompu, R.drawable.lidia},
            {R.drawable.jeab_lalana, R.drawable.cheer, R.drawable.sani},
            {R.drawable.ning, R.drawable.may, R.drawable.mare},
            {R.drawable.mew, R.drawable.cherry, R.drawable.ann},
            {R.drawable.jenny, R.drawable.janesuda, R.drawable.woonsen},
            {R.drawable.opall, R.drawable.tonhorm, R.drawable.polla},
    };


    private int mPicID;

    /**
     * Built while the activity is constructed on the main thread, so runnables posted here from
     * the Timer thread run on the main thread, where views may be changed.
     */
    final Handler myHandler = new Handler();
    /**
     * Only reads mResult, mStarResult and mPicID, which onCreate fills in before the timer is
     * started.
     */
    final Runnable myRunnable = new Runnable() {
        @Override
        public void run() {
            /* Set Result to screen */
            TextView resultText = (TextView) findViewById( R.id.textView_result );
            resultText.setText(mResult);

            /* Set StarName */
            TextView starText = (TextView) findViewById( R.id.TextView_Star );
            starText.setText(mStarResult);

            /* Set Pic */
            ImageView resultImg = (ImageView) findViewById( R.id.imageView_Result );
            resultImg.setImageResource(mPicID);
        }

    };

    private void UpdateGUI() {
        myHandler.post(myRunnable);
    }

    private void showProgress() {
        final ProgressDialog dlg = ProgressDialog.show(ResultActivity.this,
                getString(R.string.app_name),
                getResources().getString(R.string.wait_process_text), false);
        dlg.show();

        // The task runs once after the delay, on the Timer's own background thread rather than the
        // UI thread.
        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                dlg.dismiss(); // when the task active then close the dialog
                t.cancel(); // also stop the timer thread
                // The view update is posted through the Handler because this code is still on the
                // Timer thread.
                UpdateGUI();
            }
        }, 3000); // after 3 second (or 3000 miliseconds), the task will be active.
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result );

        // The intent must carry extras holding a "NAME" string, since nameToPoint reads its
        // length; a missing "GENDER" makes getInt return 0, which selects the male tables.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String namestr = bundle.getString("NAME");
        int selGender = bundle.getInt("GENDER");

        /* Set Title with name input */
        TextView titleText = (TextView) findViewById( R.id.textView_title );
        titleText.setText(namestr);

        /* Create Random for Pic Choice*/
        final Random _ran = new Random();
        // Column 0 to 2, one per entry in a row; the same column is used for the star name and the
        // picture so they match.
        int randomIdx = _ran.nextInt(3);

        //noinspection ConstantConditions
        int point = ixlafenNameLib.nameToPoint(namestr);

        /* Gender 0 is male, anything else female */
        if( selGender == 0 ) {
            int idx;
            // Clamp example: score 37 gives 37/10 = 3, so row 3; score 95 gives 9, past the last
            // index 7, so row 7. Scores are never negative, so the row never drops below 0.
            if( point / 10 > maleForecastList.length - 1)
                idx = maleForecastList.length - 1;
            else
                idx = point / 10;

            mResult = maleForecastList[idx];
            mStarResult  = maleStarNameList[idx][randomIdx];
            mPicID = malePicIDList[idx][randomIdx];
        }
        else {
            int i;
            if( point / 10 > femaleForecastList.length - 1)
                i = femaleForecastList.length - 1;
            else
                i = point / 10;

            mResult = femaleForecastList[i];
            mStarResult  = femaleStarNameList[i][randomIdx];
            mPicID = femalePicIDList[i][randomIdx];
        }

        // Runs last because the delayed task displays the fields set above.
        showProgress();
    }

}
