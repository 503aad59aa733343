/*
 * Reads the name field and the gender group only when the read button is pressed, so
 * ResultActivity gets the values on screen at that moment as intent extras.
 */
package com.ixlafen.whoyoubestar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

/**
 * The launcher: asks for a name and a gender, opens ResultActivity and shows the banner ad.
 */
public class MainActivity extends NameBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        createAdmob();

        findViewById(R.id.button_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText nameText = (EditText) findViewById(R.id.editText_name);
                RadioGroup genderGroup = (RadioGroup) findViewById(R.id.radioGroup_gender);

                // Gender falls to 1 whenever radio_male is not the checked id, and that includes
                // nothing checked at all (id -1), which asks for the female reading.
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                intent.putExtra("NAME", nameText.getText().toString());
                /* Gender 0 is male, 1 female */
                intent.putExtra("GENDER", genderGroup.getCheckedRadioButtonId() == R.id.radio_male ? 0 : 1);
                startActivity(intent);
            }
        });
    }
}
