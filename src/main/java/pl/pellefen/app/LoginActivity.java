/*
 * Runs the login screen: it shows either a password form or a list of saved accounts in one
 * holder, and sends credentials to a headless LoginTaskFragment that is found again by tag when
 * the activity is recreated. onCreate restores that task fragment and reattaches the listener, or
 * creates it and starts the login task. Form data returned in onActivityResult is kept in fields
 * and applied in the next onResume, after paused has been cleared. The paused flag decides whether
 * fragment transactions are committed at all. When login succeeds, the caller component from the
 * starting intent is launched and this screen finishes.
 */
package pl.pellefen.app;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import pl.pellefen.R;
import pl.pellefen.commons.NetworkUtils;
import pl.pellefen.commons.widget.ProgressButton;
import pl.pellefen.core.PelleFenApplication;
import pl.pellefen.login.AccountListFragment;
import pl.pellefen.login.ErrorFragmentDialog;
import pl.pellefen.login.LoginListener;
import pl.pellefen.login.LoginPasswordFragment;
import pl.pellefen.login.LoginRelativeLayout;
import pl.pellefen.login.LoginState;
import pl.pellefen.login.SoftKeyboardListener;
import pl.pellefen.profiles.provider.ProfileProvider;
import pl.pellefen.resources.themes.ThemeUtils;
import pl.pellefen.ui.BaseActivity;
import pl.pellefen.ui.ProgressDialogFragment;

/**
 * LoginActivity, odpowiedzialne za logowanie.
 */
