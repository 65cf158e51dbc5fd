/*
 * Drives the profile step of registration: it fills a form of show name, city, birth date, sex and
 * avatar from RegistrationManager and sends the edited values back in updateProfile. Any stored
 * value that is empty falls back to the manager's default. ButterKnife injects the view fields in
 * onCreateView and h releases them, so d, the click handlers and the event handler only work
 * between those two. Between f and g the fragment listens on EventBus and watches both text
 * fields, and isFormValid decides whether the update button is enabled.
 */
package pl.pellefen.registration.ui;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import de.greenrobot.event.EventBus;
import pl.pellefen.R;
import pl.pellefen.avatar.AvatarPicker;
import pl.pellefen.avatar.AvatarPickListener;
import pl.pellefen.commons.AdUtils;
import pl.pellefen.commons.TextWatcherAdapter;
import pl.pellefen.commons.UriUtils;
import pl.pellefen.commons.ViewTinter;
import pl.pellefen.commons.ui.BaseFragment;
import pl.pellefen.event.registration.RegistrationChangedEvent;
import pl.pellefen.imaging.loader.ImageLoader;
import pl.pellefen.registration.Gender;
import pl.pellefen.registration.RegistrationManager;

public class RegistrationUpdateProfileFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, AvatarPickListener {

    @Bind(R.id.registration_showname)
    EditText mShowNameEditText;

    @Bind(R.id.registration_city)
    EditText mCityEditText;

    @Bind(R.id.registration_birthdate)
    TextView mBirthdateTextView;

    @Bind(R.id.registration_sex_group)
    RadioGroup mSexGroupRadioGroup;

    @Bind(R.id.registration_next_button)
    Button mUpdateProfileButton;

    @Bind(R.id.registration_avatar)
    ImageView mAvatarImageView;

    /**
     * Locale date format from the Android settings, created in d and used for every rendering of
     * birthDateMillis.
     */
    private DateFormat dateFormat;
    /**
     * Birth date as epoch milliseconds, and the single source for the label, the picker's initial
     * date and the value sent in updateProfile.
     */
    private long birthDateMillis;

    /**
     * Declared volatile, so a write made on one thread is visible to reads on another.
     */
    volatile Uri avatarUri;

    RegistrationManager registrationManager;

    final TextWatcherAdapter textWatcher = new ProfileTextWatcher(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.registration_update_profile_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // Before API 21, ViewTinter tints the birthdate view with the theme's colorControlNormal;
        // from 21 on, no tint is applied here.
        if (Build.VERSION.SDK_INT < 21) {
            ViewTinter tinter = new ViewTinter(getActivity());
            tinter.tint(mBirthdateTextView, R.attr.colorControlNormal);
        }
        return rootView;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        FragmentActivity activity = getActivity();
        registrationManager = RegistrationManager.getInstance(activity);
        dateFormat = android.text.format.DateFormat.getDateFormat(activity);
        mShowNameEditText.setText(getShowName());
        mCityEditText.setText(getCity());
        birthDateMillis = getBirthDateMillis();
        avatarUri = getAvatarUri();
        // The -1 returned for a gender that is neither MALE nor FEMALE makes check clear the radio
        // selection.
        mSexGroupRadioGroup.check(getSexCheckedId());
        loadAvatar();
        mBirthdateTextView.setText(formatDate(birthDateMillis, dateFormat));
    }

    private String getShowName() {
        String showName = registrationManager.getShowName();
        return TextUtils.isEmpty(showName) ? registrationManager.getDefaultShowName() : showName;
    }

    private String getCity() {
        String city = registrationManager.getCity();
        return TextUtils.isEmpty(city) ? registrationManager.getDefaultCity() : city;
    }

    private long getBirthDateMillis() {
        long millis = registrationManager.getBirthDate();
        // A stored value of 0 or below counts as unset; for example, 0 yields
        // getDefaultBirthDate() instead of the start of the epoch.
        return millis <= 0 ? registrationManager.getDefaultBirthDate() : millis;
    }

    private Uri getAvatarUri() {
        Uri uri = registrationManager.getAvatarUri();
        return UriUtils.isEmpty(uri) ? registrationManager.getDefaultAvatarUri() : uri;
    }

