/*
 * Builds a full-screen activity that lists 60 achievement rows and IMP totals, all read from the
 * shared preferences object MainActivity.achievements. onCreate binds each row's image, title,
 * count text and container by index from four parallel ID arrays. PrintAchievements then marks
 * every row whose stored count is above zero. The reset button opens a confirmation dialog. Its
 * Yes handler zeroes only the total IMPs, total boards and average IMPs keys and rewrites the two
 * IMP labels, so achievement counts and the title's total stay as they are. An ad banner is
 * requested when the screen is created.
 */
package com.evbemex.bridge_1_0;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Achievements extends AppCompatActivity
{

    private AdView mAdView;

    private TextView txtTotalIMPs, txtAverageIMPs, txtAchievementsTitle;

    /**
     * Layout IDs of the 60 row containers. Index i here, in achievementsImg_ID, achievementsTxt_ID
     * and achievementsCount_ID, and in MainActivity.ACHIEVEMENT_NAME all refer to the same
     * achievement, so the four arrays must keep the same length and order.
     */
    private int[] achievement_linear_ID = {R.id.achievements_linear_0,R.id.achievements_linear_1,R.id.achievements_linear_2,
                                                 R.id.achievements_linear_3,R.id.achievements_linear_4,R.id.achievements_linear_5,
                                                 R.id.achievements_linear_6,R.id.achievements_linear_7,R.id.achievements_linear_8,
                                                 R.id.achievements_linear_9,R.id.achievements_linear_10,R.id.achievements_linear_11,
                                                 R.id.achievements_linear_12,R.id.achievements_linear_13,R.id.achievements_linear_14,
                                                 R.id.achievements_linear_15,R.id.achievements_linear_16,R.id.achievements_linear_17,
                                                 R.id.achievements_linear_18,R.id.achievements_linear_19,R.id.achievements_linear_20,
                                                 R.id.achievements_linear_21,R.id.achievements_linear_22,R.id.achievements_linear_23,
                                                 R.id.achievements_linear_24,R.id.achievements_linear_25,R.id.achievements_linear_26,
                                                 R.id.achievements_linear_27,R.id.achievements_linear_28,R.id.achievements_linear_29,
                                                 R.id.achievements_linear_30,R.id.achievements_linear_31,R.id.achievements_linear_32,
                                                 R.id.achievements_linear_33,R.id.achievements_linear_34,R.id.achievements_linear_35,
                                                 R.id.achievements_linear_36,R.id.achievements_linear_37,R.id.achievements_linear_38,
                                                 R.id.achievements_linear_39,R.id.achievements_linear_40,R.id.achievements_linear_41,
                                                 R.id.achievements_linear_42,R.id.achievements_linear_43,R.id.achievements_linear_44,
                                                 R.id.achievements_linear_45,R.id.achievements_linear_46,R.id.achievements_linear_47,
                                                 R.id.achievements_linear_48,R.id.achievements_linear_49,R.id.achievements_linear_50,
                                                 R.id.achievements_linear_51,R.id.achievements_linear_52,R.id.achievements_linear_53,
                                                 R.id.achievements_linear_54,R.id.achievements_linear_55,R.id.achievements_linear_56,
                                                 R.id.achievements_linear_57,R.id.achievements_linear_58,R.id.achievements_linear_59
                                                            };

    private int[] achievementsImg_ID = {R.id.img_0,R.id.img_1,R.id.img_2,R.id.img_3,R.id.img_4,
                                              R.id.img_5,R.id.img_6,R.id.img_7,R.id.img_8,R.id.img_9,
                                              R.id.img_10,R.id.img_11,R.id.img_12,R.id.img_13,R.id.img_14,
                                              R.id.img_15,R.id.img_16,R.id.img_17,R.id.img_18,R.id.img_19,
                                              R.id.img_20,R.id.img_21,R.id.img_22,R.id.img_23,R.id.img_24,
                                              R.id.img_25,R.id.img_26,R.id.img_27,R.id.img_28,R.id.img_29,
                                              R.id.img_30,R.id.img_31,R.id.img_32,R.id.img_33,R.id.img_34,
                                              R.id.img_35,R.id.img_36,R.id.img_37,R.id.img_38,R.id.img_39,
                                              R.id.img_40,R.id.img_41,R.id.img_42,R.id.img_43,R.id.img_44,
                                              R.id.img_45,R.id.img_46,R.id.img_47,R.id.img_48,R.id.img_49,
                                              R.id.img_50,R.id.img_51,R.id.img_52,R.id.img_53,R.id.img_54,
                                              R.id.img_55,R.id.img_56,R.id.img_57,R.id.img_58,R.id.img_59};

    private int[] achievementsTxt_ID = {R.id.title_0,R.id.title_1,R.id.title_2,R.id.title_3,R.id.title_4,
                                              R.id.title_5,R.id.title_6,R.id.title_7,R.id.title_8,R.id.title_9,
                                              R.id.title_10,R.id.title_11,R.id.title_12,R.id.title_13,R.id.title_14,
                                              R.id.title_15,R.id.title_16,R.id.title_17,R.id.title_18,R.id.title_19,
                                              R.id.title_20,R.id.title_21,R.id.title_22,R.id.title_23,R.id.title_24,
                                              R.id.title_25,R.id.title_26,R.id.title_27,R.id.title_28,R.id.title_29,
                                              R.id.title_30,R.id.title_31,R.id.title_32,R.id.title_33,R.id.title_34,
                                              R.id.title_35,R.id.title_36,R.id.title_37,R.id.title_38,R.id.title_39,
                                              R.id.title_40,R.id.title_41,R.id.title_42,R.id.title_43,R.id.title_44,
                                              R.id.title_45,R.id.title_46,R.id.title_47,R.id.title_48,R.id.title_49,
                                              R.id.title_50,R.id.title_51,R.id.title_52,R.id.title_53,R.id.title_54,
                                              R.id.title_55,R.id.title_56,R.id.title_57,R.id.title_58,R.id.title_59};

    private int[] achievementsCount_ID = {R.id.count_0,R.id.count_1,R.id.count_2,R.id.count_3,R.id.count_4,
                                                R.id.count_5,R.id.count_6,R.id.count_7,R.id.count_8,R.id.count_9,
                                                R.id.count_10,R.id.count_11,R.id.count_12,R.id.count_13,R.id.count_14,
                                                R.id.count_15,R.id.count_16,R.id.count_17,R.id.count_18,R.id.count_19,
                                                R.id.count_20,R.id.count_21,R.id.count_22,R.id.count_23,R.id.count_24,
                                                R.id.count_25,R.id.count_26,R.id.count_27,R.id.count_28,R.id.count_29,
                                                R.id.count_30,R.id.count_31,R.id.count_32,R.id.count_33,R.id.count_34,
                                                R.id.count_35,R.id.count_36,R.id.count_37,R.id.count_38,R.id.count_39,
                                                R.id.count_40,R.id.count_41,R.id.count_42,R.id.count_43,R.id.count_44,
                                                R.id.count_45,R.id.count_46,R.id.count_47,R.id.count_48,R.id.count_49,
                                                R.id.count_50,R.id.count_51,R.id.count_52,R.id.count_53,R.id.count_54,
                                                R.id.count_55,R.id.count_56,R.id.count_57,R.id.count_58,R.id.count_59};

    /**
     * These view arrays are filled by the lookup loop in onCreate and hold nulls until then, so
     * PrintAchievements may only run after that loop.
     */
    private ImageView[] achievementsImg = new ImageView[60];
    private TextView[] achievementsTxt = new TextView[60];
    private TextView[] achievementsCount = new TextView[60];
    private LinearLayout[] achievements_linear = new LinearLayout[60];

    private Button btnResetIMPs;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, because Android rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_achievements);

        // Whether the compat action bar exists depends on the theme, so it is hidden only when
        // present.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().hide();
        }

        // The banner request has no extra options, and loadAd fetches in the background, so the
        // rest of onCreate does not wait for the ad.
        mAdView = (AdView) findViewById(R.id.adView_achievement);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        txtTotalIMPs = (TextView) findViewById(R.id.txtTotalIMPs);
        txtAverageIMPs = (TextView) findViewById(R.id.txtAverageIMPs);
        txtAchievementsTitle = (TextView) findViewById(R.id.txtAchievementsTitle);

        // The bound 60 matches every array's length. If the layout lacks one of the IDs,
        // findViewById leaves a null entry, which fails in PrintAchievements once that row is
        // earned.
        for (int i = 0; i < 60; i ++)
        {
            achievementsImg[i] = (ImageView) findViewById(achievementsImg_ID[i]);
            achievementsTxt[i] = (TextView) findViewById(achievementsTxt_ID[i]);
            achievementsCount[i] = (TextView) findViewById(achievementsCount_ID[i]);
            achievements_linear[i] = (LinearLayout) findViewById(achievement_linear_ID[i]);
        }

        btnResetIMPs = (Button) findViewById(R.id.btnResetIMPs);
        // reset_confirm is assigned by a field initializer, so it is already set when onCreate
        // runs even though it is declared further down.
        btnResetIMPs.setOnClickListener(this.reset_confirm);

        PrintAchievements();

    }

    /**
     * Fills the header labels and marks earned rows. It only ever switches rows on, so rows with a
     * count of 0 keep the look the layout gives them.
     */
    private void PrintAchievements ()
    {
        final SharedPreferences achievements = MainActivity.achievements;
        int count;

        // The title shows the stored totalAchievements value rather than counting the earned rows
        // in the loop below. A missing key reads as 0, giving "Achievements\n( 0 / 60 )".
        txtAchievementsTitle.setText("Achievements\n( "+Integer.toString(achievements.getInt("totalAchievements",0))+" / 60 )");
        txtTotalIMPs.setText("Total IMPs : "+Integer.toString(achievements.getInt("totalIMPs",0)));
        // Float.toString of the default 0 prints "0.0", the same text the reset handler writes
        // into this label.
        txtAverageIMPs.setText("Average IMPs : "+Float.toString(achievements.getFloat("averageIMPs",0)));

        for (int i = 0; i < 60; i ++)
        {
            // ACHIEVEMENT_NAME supplies the preference key for row i, so it needs at least 60
            // entries. An absent key reads as 0, which means not earned.
            count = achievements.getInt(MainActivity.ACHIEVEMENT_NAME[i],0);
            if (count > 0)
            {
                achievementsImg[i].setImageResource(R.mipmap.app_icon3);
                achievementsTxt[i].setTextColor(0xff000000);
                // The number is written only for rows 0–20, 29–54 and 59. For example, row 25 or
                // row 57 gets the icon, colour and background, but its count text is left
                // unchanged.
                if ((i < 21 || i > 28) && (i < 55 || i > 58))
                {
                    achievementsCount[i].setText(Integer.toString(count));
                }
                achievements_linear[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.achievement_accomplished));
            }
        }

    }

    /**
     * Opens the confirmation dialog. setCancelable(false) means back or an outside tap cannot
     * dismiss it, so the user must choose Yes or No.
     */
    private View.OnClickListener reset_confirm = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            new AlertDialog.Builder(Achievements.this)
                    .setTitle("Reset IMPs")
                    .setMessage("Are you sure to reset?\n\nNotice that by doing this, your TOTAL IMPS & TOTAL BOARDS will be reset to 0, while your Achievements and your Records will not be reset.")
                    .setPositiveButton("Yes",confirm_Yes)
                    .setNegativeButton("No",confirm_No)
                    .setCancelable(false)
                    .setIcon(R.mipmap.app_icon3)
                    .show();

        }
    };

    /**
     * Writes zero into the three IMP keys. apply updates the in-memory preferences at once and
     * saves to disk in the background. The two labels are then set directly instead of calling
     * PrintAchievements again, and the title and achievement rows are not touched.
     */
    private DialogInterface.OnClickListener confirm_Yes = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            MainActivity.achievements.edit().putInt("totalIMPs",0).apply();
            MainActivity.achievements.edit().putInt("totalBoards",0).apply();
            MainActivity.achievements.edit().putFloat("averageIMPs", 0).apply();

            txtTotalIMPs.setText("Total IMPs : 0");
            txtAverageIMPs.setText("Average IMPs : 0.0");
        }

    };

    /**
     * No action is needed here because an AlertDialog closes itself after either button is
     * pressed.
     */
    private DialogInterface.OnClickListener confirm_No = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // do nothing
        }
    };
}
