/*
 * Signs the user in with Firebase Authentication by email and password or by a Google account, or
 * lets them skip sign-in as a guest. Buttons switch the screen between the choice of methods and
 * an email form. The email path calls Firebase directly and offers registration when the account
 * does not exist. The Google path launches the sign-in picker and exchanges its ID token for a
 * Firebase credential in onActivityResult. No sign-in path closes the screen itself: the auth
 * state listener, attached only between onStart and onStop, sees the signed-in user, stores its
 * uid in MainActivity.userUID and finishes, while the guest path sets MainActivity.tryAGame and
 * finishes.
 */
package com.evbemex.bridge_1_0;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

public class LogIn extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener
{
    /**
     * Visibility of these buttons and of layout_EmailLogIn is switched between two states: the
     * method choice and the email form.
     */
    private Button btnLogIn_Email, btnLogIn_Google, btnLogIn_Facebook, btnLogIn_Email_Confirm, btnTryAGame, btnDemo_login;
    private LinearLayout layout_EmailLogIn;
    private FirebaseAuth firebaseAuth;
    private FirebaseAuth.AuthStateListener authStateListener;
    private GoogleApiClient mGoogleApiClient;
    private boolean googleLogIn = true;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in);

        btnLogIn_Email =            (Button)findViewById(R.id.btnLogIn_Email);
        btnLogIn_Google =           (Button)findViewById(R.id.btnLogIn_Google);
        btnLogIn_Facebook =         (Button)findViewById(R.id.btnLogIn_Facebook);
        btnLogIn_Email_Confirm =    (Button)findViewById(R.id.btnLogIn_Email_Confirm);
        btnTryAGame =               (Button)findViewById(R.id.btnTryAGame);
        btnDemo_login = (Button)findViewById(R.id.btnDemo_login);

        // Start in the method-choice state; the same set of visibilities is restored after an
        // email attempt and on back, so all three places must stay in step.
        btnLogIn_Email.setVisibility(View.VISIBLE);
        btnLogIn_Google.setVisibility(View.VISIBLE);
        btnDemo_login.setVisibility(View.VISIBLE);
        btnLogIn_Facebook.setVisibility(View.INVISIBLE);
        btnLogIn_Email_Confirm.setVisibility(View.INVISIBLE);
        btnTryAGame.setVisibility(View.VISIBLE);

        layout_EmailLogIn = (LinearLayout)findViewById(R.id.layout_EmailLogIn);
        layout_EmailLogIn.setVisibility(View.INVISIBLE);

        firebaseAuth = FirebaseAuth.getInstance();
        // Firebase calls this once when it is attached with the current state and again on every
        // sign-in or sign-out, so an already signed-in user leaves this screen at once.
        authStateListener = new FirebaseAuth.AuthStateListener()
        {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth)
            {
                FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                if (firebaseUser!=null)         // Log in succeeded.
                {
                    // Stored in MainActivity's static field before finish so the uid outlives this
                    // activity.
                    MainActivity.userUID = firebaseUser.getUid();
                    Toast.makeText(LogIn.this, "Log in suceeded. Please wait . . .", Toast.LENGTH_LONG).show();
                    finish();
                }
                else                            // Not logged in.
                {
                    Toast.makeText(LogIn.this, "Welcome to Pocket Bridge! Please log in to save your Achievements access the Leaderboard.", Toast.LENGTH_LONG).show();
                }
            }
        };

        btnLogIn_Email_Confirm.setOnClickListener(new View.OnClickListener()            // After inputting Email ID & password
        {
            @Override
            public void onClick(View v)
            {
                LogInWithEmail();
            }
        });

        btnLogIn_Email.setOnClickListener(new View.OnClickListener()                    // LogIn with Email
        {
            @Override
            public void onClick(View v)
            {
                // Hide every method button and show the form and its confirm button in their
                // place.
                btnLogIn_Email.setVisibility(View.INVISIBLE);
                btnLogIn_Google.setVisibility(View.INVISIBLE);
                btnLogIn_Facebook.setVisibility(View.INVISIBLE);
                btnTryAGame.setVisibility(View.INVISIBLE);
                btnDemo_login.setVisibility(View.INVISIBLE);
                btnLogIn_Email_Confirm.setVisibility(View.VISIBLE);

                layout_EmailLogIn.setVisibility(View.VISIBLE);
            }
        });

        btnLogIn_Google.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                googleLogIn = true;
                LogInWithGoogle();
            }
        });

        btnDemo_login.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens the link in whatever app handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=DEMO_VIDEO_ID"));
                startActivity(intent);
            }
        });

        // The flag defaults to true, so the dialog appears until the user picks "Do not show
        // again"; choosing OK leaves the flag unchanged, so it returns on the next onCreate.
        if(MainActivity.achievements.getBoolean("showReleaseNotes_2_0", true))
        {
            // Not cancelable, so it can only be closed by one of its two buttons.
            new AlertDialog.Builder(LogIn.this).setCancelable(false)
                    .setIcon(R.mipmap.app_icon3).setTitle("Release Notes")
                    .setMessage(R.string.version_2_0_message)
                    .setNegativeButton("Do not show again", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int id)
                        {
                            MainActivity.achievements.edit().putBoolean("showReleaseNotes_2_0", false).apply();
                        }
                    })
                    .setPositiveButton("OK", null)
                    .show();
        }

        // The ID token must be requested here; firebaseAuthWithGoogle builds its credential from
        // acct.getIdToken(), which has no token otherwise.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.web_client_id))
                .requestEmail()
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        googleLogIn = true;

        btnTryAGame.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                new AlertDialog.Builder(LogIn.this)
                        .setIcon(R.mipmap.app_icon3).setTitle("Try a game")
                        .setMessage("You will skip the Login process and enter the game immediately. However, your Achievements, IMPs and User Records will not be stored; neither can you gain access to the Leaderboard. If you like this game, please login to access the full functions. Enjoy!")
                        .setNegativeButton("No, I want to login to start the full functions.", null)
                        .setPositiveButton("Yes, I want to try a game first.", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int id)
                            {
                                // Static flag set before finishing so the guest choice is visible
                                // outside this activity.
                                MainActivity.tryAGame = true;
                                finish();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Attaching here triggers the immediate state callback described above each time the
        // activity becomes visible.
        firebaseAuth.addAuthStateListener(authStateListener);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        if (authStateListener!=null)
        {
            // Detaching here stops auth callbacks from toasting or finishing while the activity is
            // not visible.
            firebaseAuth.removeAuthStateListener(authStateListener);
        }
    }

    private void LogInWithEmail()
    {
        // Fields are read at tap time; only empty strings are rejected below, so whitespace-only
        // input still reaches Firebase.
        String email =      ((EditText)findViewById(R.id.edtEmail)).getText().toString();
        String password =   ((EditText)findViewById(R.id.edtPassword)).getText().toString();

        if(email.equals(""))       Toast.makeText(this, "Please input your Email.", Toast.LENGTH_SHORT).show();
        else if(password.equals(""))        Toast.makeText(this, "Please input your Password.", Toast.LENGTH_SHORT).show();
        else
        {
            Toast.makeText(this, "Logging in . . .Please wait . . .", Toast.LENGTH_LONG).show();
            // The screen returns to the method choice before the result arrives, so after a
            // failure the user must tap Email again to retry.
            layout_EmailLogIn.setVisibility(View.INVISIBLE);

            btnLogIn_Email_Confirm.setVisibility(View.INVISIBLE);
            btnLogIn_Email.setVisibility(View.VISIBLE);
            btnLogIn_Google.setVisibility(View.VISIBLE);
            btnLogIn_Facebook.setVisibility(View.INVISIBLE);
            btnTryAGame.setVisibility(View.VISIBLE);
            btnDemo_login.setVisibility(View.VISIBLE);

            // Asynchronous; email and password are captured by the callback and reused for
            // registration.
            firebaseAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(new OnCompleteListener<AuthResult>()
            {
                @Override
                public void onComplete(@NonNull Task<AuthResult> task)
                {
                    // A missing account offers registration; any other failure, such as a wrong
                    // password or a network error, shows its cause. Success needs no handling here
                    // because the auth state listener closes the activity.
                    if(task.getException() instanceof FirebaseAuthInvalidUserException)    // No such account.
                    {
                        new AlertDialog.Builder(LogIn.this)
                                .setIcon(R.mipmap.app_icon3).setTitle("Register your account")
                                .setMessage("Your account does not exist yet. Register your account right now?")
                                .setCancelable(false)
                                .setNegativeButton("Cancel", null)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // Registers with the same credentials that just failed to
                                        // sign in.
                                        CreateUser_EmailLogIn(email, password);
                                    }
                                })
                                .show();
                    }
                    else if(!task.isSuccessful())         // Log in failed.
                        Toast.makeText(LogIn.this, "Log in failed. " + task.getException().getMessage(), Toast.LENGTH_LONG).show();
                }
            });                                          // Finish "signInWithEmailAndPassword"
        }
    }

    private void CreateUser_EmailLogIn(String email, String password)
    {
        // Firebase signs the new user in on success, so the auth state listener then finishes this
        // activity; this callback only reports the outcome.
        firebaseAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(new OnCompleteListener<AuthResult>()
        {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task)
            {
                String toastMessage = "Registration Failed.";
                if(task.isSuccessful()) toastMessage = "Registration succeeded.";
                Toast.makeText(LogIn.this, toastMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void LogInWithGoogle()
    {
        // Request code 1 must match the check in onActivityResult, or the result is ignored.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (googleLogIn && requestCode == 1)  // Google Log-In
        {
            // Any unsuccessful result, including the user backing out of the picker, takes the
            // else branch and shows the same toast.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if(result.isSuccess())           firebaseAuthWithGoogle(result.getSignInAccount());
            else                             Toast.makeText(this, "Google Sign In Failed. Wrong Password?", Toast.LENGTH_SHORT).show();
        }
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount acct)
    {
        // Only the ID token is passed; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);

        // Registering with this activity scopes the callback to it; a success is handled by the
        // auth state listener rather than here.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>()
        {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task)
            {
                if (!task.isSuccessful())           Toast.makeText(LogIn.this, "Authentication with Google failed.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult)
    {
        Toast.makeText(this, "Google Play Services error.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed()
    {
        layout_EmailLogIn.setVisibility(View.INVISIBLE);

        btnLogIn_Email_Confirm.setVisibility(View.INVISIBLE);
        btnLogIn_Email.setVisibility(View.VISIBLE);
        btnLogIn_Google.setVisibility(View.VISIBLE);
        btnLogIn_Facebook.setVisibility(View.INVISIBLE);
        btnTryAGame.setVisibility(View.VISIBLE);
        btnDemo_login.setVisibility(View.VISIBLE);

        Toast.makeText(this, "Please log in.", Toast.LENGTH_LONG).show();
    }
} // The end of LogIn