    private int getSexCheckedId() {
        Gender gender = registrationManager.getGender();
        switch (gender) {
            case MALE:
                return R.id.registration_male;
            case FEMALE:
                return R.id.registration_female;
            default:
                return -1;
        }
    }

    @Override
    public void h() {
        super.h();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.registration_birthdate)
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(birthDateMillis));
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // getDatePicker exists only from API 11, hence the guard; capping the picker at now keeps
        // birth dates out of the future.
        if (Build.VERSION.SDK_INT >= 11) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        dialog.show();
    }

    @OnClick(R.id.registration_next_button)
    void updateProfile() {
        FragmentActivity activity = getActivity();
        AdUtils.hideKeyboard(activity);
        String showname = mShowNameEditText.getText().toString().trim();
        String city = mCityEditText.getText().toString().trim();
        // Null when no radio button is checked, and passed on as is.
        Gender sex = getSelectedSex();
        long userTimestamp = registrationManager.getUserTimestamp();
        RegistrationManager.getInstance(activity).updateProfile(showname, city, birthDateMillis, sex, avatarUri, userTimestamp);
        // Disabled after submitting; isFormValid turns it back on, for example on the next
        // RegistrationChangedEvent or the next call to f.
        mUpdateProfileButton.setEnabled(false);
    }

    @OnClick(R.id.registration_avatar)
    void changeAvatar() {
        final AvatarPicker picker = new AvatarPicker();
        picker.show(q(), picker.getAvatarUri());
    }

    private Gender getSelectedSex() {
        Gender sex;
        // The inverse of getSexCheckedId: no selection (-1) gives null.
        switch (mSexGroupRadioGroup.getCheckedRadioButtonId()) {
            case R.id.registration_female:
                sex = Gender.FEMALE;
                break;
            case R.id.registration_male:
                sex = Gender.MALE;
                break;
            default:
                sex = null;
                break;
        }
        return sex;
    }

    private String formatDate(long millis, DateFormat df) {
        return df.format(new Date(millis));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only year, month and day are replaced, so the time of day stays the current one. For
        // example, picking 1990, month 4, day 12 gives 12 May 1990 at the present clock time in
        // the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        birthDateMillis = calendar.getTimeInMillis();
        // Stored in the manager at once, without waiting for the update button, then shown in the
        // label.
        registrationManager.setBirthDate(birthDateMillis);
        mBirthdateTextView.setText(formatDate(birthDateMillis, dateFormat));
    }

    final void loadAvatar() {
        if (avatarUri != null) {
            ImageLoader.with(getActivity()).newRequest().load(avatarUri).into(mAvatarImageView);
        }
    }

    @Override
    public void onAvatarPicked(Uri uri) {
        final AvatarLoadTask avatarLoadTask = new AvatarLoadTask(this, uri);
        // run is called directly, so the task executes on the calling thread.
        avatarLoadTask.run();
    }

    @Override
    public void f() {
        super.f();
        EventBus.getDefault().register(this);
        // Adding the watchers also re-evaluates the button, so the button matches the form as it
        // stands whenever f runs.
        addTextWatchers();
    }

    @Override
    public void g() {
        super.g();
        EventBus.getDefault().unregister(this);
        removeTextWatchers();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(RegistrationChangedEvent event) {
        // Any registration change re-evaluates the button, because canUpdateProfile comes from the
        // manager.
        mUpdateProfileButton.setEnabled(isFormValid());
    }

    private void addTextWatchers() {
        mShowNameEditText.addTextChangedListener(textWatcher);
        mCityEditText.addTextChangedListener(textWatcher);
        mUpdateProfileButton.setEnabled(isFormValid());
    }

    private void removeTextWatchers() {
        mShowNameEditText.removeTextChangedListener(textWatcher);
        mCityEditText.removeTextChangedListener(textWatcher);
    }

    final boolean isFormValid() {
        // All three must hold: the manager allows an update and both fields are non-empty after
        // trimming, so a city of three spaces disables the button.
        return RegistrationManager.getInstance(getActivity()).canUpdateProfile()
                && !mShowNameEditText.getText().toString().trim().isEmpty()
                && !mCityEditText.getText().toString().trim().isEmpty();
    }
}