public class LoginActivity extends BaseActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Activity to start after a successful login, read from the "LOGIN_CALLER" extra; when it is
     * null, launchCallerAndFinish only finishes.
     */
    private ComponentName callerComponent;
    private boolean loginInProgress;
    private LoginRelativeLayout loginLayout;
    private SoftKeyboardListener softKeyboardListener = new LoginSoftKeyboardListener(this);
    private LoginListener loginListener = new LoginResultListener(this);
    ImageView ggPictureView;
    private String savedNumber;
    private String savedPassword;
    private boolean autoLogin;
    /**
     * Set by onActivityResult and consumed by the next onResume, because paused is still true when
     * the result arrives and showLoginFragment would not commit then.
     */
    private boolean hasPendingLogin;
    /**
     * Logo from the theme's ggLogo attribute, or 0 when the theme does not define it.
     */
    int logoResId;
    /**
     * True from onPause until onResume; while it is set, showLoginFragment and showAccountList
     * build transactions but never commit them.
     */
    boolean paused;
    boolean unusedFlag;
    LinearLayout newAccountView;
    ProgressButton newAccountButton;
    /**
     * Headless fragment under the tag "fragmentLogin" that carries the login work and is looked up
     * again after recreation.
     */
    private LoginTaskFragment loginFragment;
    ProgressBar loadingBar;
    ProfileProvider profileProvider;

    /**
     * Metoda wywoływana przy starcie aktywności
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // określ trextura aktywności
        setTheme(ThemeUtils.getThemeResId(this));

        // setTheme must run before super.onCreate and setContentView so the layout inflates with
        // the profile theme.
        super.onCreate(savedInstanceState);

        // pobierz z Intentu aktywność, która wywołała
        Intent intent = getIntent();
        callerComponent = intent.getParcelableExtra("LOGIN_CALLER");
        setContentView(R.layout.login);

        loginLayout = (LoginRelativeLayout) findViewById(R.id.rlLoginFirst);
        if (loginLayout != null) {
            loginLayout.setSoftKeyboardListener(softKeyboardListener);
        }

        ggPictureView = (ImageView) findViewById(R.id.ivLoginGGPicture);
        if (ggPictureView != null) {
            // Kept hidden here; onStart shows it with the theme logo.
            ggPictureView.setVisibility(View.GONE);
        }

        // pobierz zasób z styliami wizualnymi
        TypedArray a = getTheme().obtainStyledAttributes(new int[] { R.attr.ggLogo });
        // Index 0 because only one attribute was requested; recycle returns the array, so it must
        // not be read afterwards.
        logoResId = a.getResourceId(0, 0);
        a.recycle();

        newAccountView = (LinearLayout) findViewById(R.id.newAccountLayout);
        FragmentManager fManager = getSupportFragmentManager();
        // After a restore the holder may already hold a fragment: a LoginPasswordFragment shows
        // the new-account row, and any other fragment type fails the cast and hides it.
        try {
            LoginPasswordFragment fragment = (LoginPasswordFragment) fManager.findFragmentById(R.id.loginFragmentHolder);
            if (fragment != null) {
                if (newAccountView != null) {
                    newAccountView.setVisibility(View.VISIBLE);
                }
            }
        } catch (ClassCastException ex) {
            newAccountView.setVisibility(View.INVISIBLE);
        }

        newAccountButton = (ProgressButton) findViewById(R.id.btnNewAccount);
        newAccountButton.setOnClickListener(new NewAccountClickListener(this));
        loadingBar = (ProgressBar) findViewById(R.id.loginLoadingData);

        // Requires the application object to be a PelleFenApplication.
        profileProvider = ((PelleFenApplication) getApplication()).getProfilesModule().getProfileProvider();

        // sprawdzenie, czy dodać zadanie w tle
        FragmentManager fm = getSupportFragmentManager();
        // A fragment already under this tag means the activity was recreated while the task
        // fragment stayed alive; attachListener gives back its state, and FINISHED means login
        // completed meanwhile, so the screen leaves at once.
        loginFragment = (LoginTaskFragment) fm.findFragmentByTag("fragmentLogin");
        if (loginFragment != null) {
            LoginState state = loginFragment.attachListener(loginListener);
            if (state == LoginState.FINISHED_ERROR) {} else if (state == LoginState.FINISHED) {
                launchCallerAndFinish();
            }
        } else {
            // New task fragment with no view; the listener is set directly because there is no
            // earlier state to read.
            loginFragment = new LoginTaskFragment();
            fm.beginTransaction().add(loginFragment, "fragmentLogin").commit();
            loginFragment.setListener(loginListener);
            // A fresh start passes the intent's "wrongPassword" extra to the task, defaulting to
            // false when the intent or its extras are missing.
            if (savedInstanceState == null) {
                Intent i = getIntent();
                if (i == null) {
                    startLoginTask(false);
                } else {
                    Bundle extras = i.getExtras();
                    if (extras == null) {
                        startLoginTask(false);
                    } else {
                        startLoginTask(extras.getBoolean("wrongPassword", false));
                    }
                }
            } else {
                // On a restore without a task fragment, the task starts only if neither screen
                // fragment is present, so a restored form or list stays on screen.
                if (fm.findFragmentByTag("accountListFragment") == null
                        && fm.findFragmentByTag("loginPasswordFragmnent") == null) {
                    startLoginTask(false);
                }
            }
        }
    }

    /**
     * Synchronizowane uruchamianie zadania logowania.
     * 
     * @param wrongPassword
     *            czy uruchomić logowanie, gdy jest błąd hasła
     */
    private synchronized void startLoginTask(boolean wrongPassword) {
        // Does nothing while loginInProgress is set, so repeated calls do not start a second task.
        if (!loginInProgress) {
            StartLoginTask task = new StartLoginTask(this, wrongPassword);
            task.execute();
        }
    }

    /**
     * Metoda wyświetlająca modal z logowaniem hasłem
     * 
     * @param wrongPassword
     *            czy uruchomić logowanie, gdy hasło nie poprawne
     */
    public final void showLoginFragment(boolean wrongPassword, String ggNumber, String ggPassword) {
        FragmentManager fManager = getSupportFragmentManager();
        // The etLogGGnum field on screen means the form is already shown, and the whole method
        // does nothing.
        if (findViewById(R.id.etLogGGnum) == null) {
            View view = findViewById(android.R.id.list);
            FragmentTransaction ft = fManager.beginTransaction();
            LoginPasswordFragment loginPasswordFragment = new LoginPasswordFragment();
            // With the account list on screen, the form replaces it and goes on the back stack so
            // Back returns to the list; popping the same name first keeps entries from piling up.
            if (view != null) {
                fManager.popBackStack("loginPasswordFragmnent", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                ft.replace(R.id.loginFragmentHolder, loginPasswordFragment, "loginPasswordFragmnent");
                ft.setTransition(FragmentTransaction.TRANSIT_EXIT_MASK);
                ft.addToBackStack("loginPasswordFragmnent");
            } else {
                ft.add(R.id.loginFragmentHolder, loginPasswordFragment, "loginPasswordFragmnent");
            }
            // When paused the transaction is dropped, and neither credentials nor the new-account
            // row change.
            if (!paused) {
                ft.commit();
                // Only a wrong-password call pre-fills the form; null number or password leaves
                // that field as it is.
                if (wrongPassword) {
                    loginPasswordFragment.prepareCredentials();
                    if (ggNumber != null) {
                        loginPasswordFragment.setNumber(ggNumber);
                    }
                    if (ggPassword != null) {
                        loginPasswordFragment.setPassword(ggPassword);
                    }
                }
                if (newAccountView != null) {
                    newAccountView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Metoda wyświatlająca listę zapisanych w aplikacji kont
     */
    public final void showAccountList() {
        FragmentManager fManager = getSupportFragmentManager();
        // A visible android.R.id.list means the account list is already shown, so it is refreshed;
        // the cast expects that fragment in the holder.
        if (findViewById(android.R.id.list) != null) {
            AccountListFragment fragment = ((AccountListFragment) fManager.findFragmentById(R.id.loginFragmentHolder));
            fragment.refresh();
        } else {
            View view = findViewById(R.id.etLogGGnum);
            FragmentTransaction ft = fManager.beginTransaction();
            AccountListFragment accountList = new AccountListFragment();
            // When the password form is shown, the list replaces it through the back stack, the
            // same way showLoginFragment does it in reverse.
            if (view != null) {
                fManager.popBackStack("accountListFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                ft.replace(R.id.loginFragmentHolder, accountList, "accountListFragment");
                ft.setTransition(FragmentTransaction.TRANSIT_EXIT_MASK);
                ft.addToBackStack("accountListFragment");
            } else {
                ft.add(R.id.loginFragmentHolder, accountList, "accountListFragment");
            }
            if (!paused) {
                // Unlike showLoginFragment this commit does not throw when state has already been
                // saved.
                ft.commitAllowingStateLoss();
                if (newAccountView != null) {
                    newAccountView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dodawanie logo
        if (ggPictureView != null) {
            ggPictureView.setVisibility(View.VISIBLE);
            ggPictureView.setImageResource(logoResId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The task fragment can outlive this activity, so its listener is cleared; a recreated
        // activity attaches its own in onCreate.
        if (loginFragment != null) {
            loginFragment.setListener(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        if (hasPendingLogin) {
            FragmentManager fManager = getSupportFragmentManager();
            // The instanceof check keeps a list fragment in the holder from failing a cast; an
            // existing form is filled, otherwise a form is shown pre-filled.
            if (fManager.findFragmentById(R.id.loginFragmentHolder) instanceof LoginPasswordFragment) {
                LoginPasswordFragment fragment = (LoginPasswordFragment) fManager
                        .findFragmentById(R.id.loginFragmentHolder);
                fragment.setNumber(savedNumber);
                fragment.setPassword(savedPassword);
            } else {
                showLoginFragment(true, savedNumber, savedPassword);
            }
            if (autoLogin) {
                // Argument order is password first, then number.
                attemptLogin(savedPassword, savedNumber);
            }
            // Cleared so a later resume does not apply the same data again.
            hasPendingLogin = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Dodawanie logo
        if (ggPictureView != null) {
            ggPictureView.setVisibility(View.VISIBLE);
            ggPictureView.setImageResource(logoResId);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fManager = getSupportFragmentManager();
        try {
            // Leaving the password form hides the new-account row before default Back handling
            // pops the stack; any other fragment type fails the cast, which is ignored.
            LoginPasswordFragment fragment = (LoginPasswordFragment) fManager.findFragmentById(R.id.loginFragmentHolder);
            if (fragment != null) {
                if (newAccountView != null) {
                    newAccountView.setVisibility(View.INVISIBLE);
                }
            }
        } catch (ClassCastException ex) {}
        super.onBackPressed();
    }

    /**
     * Metoda odpowiedzialna za weryfikację danych i logowanie w serwisie
     * 
     * @param ggPassword
     *            hasło
     * @param ggNumberString
     *            numer GG
     */
    public final void attemptLogin(String ggPassword, String ggNumberString) {
        // Checks run in order: number, password, connectivity; the first failure shows its message
        // and re-shows the form with the typed values, e.g. number "123" and empty password gives
        // login_fill_password.
        if (TextUtils.isEmpty(ggNumberString)) {
            showErrorDialog(getString(R.string.login_fill_login));
            showLoginFragment(true, ggNumberString, ggPassword);
        } else if (TextUtils.isEmpty(ggPassword)) {
            showErrorDialog(getString(R.string.login_fill_password));
            showLoginFragment(true, ggNumberString, ggPassword);
        } else if (!NetworkUtils.isConnected(this)) {
            showErrorDialog(getString(R.string.login_no_connectivity));
            showLoginFragment(true, ggNumberString, ggPassword);
        } else {
            FragmentManager fm = getSupportFragmentManager();
            // The progress dialog under "loginProgressDialog" is shown before the request goes to
            // the task fragment.
            ProgressDialogFragment.newInstance(getString(R.string.login_please_wait)).show(fm, "loginProgressDialog");
            loginFragment.login(ggPassword, ggNumberString, (PelleFenApplication) getApplication());
        }
    }

    /**
     * Metoda odpowiedzialna za weryfikację danych i logowanie w serwisie
     * 
     * @param ggPassword
     *            hasło
     * @param ggNumber
     *            numer GG
     */
    public final void attemptLoginWithNumber(String ggPassword, int ggNumber) {
        // Any number up to 0 counts as missing; 0 re-shows the form with "0" as the number.
        if (ggNumber <= 0) {
            showErrorDialog(getString(R.string.login_fill_login));
            showLoginFragment(true, String.valueOf(ggNumber), ggPassword);
        } else if (TextUtils.isEmpty(ggPassword)) {
            showErrorDialog(getString(R.string.login_fill_password));
            showLoginFragment(true, String.valueOf(ggNumber), ggPassword);
        } else {
            FragmentManager fm = getSupportFragmentManager();
            ProgressDialogFragment.newInstance(getString(R.string.login_please_wait)).show(fm, "loginProgressDialog");
            loginFragment.loginWithNumber(ggNumber, (PelleFenApplication) getApplication());
        }
    }

    /**
     * Metoda uruchamiająca aktywność wywołującą i zamykająca ekran logowania
     */
    final void launchCallerAndFinish() {
        // The caller is started by explicit component with no extras, and the screen finishes in
        // both cases.
        if (callerComponent != null) {
            Intent intent = new Intent();
            intent.setComponent(callerComponent);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
        case 10:
            // resultCode 0 is RESULT_CANCELED, so any other result with extras is taken; a missing
            // "ggNumber" reads as 0 and becomes "0".
            if (resultCode != 0 && data != null && data.getExtras()!=null) {
                Bundle extras = data.getExtras();
                savedNumber = String.valueOf(extras.getInt("ggNumber"));
                savedPassword = extras.getString("ggPassword");
                autoLogin = extras.getBoolean("ggAutologin");
                hasPendingLogin = true;
            }
            break;
        }
    }

    /**
     * Metoda upewniająca, że finalnie zostanie schowany progressbar
     */
    public final void hideLoadingBar() {
        // Looks the bar up again when the field is still null.
        if (loadingBar == null) {
            loadingBar = (ProgressBar) findViewById(R.id.loginLoadingData);
        }

        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Metoda wyświetlająca komunikat błędu
     * 
     * @param message
     *            wiadomość błędu
     */
    private void showErrorDialog(String message) {
        ErrorFragmentDialog errorDialog = new ErrorFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("ERROR_MSG", message);
        errorDialog.setArguments(bundle);
        try {
            // Showing the dialog after state is saved throws IllegalStateException; the message is
            // then dropped.
            errorDialog.show(getSupportFragmentManager(), "ErrorFragmentDialog");
        } catch (IllegalStateException e) {
            // Can't show ErrorFragmentDialog, main activity has been already destroyed
        }
    }
}
