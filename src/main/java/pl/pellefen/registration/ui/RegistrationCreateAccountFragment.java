/*
 * Shows the sign-up form, with a contact channel (a phone number or an email), a password and a
 * terms checkbox, and starts account creation through RegistrationManager. onCreateView binds the
 * views and loads the terms pieces. d() then fills the channel field from saved credentials or
 * from the first own channel, and attaches a suggestion adapter. f() and g() register and
 * unregister with EventBus and add and remove the text watchers that keep the create button in
 * step with isInputValid. createAccount checks the input, shows progress and disables the button.
 * Events arriving on the main thread then update field errors, the channel field and the adapter,
 * using the registration and adapter set in d().
 */
package pl.pellefen.registration.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import de.greenrobot.event.EventBus;
import pl.pellefen.R;
import pl.pellefen.commons.AdUtils;
import pl.pellefen.commons.TextWatcherAdapter;
import pl.pellefen.commons.ui.BaseFragment;
import pl.pellefen.config.ConfigStore;
import pl.pellefen.contacts.ui.ContactValidator;
import pl.pellefen.event.registration.ChannelErrorEvent;
import pl.pellefen.event.registration.ChannelSuggestionsEvent;
import pl.pellefen.event.registration.ChannelsLoadedEvent;
import pl.pellefen.registration.ChannelSuggestionAdapter;
import pl.pellefen.registration.RegistrationManager;

public class RegistrationCreateAccountFragment extends BaseFragment {

  /**
   * Feeds the channel dropdown with own channels and suggestions. It is created in d() and updated
   * in place by the ChannelsLoadedEvent and ChannelSuggestionsEvent handlers.
   */
  private ChannelSuggestionAdapter adapter;
  private RegistrationManager registration;

  @Bind(R.id.contact_channel) AutoCompleteTextView mContactChannelAutoCompleteTextView;
  @Bind(R.id.password) EditText mPasswordEditText;
  @Bind(R.id.tos_checkbox) CheckBox mTosCheckBox;
  @Bind(R.id.tos_text) TextView mTosTextView;
  @Bind(R.id.create_account) Button mCreateAccountButton;
  /**
   * The same instance is added to both fields in f() and removed in g(). Keeping one object is
   * what lets removeTextChangedListener find it again.
   */
  final TextWatcherAdapter textWatcher = new CreateAccountTextWatcher(this);

