/*
 * Runs the main menu screen: each button opens another screen, closes this one, opens a web
 * address, or shows a dialog built from shared user values or from database nodes read once
 * through MainActivity.databaseReference. A rewarded video ad is loaded when the screen is created
 * and loaded again after it closes, fails to load or completes. The leaderboard is started only
 * from the reward callback, so the ad must be loaded and watched first. On creation,
 * checkForActivity reads "special_offer/ongoing" and then "multiple" to restyle the activity
 * button. Clicking that button reads "special_offer" and falls back to "activity" to build an
 * announcement dialog.
 */
package com.evbemex.bridge_1_0;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Acts as its own rewarded ad listener, so every ad callback below runs on whichever instance last
 * registered itself on mAd.
 */
public class StartMenu extends AppCompatActivity implements RewardedVideoAdListener{
    private Button btnStartPlaying, btnShowAchievements, btnShowOptions, btnShowLeaderboard, btnLogOut, btnEditProfile, btnActivity;
    /**
     * Static and public, so the ad object is shared by every instance of this screen and can be
     * reached from other classes; callbacks replace it with a fresh instance from MobileAds.
     */
    public static RewardedVideoAd mAd;

    /**
     * Closes the menu rather than starting a game screen, so play resumes in whatever activity
     * lies beneath this one on the back stack.
     */
    private View.OnClickListener Play = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    private View.OnClickListener ShowAchievements = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(com.evbemex.bridge_1_0.StartMenu.this, com.evbemex.bridge_1_0.Achievements.class);
            startActivity(intent);
        }
    };

    private View.OnClickListener ShowOptions = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(com.evbemex.bridge_1_0.StartMenu.this, com.evbemex.bridge_1_0.Options.class);
            startActivity(intent);
        }
    };

    /**
     * Never opens the leaderboard directly: with a loaded ad it shows the video, and only
     * onRewarded then starts LeaderBoard; without one it only shows a toast.
     */
    private View.OnClickListener ShowLeaderboard = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mAd.isLoaded()) {
                Toast.makeText(com.evbemex.bridge_1_0.StartMenu.this, "Please watch the video; afterwards you can upload your user records and access the leaderboard.", Toast.LENGTH_LONG).show();
                mAd.show();
            } else {
                Toast.makeText(com.evbemex.bridge_1_0.StartMenu.this, "Leaderboard connection not ready yet.", Toast.LENGTH_LONG).show();
            }
        }
    };

    private View.OnClickListener LogOut = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlertDialog.Builder altdial = new AlertDialog.Builder(StartMenu.this);
            // The negative button has a null listener, so Cancel just dismisses the dialog and
            // leaves the flag untouched.
            altdial.setIcon(R.mipmap.app_icon3).setMessage("Unless you are switching accounts, you have no need to log out.\n\nAre you sure you want to log out?").setTitle("Log Out").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The shared flag is set before finish() so it is already in place by the time
                    // this screen is gone.
                    com.evbemex.bridge_1_0.MainActivity.logOut = true;
                    finish();
                }
            }).setNegativeButton("Cancel", null).show();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so this order
        // cannot be swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_start_menu);

        if(getSupportActionBar()!=null)
            getSupportActionBar().hide();

        //to load an ad when you enter the app
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is attached before loadAd so the load result reaches this activity.
        mAd.setRewardedVideoAdListener(this);
        mAd.loadAd(getString(R.string.ad_unit_id_start_menu), new AdRequest.Builder().build());

        btnStartPlaying = (Button) findViewById(R.id.btnStartPlaying);
        btnStartPlaying.setOnClickListener(Play);

        btnShowAchievements = findViewById(R.id.btnShowAchievements);
        btnShowAchievements.setOnClickListener(ShowAchievements);

        btnShowOptions = findViewById(R.id.btnShowOptions);
        btnShowOptions.setOnClickListener(ShowOptions);

        btnShowLeaderboard = findViewById(R.id.btnShowLeaderBoard);
        btnShowLeaderboard.setOnClickListener(ShowLeaderboard);

        btnLogOut = findViewById(R.id.btnLogOut);
        btnLogOut.setOnClickListener(LogOut);

        btnEditProfile = findViewById(R.id.btnEditProfile);
        btnEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Missing keys come back as empty strings, so a profile never filled in shows
                // blank name and country lines.
                String userName = MainActivity.achievements.getString("userName", "");
                String country = MainActivity.achievements.getString("country", "");
                String message = "User Name: " + userName + "\nCountry: " + country + "\n\nEdit your user profile?";
                new AlertDialog.Builder(StartMenu.this).setIcon(R.mipmap.app_icon3).setTitle("My Profile").setMessage(message).setNegativeButton("No", null).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setClass(StartMenu.this, NewUser.class);
                        // The false extra tells NewUser this is an edit of an existing profile,
                        // not a first registration.
                        intent.putExtra("new_user_registration", false);
                        startActivity(intent);
                    }
                }).show();
            }
        });

        btnActivity = findViewById(R.id.btnActivity);

        btnActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.databaseReference.child("special_offer").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // If the cast fails, a toast is shown and announcement stays null, so the
                        // else branch still shows the regular activity dialog.
                        String announcement = null;
                        try{
                            announcement = (String) dataSnapshot.child("announcement").getValue();
                        } catch(Exception e){
                            Toast.makeText(StartMenu.this, "An error has occurred.", Toast.LENGTH_LONG).show();
                        }
                        // Comparing from the literal side means a missing node (null) falls
                        // through to the regular activity lookup instead of throwing.
                        if ("YES".equals(announcement)){
                            Object activityName = dataSnapshot.child("name").getValue();
                            String startDate = (String) dataSnapshot.child("start_date").getValue();
                            String endDate = (String) dataSnapshot.child("end_date").getValue();
                            // A missing or non-numeric "big_prize" means no big prize; a decimal
                            // one is shown as stored.
                            Object bigPrize = dataSnapshot.child("big_prize").getValue();

                            String msg = activityName + " SPECIAL OFFER<br><br>Start date: " + startDate + "<br>End date: " + endDate +
                                    "<br>Multiple of IMPs (random):<br>At least 2 (Board 1~20)<br>At least 3 (Board 21~50)<br>At least 4 (Board 51~)<br><br>";
                            // Example: a stored 10 gives "1/10 chance of 10x your IMP"; a stored 1
                            // or 0.5 fails the greater-than-1 test and shows "not provided".
                            if(bigPrize instanceof Number && ((Number) bigPrize).doubleValue() > 1) {
                                msg += "<font color='#CE0000'><b>BIG PRIZE: 1/" + bigPrize + " chance of " + bigPrize + "x your IMP!!</b></font>";
                            } else {
                                msg += "BIG PRIZE: not provided";
                            }

                            // Html.fromHtml is needed because the message uses br and font tags
                            // for line breaks and the red big-prize line.
                            new AlertDialog.Builder(StartMenu.this).setIcon(R.mipmap.app_icon3).setTitle("Recent activities").setMessage(Html.fromHtml(msg)).setPositiveButton("OK", null).show();;
                        } else {
                            // no special offer announced; fall back to the regular activity
                            MainActivity.databaseReference.child("activity").addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                    String msg = "No activity launching recently.";
                                    try{
                                        // A missing "multiple" unboxes null and a non-integer
                                        // value fails the Long cast; both are caught and give the
                                        // default message.
                                        long multipleOfIMPs = (Long) dataSnapshot.child("multiple").getValue();
                                        // A multiple of exactly 1 means no boost, so the throw
                                        // routes it to the same "No activity" message as bad data.
                                        if(multipleOfIMPs==1) throw new Exception();
                                        else {
                                            String activityName = (String) dataSnapshot.child("name").getValue();
                                            String startDate = (String) dataSnapshot.child("start_date").getValue();
                                            String endDate = (String) dataSnapshot.child("end_date").getValue();
                                            multipleOfIMPs = (Long) dataSnapshot.child("multiple").getValue();
                                            msg = activityName + "\n\nStart date: " + startDate + "\nEnd date: " + endDate + "\nMultiple of IMPs: " + multipleOfIMPs;
                                        }
                                    }catch(Exception e){
                                        msg = "No activity launching recently.";
                                    } finally {
                                        // Placed in finally so a dialog appears on every path,
                                        // with either the built message or the default text.
                                        new AlertDialog.Builder(StartMenu.this).setIcon(R.mipmap.app_icon3).setTitle("Recent activities").setMessage(msg).setPositiveButton("OK", null).show();;
                                    }
                                }
                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                    Toast.makeText(StartMenu.this, "An error has occurred.", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        Toast.makeText(StartMenu.this, "An error has occurred.", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

        // Each of these link buttons hands its address to an implicit ACTION_VIEW intent, so the
        // system picks the app that opens it.
        findViewById(R.id.btnFB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://www.facebook.com/examplepage/";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        findViewById(R.id.btnDemo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://www.youtube.com/watch?v=EXAMPLE_VIDEO_ID";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        findViewById(R.id.btnPrivacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://privacypolicies.com/privacy/view/EXAMPLE_POLICY_ID";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        // Called only after btnActivity is assigned, because the database callbacks restyle that
        // button.
        checkForActivity();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad outlives this activity, so it must not keep it as its listener
        mAd.setRewardedVideoAdListener(null);
    }

    @Override
    public void onBackPressed(){
        // Sends the user to the home screen instead of finishing, so this menu stays on the back
        // stack and is shown again on return.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Restyles btnActivity when either "special_offer/ongoing" is "YES" or the root "multiple"
     * value is above 1; otherwise the layout's look is left as is.
     */
    private void checkForActivity(){
        MainActivity.databaseReference.child("special_offer").child("ongoing").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    // A non-string value throws ClassCastException here, which the empty catch
                    // swallows, leaving the button unchanged and skipping the "multiple" check.
                    String ongoing = (String) dataSnapshot.getValue();
                    // A missing node gives null, which goes on to the "multiple" check.
                    if("YES".equals(ongoing)){
                        btnActivity.setBackgroundResource(R.drawable.activity_ongoing);
                        btnActivity.setText("Activity Ongoing");
                        btnActivity.setTextColor(Color.parseColor("#FFFF37"));
                    } else {
                        // The second read is chained inside the first callback, so it only starts
                        // once the special offer is known not to be ongoing.
                        MainActivity.databaseReference.child("multiple").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                try{
                                    // Example: a stored 2 passes multiple>1 and marks the activity
                                    // ongoing; 1, a missing node (unboxing null) or a decimal
                                    // value leaves the button alone.
                                    long multiple = (Long) dataSnapshot.getValue();
                                    if(multiple>1){
                                        btnActivity.setBackgroundResource(R.drawable.activity_ongoing);
                                        btnActivity.setText("Activity Ongoing");
                                        btnActivity.setTextColor(Color.parseColor("#FFFF37"));
                                    }
                                }catch(Exception e){

                                }
                            }
                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {

                            }
                        });
                    }
                } catch (Exception e){

                }

            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    /**
     * Returns a view intent for the given address; if the package checked below is installed and
     * enabled, the address is wrapped in that app's own URI scheme so the app opens it.
     */
    public static Intent newFacebookIntent(PackageManager pm, String url){
        Uri uri = Uri.parse(url);
        try{
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            // An installed but disabled app keeps the plain web URI, and an absent one throws
            // NameNotFoundException, which leaves uri unchanged.
            if(applicationInfo.enabled){
                //in this case, app is enabled
                uri  = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (PackageManager.NameNotFoundException ignored){

        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloads as soon as the video is dismissed, so the next leaderboard click can find a
        // loaded ad.
        mAd.loadAd(getString(R.string.ad_unit_id_start_menu), new AdRequest.Builder().build());
    }

    /**
     * Takes the ad instance again and re-registers this activity before reloading, then opens the
     * leaderboard as the reward for watching.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        mAd.loadAd(getString(R.string.ad_unit_id_start_menu), new AdRequest.Builder().build());

        startActivity(new Intent().setClass(StartMenu.this, LeaderBoard.class));
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Retries right away with a fresh instance and listener; the error code passed in is not
     * checked.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        mAd.loadAd(getString(R.string.ad_unit_id_start_menu), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    /**
     * Completion also queues a new load with this activity as listener, in the same way as the
     * reward callback.
     */
    @Override
    public void onRewardedVideoCompleted() {
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        mAd.loadAd(getString(R.string.ad_unit_id_start_menu), new AdRequest.Builder().build());
    }

} // endof class
