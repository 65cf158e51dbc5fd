/*
 * Shows one roulette match as a contact card with an avatar, chat and next buttons, and an options
 * menu to ignore or report the player or open search options. onCreate takes the player from the
 * view model's state or from the saved bundle. When neither has one, it starts the roulette again
 * and leaves player null, so the content view stays blank and card setup is skipped. With a
 * player, onViewCreated binds the card, and onStart registers for contact changes and calls
 * loadAvatar. The chosen drawable reaches showAvatar, whose one-time entrance effects are
 * suppressed once avatarAlreadyAnimated is set.
 */
package app.roulette;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import app.contacts2.Contact;
import app.contacts2.ContactGroup;
import app.contacts2.ContactsManager;
import app.contacts2.GroupListener;
import app.contacts4.AbuseReportDialog;
import app.contacts4.ContactSections;
import app.contacts4.IgnoreContactDialog;
import app.cache.ImageHelper;
import app.crash.CrashReporter;
import app.support.ActionNames;

import avatars.ImageLoadListener;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.u2;

import coroutines.CoroutineLauncher;

import imageloader.ConnectionHandle;
import imageloader.ImageRequestBuilder;
import imageloader.ImageTarget;
import imageloader.RequestData;

import images.ImageLoaderProvider;

import intents.HexEncoder;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyMode;
import lazy.LazyValue;

import lifecycle.TaskSupport;

import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.roulette.RouletteContactCardView;
import profile.ProfileContext;

public final class RouletteCardFragment extends RouletteSearchBaseFragment implements View.OnClickListener, ImageTarget, GroupListener {
    /**
     * Set by AnimatorDispatcher kind 1 when the avatar grow animation ends, saved under
     * avatar_already_animated, and restored in onViewCreated. While true, showAvatar skips sound,
     * vibration and animation, and the spinner is hidden at once.
     */
    public boolean avatarAlreadyAnimated;
    public Button chatButton;
    /**
     * Kept from onCreateOptionsMenu so onPrepareOptionsMenu can set its visibility, title and
     * checked state.
     */
    public MenuItem ignoreContactMenuItem;
    /**
     * Set only when onPrepareOptionsMenu finds the player's contact ignored. It is read when the
     * checked ignore item is chosen, to lift the ignore.
     */
    public Contact ignoredContact;
    public Button nextButton;
    /**
     * The match being shown. It is null only when onCreate found none and restarted the roulette;
     * createContentView, onViewCreated and onStart check it before any setup.
     */
    public RouletteProfile player;
    public RouletteContactCardView rouletteContactCardView;
    public ImageView spinnerImageView;
    /**
     * Set when showAvatar starts a vibration, so onStop cancels the vibrator only if it was used;
     * playingSound does the same for the player.
     */
    public boolean vibrating;
    public boolean playingSound;
    /**
     * The constructor builds these four with LazyMode.NONE from SystemServiceSupplier selectors 0
     * to 3. Each is read by casting to LazyValue and calling getValue, and the result is cast to
     * AudioManager, Vibrator, AsyncPlayer and ContactsManager respectively.
     */
    public final Object audioManagerLazy;
    public final Object vibratorLazy;
    public final Object asyncPlayerLazy;
    public final Object rouletteRepositoryLazy;

    public RouletteCardFragment() {
        LazyMode mode = LazyMode.NONE;
        this.audioManagerLazy = B1_2.w(mode, new SystemServiceSupplier(this, 0));
        this.vibratorLazy = B1_2.w(mode, new SystemServiceSupplier(this, 1));
        this.asyncPlayerLazy = B1_2.w(mode, new SystemServiceSupplier(this, 2));
        this.rouletteRepositoryLazy = B1_2.w(mode, new SystemServiceSupplier(this, 3));
    }

    @Override
    public final void onContactAdded(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, int from) {
        Drawable bitmapDrawable;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        u2.t(from, "from");
        // The load can finish after the fragment is detached, when getResources would throw, so in
        // that case the bitmap is dropped.
        if (this.isAdded()) {
            Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            bitmapDrawable = new BitmapDrawable(resources, bitmap);
            int intrinsicWidth = bitmapDrawable.getIntrinsicWidth();
            // A drawable reports -1 when it has no intrinsic size. Clamping keeps the bounds
            // valid: -1 by -1 becomes 0 by 0.
            if (intrinsicWidth < 0) {
                intrinsicWidth = 0;
            }
            int intrinsicHeight = bitmapDrawable.getIntrinsicHeight();
            if (intrinsicHeight < 0) {
                intrinsicHeight = 0;
            }
            bitmapDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            this.showAvatar(bitmapDrawable);
        }
    }