  /**
   * These are pieces of the terms sentence, read once in onCreateView. buildTosText joins them
   * with single spaces in f(), and the principles, here and title pieces become clickable.
   */
  private String tosStart;
  private String tosPrinciples;
  private String tosDescribed;
  private String tosHere;
  private String tosAccept;
  private String tosTitle;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.registration_create_account_fragment, container, false);
    ButterKnife.bind(this, view);
    loadTosStrings();
    // A zero colour is fully transparent, so tapping a link span paints no coloured background
    // behind it.
    mTosTextView.setHighlightColor(0);
    mTosCheckBox.setOnCheckedChangeListener(new InterlocutorsCache(this));
    return view;
  }

  @Override
  public void d(Bundle savedInstanceState) {
    super.d(savedInstanceState);
    final FragmentActivity activity = o();
    registration = RegistrationManager.getInstance(activity);
    List<String> addresses = registration.getOwnChannels();

    // Saved credentials take priority. The first own channel is used only when nothing was saved
    // and the list is non-empty. Either way, the full list still goes to the adapter below.
    if (!fillSavedCredentials()) {
      if (!addresses.isEmpty()) {
        mContactChannelAutoCompleteTextView.setText(addresses.get(0));
        // Focus skips to the password because the channel field is already filled.
        mPasswordEditText.requestFocus();
      }
    }
    adapter = new ChannelSuggestionAdapter(activity, addresses, registration.getChannelSuggestions());
    mContactChannelAutoCompleteTextView.setAdapter(adapter);
    // A threshold of 1 opens suggestions after the first typed character, instead of Android's
    // default of two.
    mContactChannelAutoCompleteTextView.setThreshold(1);
  }

  // Restores the channel and password stored earlier; returns false when either is missing.
  private boolean fillSavedCredentials() {
    boolean filled = true;
    String channel = registration.getChannel();
    String password = registration.getPassword();
    if (!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(password)) {
      // The box is ticked together with the restored values, so a restored form passes the terms
      // check in createAccount.
      mTosCheckBox.setChecked(true);
      mPasswordEditText.setText(password);
      mContactChannelAutoCompleteTextView.setText(channel);
    } else {
      filled = false;
    }
    return filled;
  }

  @OnClick(R.id.create_account)
  void createAccount() {
    // The channel is trimmed before validation but the password is not, so spaces count as
    // password characters.
    String account = mContactChannelAutoCompleteTextView.getText().toString().trim();
    String password = mPasswordEditText.getText().toString();
    boolean tosAccepted = mTosCheckBox.isChecked();

    // All three checks run, so every error shows at once. firstFocus keeps the first failing
    // field, in the order channel, password, terms. For example, with a bad channel and an
    // unticked box, both get errors and focus goes to the channel.
    boolean dataValid = true;
    View firstFocus = null;

    if(!ContactValidator.isPhoneNumber(account) && !ContactValidator.isEmail(account)) {
      mContactChannelAutoCompleteTextView.setError(b(R.string.registration_error_channel));
      firstFocus = mContactChannelAutoCompleteTextView;
      dataValid = false;
    }
    if(TextUtils.isEmpty(password)) {
      mPasswordEditText.setError(b(R.string.registration_error_password));
      firstFocus = firstFocus != null ? firstFocus : mPasswordEditText;
      dataValid = false;
    }
    if(!tosAccepted) {
      String message = b(R.string.registration_error_tos);
      mTosTextView.setError(message);
      firstFocus = firstFocus != null ? firstFocus : mTosTextView;
      dataValid = false;
    }

    // tosAccepted is always true on this path, since an unticked box fails validation. The button
    // stays disabled until a ChannelErrorEvent re-enables it.
    if(dataValid) {
      final FragmentActivity activity = o();
      ((RegistrationActivity) activity).showProgress();
      AdUtils.hideKeyboard(activity);
      RegistrationManager.getInstance(activity).createAccount(account, password, tosAccepted);
      mCreateAccountButton.setEnabled(false);
    } else {
      // firstFocus is non-null here because every failing check sets it.
      firstFocus.requestFocus();
    }
  }

  @Override
  public void f() {
    super.f();
    // Registration makes the onEventMainThread methods receive events; g() unregisters so none
    // arrive afterwards.
    EventBus.getDefault().register(this);
    addTextWatchers();
    mTosTextView.setText(buildTosText());
    // LinkMovementMethod is what lets the ClickableSpans in the terms text react to taps.
    mTosTextView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void g() {
    super.g();
    EventBus.getDefault().unregister(this);
    removeTextWatchers();
  }

  @Override
  public void h() {
    super.h();
    ButterKnife.unbind(this);
  }

  private void loadTosStrings() {
    tosStart = b(R.string.registration_signup_tos_start);
    tosPrinciples = b(R.string.registration_signup_tos_principles_purpose_scope);
    tosDescribed = b(R.string.registration_signup_tos_described);
    tosHere = b(R.string.registration_signup_tos_here);
    tosAccept = b(R.string.registration_signup_tos_accept);
    tosTitle = b(R.string.registration_signup_tos);
  }

  /**
   * Covers the whole string with one span. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at either
   * edge outside the link.
   */
  private SpannableString createClickableText(String middlePart, ClickableSpan clickableSpan) {
    SpannableString middleText = SpannableString.valueOf(middlePart);
    middleText.setSpan(clickableSpan, 0, middlePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return middleText;
  }

  // Each link gets its own span instance, a shared one would be moved to the last link only.
  private CharSequence buildTosText() {
    ClickableSpan tosSpan = new TosTitleSpan(this);
    // The result reads start, principles, described, here, accept, title, separated by single
    // spaces. Principles and here use TosLinkSpan, and title uses TosTitleSpan.
    return new SpannableStringBuilder()
            .append(tosStart)
            .append(" ")
            .append(createClickableText(tosPrinciples, new TosLinkSpan(this)))
            .append(" ")
            .append(tosDescribed)
            .append(" ")
            .append(createClickableText(tosHere, new TosLinkSpan(this)))
            .append(" ")
            .append(tosAccept)
            .append(" ")
            .append(createClickableText(tosTitle, tosSpan));
  }

  final void openTosDetails() {
    FragmentActivity activity = o();
    // Nothing is started when o() returns null.
    if (activity != null) {
      Intent intent = new Intent(activity, RegistrationTosDetailsActivity.class);
      a(intent);
    }
  }

  final void openTosUrl() {
    FragmentActivity activity = o();
    if (activity != null) {
      // The URL is read from ConfigStore under the key tosUrl each time the link is used, not
      // cached in the fragment.
      String url = ConfigStore.getInstance(activity).getValue("tosUrl");
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      a(intent);
    }
  }

  public void onEventMainThread(ChannelSuggestionsEvent event) {
    List<String> suggestions = registration.getChannelSuggestions();
    // An empty list leaves the adapter's current suggestions untouched.
    if (!suggestions.isEmpty()) {
      adapter.setSuggestions(suggestions);
    }
  }

  public void onEventMainThread(ChannelsLoadedEvent event) {
    List<String> channels = registration.getOwnChannels();
    // An empty list changes nothing, neither the field nor the adapter.
    if (!channels.isEmpty()) {
      // Fills the channel field with the first own channel only while the field is still empty.
      if (TextUtils.isEmpty(mContactChannelAutoCompleteTextView.getText())) {
        mContactChannelAutoCompleteTextView.setText(channels.get(0));
        mPasswordEditText.requestFocus();
      }
      // The adapter gets the new channels even when the field already held text.
      adapter.setChannels(channels);
    }
  }

  public void onEventMainThread(ChannelErrorEvent event) {
    // Each handled error marks the matching field and focuses it, except CHANNEL_ALREADY_IN_USE,
    // which opens a ChannelInUseDialog instead. Any other error value goes straight to the button
    // update below.
    switch (event.getError()) {
      case CHANNEL_ALREADY_IN_USE:
        new ChannelInUseDialog().a(q(), k());
        break;
      case INVALID_CHANNEL:
        mContactChannelAutoCompleteTextView.setError(b(R.string.registration_error_channel));
        mContactChannelAutoCompleteTextView.requestFocus();
        break;
      case FOREIGN_PHONE_NUMBER:
        mContactChannelAutoCompleteTextView.setError(b(R.string.registration_error_foreign_number));
        mContactChannelAutoCompleteTextView.requestFocus();
        break;
      case INVALID_PASSWORD:
        mPasswordEditText.setError(b(R.string.registration_error_password));
        mPasswordEditText.requestFocus();
        break;
      case TERMS_OF_SERVICE_NOT_ACCEPTED:
        mTosTextView.setError(b(R.string.registration_error_tos));
        mTosTextView.requestFocus();
        break;
    }
    // Re-enables the button that createAccount disabled, provided both fields still hold text, so
    // the user can retry.
    mCreateAccountButton.setEnabled(isInputValid());
  }

  private void addTextWatchers() {
    mContactChannelAutoCompleteTextView.addTextChangedListener(textWatcher);
    mPasswordEditText.addTextChangedListener(textWatcher);
    // Sets the starting button state, since the watchers only react to later edits.
    mCreateAccountButton.setEnabled(isInputValid());
  }

  private void removeTextWatchers() {
    mContactChannelAutoCompleteTextView.removeTextChangedListener(textWatcher);
    mPasswordEditText.removeTextChangedListener(textWatcher);
  }

  /**
   * This check is lighter than the one in createAccount: it only needs a non-empty trimmed channel
   * and a non-empty password. Format and terms are checked on click. For example, channel "  "
   * with password "x" gives false.
   */
  final boolean isInputValid() {
    String channel = mContactChannelAutoCompleteTextView.getText().toString().trim();
    String password = mPasswordEditText.getText().toString();
    return !channel.isEmpty() && !password.isEmpty();
  }

}
