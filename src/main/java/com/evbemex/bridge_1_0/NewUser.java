package com.evbemex.bridge_1_0;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * User name and country, kept in MainActivity.achievements. The extra "new_user_registration" is
 * true at the first registration and false when StartMenu edits the profile.
 */
public class NewUser extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user);

        final EditText edtUserName = findViewById(R.id.edtUserName);
        final EditText edtCountry = findViewById(R.id.edtCountry);
        // A missing extra counts as a first registration, and the fields start empty.
        if (!getIntent().getBooleanExtra("new_user_registration", true)) {
            edtUserName.setText(MainActivity.achievements.getString("userName", ""));
            edtCountry.setText(MainActivity.achievements.getString("country", ""));
        }

        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = edtUserName.getText().toString().trim();
                // The name must not be blank after trimming. The country may be empty.
                if (userName.isEmpty()) {
                    Toast.makeText(NewUser.this, "Please input your user name.", Toast.LENGTH_SHORT).show();
                    return;
                }
                MainActivity.achievements.edit().putString("userName", userName)
                        .putString("country", edtCountry.getText().toString().trim()).apply();
                // Returns to the screen that opened this one.
                finish();
            }
        });
    }
}