    @Override
    public final void onAttach(ContactsManager contactsManager) {
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Without a player only an empty View is returned, and onViewCreated returns early for the
        // same reason, so none of the view fields are set.
        if (this.player == null) {
            return new View(this.L());
        }
        // The inflated view is not attached to the container here. The four children found below
        // are kept in fields for onViewCreated and showAvatar.
        View view = inflater.inflate(2131493139, container, false);
        View findViewById = view.findViewById(2131297039);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.rouletteContactCardView = (RouletteContactCardView) findViewById;
        View findViewById2 = view.findViewById(2131297125);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.spinnerImageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(2131296494);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.chatButton = (Button) findViewById3;
        View findViewById4 = view.findViewById(2131296921);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.nextButton = (Button) findViewById4;
        return view;
    }

    /**
     * Builds a square avatar from one of two bundled drawables chosen by player.gender, scaled to
     * the avatar dimension. It returns null if memory runs out, and showAvatar then sets a null
     * drawable on the avatar.
     */
    public final BitmapDrawable createPlaceholderAvatar() {
        try {
            Context context = this.requireContext();
            RouletteProfile player = this.player;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            // Gender 2 picks one drawable, and any other value picks the other.
            int drawableId = player.gender == 2 ? 2131231173 : 2131231172;
            Resources resources = context.getResources();
            Intrinsics.checkNotNull(resources);
            int dimensionPixelSize = resources.getDimensionPixelSize(2131166057);
            Bitmap placeholderBitmap = BitmapFactory.decodeResource(resources, drawableId);
            Bitmap placeholderBitmapScaled = Bitmap.createScaledBitmap(placeholderBitmap, dimensionPixelSize, dimensionPixelSize, true);
            Intrinsics.checkNotNullExpressionValue(placeholderBitmapScaled, "createScaledBitmap(...)");
            // createScaledBitmap can return the source itself when no scaling is needed. Only a
            // distinct source is recycled, so the bitmap handed to the drawable stays usable.
            if (!placeholderBitmapScaled.equals(placeholderBitmap)) {
                placeholderBitmap.recycle();
            }
            BitmapDrawable drawable = new BitmapDrawable(resources, placeholderBitmapScaled);
            return drawable;
        } catch (OutOfMemoryError outOfMemoryError) {
        }
        // Reached only after an OutOfMemoryError while decoding or scaling.
        return null;
    }


    public final void showAvatar(Drawable drawable) {
        Context context;
        Vibrator vibrator;
        AsyncPlayer asyncPlayer;
        RouletteContactCardView cardView = this.rouletteContactCardView;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rouletteContactCardView");
            throw null;
        }
        cardView.getAvatarView().setImageDrawable(drawable);
        cardView.getAvatarView().setDrawUploadText(false);
        // Entrance effects run only while started and before the first completed entrance.
        // Otherwise the path at the end hides the spinner with no animation.
        if (this.started && !this.avatarAlreadyAnimated) {
            context = this.A0();
            // Refers to a raw resource of this package through an android.resource URI built from
            // the package name and the resource id.
            Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131820552);
            boolean vibrateEnabled = ((AppPreferences) AppPreferences.factory.get(this.A0())).preferences
                    .getBoolean("vibrate_preference", true);
            // Vibration needs all three of these: the vibrate_preference setting (default true), a
            // ringer mode other than silent (0), and rouletteSoundEnabled.
            if (vibrateEnabled) {
                AudioManager audioManager = (AudioManager) ((LazyValue) this.audioManagerLazy).getValue();
                if (audioManager.getRingerMode() != 0) {
                    if (this.getSettings().rouletteSoundEnabled) {
                        vibrator = (Vibrator) ((LazyValue) this.vibratorLazy).getValue();
                        vibrator.vibrate(300L);
                        this.vibrating = true;
                    }
                }
            }
            // Sound plays only when no music is active and rouletteSoundEnabled is set. It does
            // not depend on the vibrate preference or the ringer mode, and it plays once with
            // looping off.
            if (!((AudioManager) ((LazyValue) this.audioManagerLazy).getValue()).isMusicActive() && this.getSettings().rouletteSoundEnabled) {
                asyncPlayer = (AsyncPlayer) ((LazyValue) this.asyncPlayerLazy).getValue();
                asyncPlayer.play(context, soundUri, false, 5);
                this.playingSound = true;
            }

            int duration = this.getResources().getInteger(android.R.integer.config_longAnimTime);
            ImageView imageView = this.spinnerImageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerImageView");
                throw null;
            }
            // The spinner shrinks to zero over the system long animation time, and
            // AnimatorDispatcher kind 0 sets it GONE at the end.
            imageView.animate().setDuration((long) duration).scaleX(0.0f).scaleY(0.0f).setListener(new AnimatorDispatcher(0, imageView));
            RouletteContactCardView contactCardView = this.rouletteContactCardView;
            if (contactCardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rouletteContactCardView");
                throw null;
            }
            View avatarView = contactCardView.getAvatarView();
            // Starting at zero scale lets the avatar grow to full size with an overshoot. Kind 1
            // then sets avatarAlreadyAnimated.
            avatarView.setScaleX(0.0f);
            avatarView.setScaleY(0.0f);
            avatarView.animate().setDuration((long) duration).scaleX(1.0f).scaleY(1.0f).setInterpolator(new OvershootInterpolator()).setListener(new AnimatorDispatcher(1, this));
            return;
        }
        // Not started or already animated: the spinner is hidden at once and the drawable shows
        // without any effects.
        ImageView spinnerImageView = this.spinnerImageView;
        if (spinnerImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinnerImageView");
            throw null;
        }
        spinnerImageView.setVisibility(View.GONE);
    }

    public final void loadAvatar() {
        Context context = this.getContext();
        // A null context means the fragment is not attached, so nothing is loaded.
        if (context == null) {
            return;
        }

        ContactsManager contactsManager = (ContactsManager) ((LazyValue) this.rouletteRepositoryLazy).getValue();
        RouletteProfile player = this.player;
        if (player != null) {
            Contact contact = contactsManager.getContactByGgNumber(player.uin);
            // An ignored contact gets the fixed ignored icon instead of its picture, and no image
            // request is made.
            if (null != contact && contact.ignored) {
                Drawable ignoredDrawable = ActionNames.getDrawable(requireContext(), 2131230991);
                Intrinsics.checkNotNull(ignoredDrawable);
                showAvatar(ignoredDrawable);
                return;
            }

            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");

            // The request is square, with width and height both equal to the avatar dimension in
            // pixels, the same size the placeholder is scaled to.
            int width = resources.getDimensionPixelSize(2131166057);
            int height = width;
            ImageHelper imageHelper = ImageHelper.getInstance(context);
            Uri uri = imageHelper.getAvatarUrl(player.uin, width, 0L, player.label);
            // A null or Uri.EMPTY address falls back to the placeholder at once.
            if (null != uri && !uri.equals(Uri.EMPTY)) {
                ConnectionHandle connectionHandle = ((ImageLoaderProvider) ImageLoaderProvider.factory
                        .get(context)).loader;
                Intrinsics.checkNotNullParameter(connectionHandle, "picasso");
                ImageRequestBuilder builder = connectionHandle.load(uri);
                RequestData old = builder.request;
                old.resize(width, height);
                builder.applyDefaults();
                builder.transform(new ImageLoadListener(0));
                old.setFlags(3);
                // This fragment is passed as the ImageTarget that receives the loaded image.
                builder.into(this);
            } else {
                this.showAvatar(this.createPlaceholderAvatar());
            }

            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    @Override
    public final void onGroupChanged(ContactGroup contactGroup) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hasSearchMenu = true;

        RouletteProfile player = null;
        // A player from the view model's ActionState takes priority. The saved bundle is read only
        // when the state gives none, so live state wins over restored state.
        FieldValue state = this.getViewModel().rouletteState.getValue();
        ActionState searcher = state instanceof ActionState ? (ActionState) state : null;
        if (searcher != null) {
            player = searcher.action;
        }

        if (savedInstanceState != null && player == null) {
            player = (RouletteProfile) savedInstanceState.getParcelable("roulette_player");
        }

        // With no player the roulette is started again and player stays null. The fragment still
        // runs its lifecycle, showing a blank view.
        if (null == player) {
            RouletteIntents.startRoulette(this.requireContext(), null, 0, 0);
            return;
        }
        this.player = player;
        // Runs only on first creation, not on recreation. An already ignored player is logged
        // through CrashReporter as an IllegalArgumentException, without being thrown, carrying the
        // uin and the current time in milliseconds.
        if (null == savedInstanceState) {
            ContactsManager contactsManager = (ContactsManager) ((LazyValue) this.rouletteRepositoryLazy).getValue();
            RouletteProfile player1 = this.player;
            if (null != player1) {
                Contact contact = contactsManager.getContactByGgNumber(player1.uin);
                if (null != contact && contact.ignored) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Roulette player is already ignored (gg: ");
                    stringBuilder.append(player.uin);
                    stringBuilder.append(", timestamp: ");
                    stringBuilder.append(System.currentTimeMillis());
                    stringBuilder.append(')');
                    CrashReporter.logThrowable(new IllegalArgumentException(stringBuilder.toString()));
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(2131623954, menu);
        MenuItem findItem = menu.findItem(2131297150);
        Intrinsics.checkNotNullExpressionValue(findItem, "findItem(...)");
        this.ignoreContactMenuItem = findItem;
    }

    @Override
    public final void onContactChanged(Contact contact) {
    }

    @Override
    public final void onMembershipAdded(Contact contact, ContactGroup contactGroup) {
        // Hands the refresh to the UI thread through runOnUiThread; RefreshRunnable gets selector
        // 1 here and 0 on removal.
        this.A0().runOnUiThread(new RefreshRunnable(this, 1));
    }

    @Override
    public final void onGroupRemoved(ContactGroup contactGroup) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int id = menuItem.getItemId();
        IgnoreContactDialog dialog;
        if (id == 2131297150) {
            // The checked state comes from onPrepareOptionsMenu, which also stores ignoredContact.
            // Checked means the player is ignored, so choosing the item lifts the ignore directly,
            // with no dialog.
            if (menuItem.isChecked()) {
                Contact contact = this.ignoredContact;
                Intrinsics.checkNotNull(contact);
                contact.setIgnored(false);
            } else {
                // Not yet ignored: a dialog built from the player's uin and label asks first.
                RouletteProfile player = this.player;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }

                String label = player.label;
                dialog = IgnoreContactDialog.newInstance(player.uin, label);
                dialog.show(this.getParentFragmentManager(), dialog.getDialogTag());
            }

            return true;
        } else {
            AbuseReportDialog abuseReportDialog;
            // The report item opens the abuse report dialog for the same uin and label.
            if (id == 2131297151) {
                RouletteProfile player = this.player;
                if (player != null) {
                    String label = player.label;
                    abuseReportDialog = ContactSections.newInstance(player.uin, label);
                    abuseReportDialog.show(this.getParentFragmentManager(), abuseReportDialog.getDialogTag());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }

                return true;
            } else if (id == 2131297044) {
                Context context = this.requireContext();
                Intent intent = RouletteIntents.createIntent(context, RouletteIntents.searchOptionsAction);
                intent.putExtra(RouletteIntents.addToBackStackExtra, true);
                context.startActivity(intent);
                return true;
            } else {
                return super.onOptionsItemSelected(menuItem);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        Context context;
        int id = v.getId();
        // Chat button: opens a chat intent for the player's uin.
        if (id == 2131296494) {
            context = this.requireContext();
            RouletteProfile player = this.player;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            context.startActivity(HexEncoder.createChatIntent(context, player.uin));
        } else {
            // Only the chat and next buttons get this listener. Any other view is rejected with
            // IllegalArgumentException.
            if (id != 2131296921) {
                throw new IllegalArgumentException(v.toString());
            }

            // NextButtonCoroutine is launched in this fragment's scope only when
            // verifyAppIntegrity returns false. When it returns true, the click does nothing
            // further here.
            if (!this.getViewModel().verifyAppIntegrity(this.A0())) {
                CoroutineLauncher.launch(TaskSupport.scopeOf(this), null, null, new NextButtonCoroutine(this), 3);
            }

        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Does nothing, not even the base call, until both the player and the ignore item exist.
        if (null != this.player && null != this.ignoreContactMenuItem) {
            super.onPrepareOptionsMenu(menu);
            MenuItem ignoreContactMenuItem = this.ignoreContactMenuItem;
            if (ignoreContactMenuItem != null) {
                ProfileContext profileContext = this.profileCallbacks;
                RouletteProfile player = this.player;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }

                // Without profileCallbacks the ignore item is hidden. Otherwise it is shown, and
                // its title and checked state follow whether the player's contact is ignored.
                if (profileContext != null) {
                    ignoreContactMenuItem.setVisible(true);
                    Contact contact = profileContext.getClient().getContactByGgNumber(player.uin);
                    if (null != contact && contact.ignored) {
                        ignoreContactMenuItem.setTitle(2131886351);
                        ignoreContactMenuItem.setChecked(true);
                        this.ignoredContact = contact;
                    } else {
                        ignoreContactMenuItem.setTitle(2131886367);
                        ignoreContactMenuItem.setChecked(false);
                    }
                } else {
                    ignoreContactMenuItem.setVisible(false);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ignoreContactMenuItem");
                throw null;
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the entrance flag and, if present, the player. onCreate and onViewCreated read
        // them back under the same keys.
        outState.putBoolean("avatar_already_animated", this.avatarAlreadyAnimated);
        RouletteProfile player = this.player;
        if (null != player) {
            outState.putParcelable("roulette_player", player);
        }
    }

    @Override
    public final void onAvatarFailed(Drawable drawable) {
        // A failed load falls back to the placeholder, but only while the fragment is attached.
        if (this.isAdded()) {
            this.showAvatar(this.createPlaceholderAvatar());
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        this.R0().b0(2131886945);
        ContactsManager contactsManager = (ContactsManager) ((LazyValue) this.rouletteRepositoryLazy).getValue();
        // Registered here and removed in onStop, so contact callbacks arrive only while the
        // fragment is started.
        contactsManager.addListener(this);
        // The avatar is loaded again on each start. showAvatar uses avatarAlreadyAnimated to
        // decide whether to replay the entrance.
        if (this.player != null) {
            this.loadAvatar();
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onStop() {
        super.onStop();
        ContactsManager contactsManager = (ContactsManager) ((LazyValue) this.rouletteRepositoryLazy).getValue();
        contactsManager.removeListener(this);
        // Stops sound and vibration only if showAvatar turned them on.
        if (this.playingSound) {
            ((AsyncPlayer) ((LazyValue) this.asyncPlayerLazy).getValue()).stop();
        }

        if (this.vibrating) {
            ((Vibrator) ((LazyValue) this.vibratorLazy).getValue()).cancel();
        }

    }

    @Override
    public final void onAvatarLoading(Drawable drawable) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Mirrors createContentView's blank view: with no player there are no card views to bind.
        if (this.player == null) {
            return;
        }
        RouletteContactCardView contactCardView = this.rouletteContactCardView;
        if (contactCardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rouletteContactCardView");
            throw null;
        }
        RouletteProfile player;
        // The flag is restored before choosing the spinner state, and before onStart loads the
        // avatar, so a recreated fragment does not replay the entrance.
        if (null != savedInstanceState) {
            this.avatarAlreadyAnimated = savedInstanceState.getBoolean("avatar_already_animated", false);
        }

        player = this.player;
        if (player != null) {
            // One ClickHandler2 handles both avatar and name clicks.
            ClickHandler2 clickHandler = new ClickHandler2(0, this, player);
            contactCardView.setContactAvatarOnClickListener(clickHandler);
            contactCardView.setContactNameOnClickListener(clickHandler);
            contactCardView.setName(player.label);
            contactCardView.bind(player.city, player.age, player.description, player.gender, player.about);
            Button chatButton = this.chatButton;
            if (chatButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatButton");
                throw null;
            }
            chatButton.setOnClickListener(this);
            Button nextButton = this.nextButton;
            if (nextButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nextButton");
                throw null;
            }
            nextButton.setOnClickListener(this);
            // Already animated: the spinner is hidden at once. Otherwise it gets a SpinnerDrawable
            // that showAvatar later shrinks away.
            if (this.avatarAlreadyAnimated) {
                ImageView spinnerImageView = this.spinnerImageView;
                if (spinnerImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerImageView");
                    throw null;
                }

                spinnerImageView.setVisibility(View.GONE);
            } else {
                Resources resources = this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                SpinnerDrawable spinnerDrawable = new SpinnerDrawable(resources, 0.5f, 2000, 2000);
                ImageView spinnerImageView = this.spinnerImageView;
                if (spinnerImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerImageView");
                    throw null;
                }

                spinnerImageView.setImageDrawable(spinnerDrawable);
            }

            RouletteCallback callback = new RouletteCallback(1, this);
            // Observed with the view lifecycle owner, so the observation follows this view rather
            // than the fragment.
            this.getViewModel().coinsAmount.observe(this.getViewLifecycleOwner(), callback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    @Override
    public final void onContactRemoved(Contact contact) {
    }

    @Override
    public final void onMembershipRemoved(Contact contact, ContactGroup contactGroup) {
        this.A0().runOnUiThread(new RefreshRunnable(this, 0));
    }

    @Override
    public final void onGroupAdded(ContactGroup contactGroup) {
    }
}
