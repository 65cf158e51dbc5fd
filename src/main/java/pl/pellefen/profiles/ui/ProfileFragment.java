/*
 * Shows and edits the current profile: a gallery pager, a description field with Set and Cancel
 * buttons, and a list of description strings shown through ProfileAdapter. onStart binds the
 * profile into the host header and the edit field, and launches StatusHistoryLoader. While the
 * fragment is started, EventBus events re-bind the profile or drive the progress indicator. The
 * descriptionValueChanged flag is recomputed on refresh and on stop and kept across saved instance
 * state; it stops a re-bind from overwriting text the user has typed. Set saves the trimmed text
 * and closes the activity, and Cancel closes it without saving.
 */
package pl.pellefen.profiles.ui;

import app.roulette.RouletteStartupCoroutine;

import B8.V_2;
import B8.f0_2;

import app.refresh.RefreshNotificationCoroutine;

import app.ui2.AdBannerFragment;
import app.ui2.LoginStateAwareActivity;
import app.ui2.MainDrawerActivity;

import app.chat4.StateValueProvider;

import app.events.ProfileRefreshEvent;
import de.greenrobot.event.EventBus;
import events.ProfileRenamedEvent;
import events.ProfileToggledEvent;

import T1.J_2;
import T1.T_2;

import app.tasks.InsetsListener;

import app.session.ServiceLauncher;

import app.support.ActionNames;

import app.util5.ImageUtils;

import app.cache.ImageHelper;

import app.gallery.GalleryComposables;

import app.chat.AvatarClickReference;
import app.chat.DispatchLambda3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import pl.pellefen.R;
import pl.pellefen.gallery.ui.GalleryActivity;
import pl.pellefen.gallery.viewpager.GalleryViewPager;
import pl.pellefen.preferences.PreferenceScreensKt;
import pl.pellefen.preferences.SettingsActivity;
import pl.pellefen.preferences.StrangerPrivacyLevel;

import s2.b0;

import y8.H_2;
import y8.w_2;

import app.encoding.HexEncoder;

import app.viewmodel.ViewModelOwnerProvider;

import app.placeholder.PlaceholderCallback;

import app.attach.ViewAttachListener;

import profile.Profile;

public final class ProfileFragment extends AdBannerFragment implements View.OnClickListener {
    public ProfileAdapter adapter;
    public EditText descriptionEditText;
    /**
     * True when the edit field holds text that differs from the last known description; while it
     * is true, bindProfile leaves the field alone.
     */
    public boolean descriptionValueChanged;
    public LinearProgressIndicator progressIndicator;
    public GalleryViewPager galleryViewPager;
    public RecyclerView recyclerView;
    public Button setButton;
    public Button cancelButton;
    public final ViewModelLazy viewModel;
    public final f0_2 resultFlow;
    public final ActivityResultLauncher activityLauncher;
    public String description;
    /**
     * sendProfileRequest emits nothing unless this is above zero.
     */
    public int profileRequestId;

    public ProfileFragment() {
        super();
        // View model scoped to this fragment, created on first access
        RefreshNotificationCoroutine ownerProducer = new RefreshNotificationCoroutine(26, this);
        RefreshNotificationCoroutine ownerInitializer = new RefreshNotificationCoroutine(27, ownerProducer);
        // NONE mode does no synchronization, so the owner must first be read from a single thread.
        Lazy owner = B1_2.w(LazyThreadSafetyMode.NONE, ownerInitializer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        StateValueProvider storeProducer = new StateValueProvider(owner, 4);
        StateValueProvider extrasProducer = new StateValueProvider(owner, 5);
        ViewModelOwnerProvider factoryProducer = new ViewModelOwnerProvider(12, this, owner);
        // The view model is created on the first getValue call, which happens in onCreate.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.resultFlow = V_2.b(null);
        g.a_2 contractVariant = new g.a_2(4);
        // The launcher is registered in the constructor because activity result launchers must be
        // registered before the fragment is created. The options menu and avatar taps both launch
        // through it.
        this.activityLauncher = registerForActivityResult(contractVariant, new RouletteStartupCoroutine(23, this));
    }

    @Override // app.ui2.AdBannerFragment
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_profile, container, false);
        View findViewById = inflate.findViewById(R.id.recycler_view);
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.profile_set_button);
        this.setButton = (Button) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.profile_cancel_button);
        this.cancelButton = (Button) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.profile_description_layout);
        EditText editText = ((TextInputLayout) findViewById4).getEditText();
        this.descriptionEditText = editText;
        View findViewById5 = inflate.findViewById(R.id.view_pager);
        this.galleryViewPager = (GalleryViewPager) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.progress);
        this.progressIndicator = (LinearProgressIndicator) findViewById6;
        return inflate;
    }

    public final void onEventMainThread(ProfileRefreshEvent event) {
        refreshState();
    }

    public final void onEventMainThread(ProfileRenamedEvent event) {
        refreshState();
    }

    public final void onEventMainThread(ProfileToggledEvent event) {
        // The event is stored again as sticky, so later sticky registrations receive the latest
        // toggle, including this fragment's own registration in its next onStart.
        EventBus.getDefault().postSticky(event);
        Profile profile = this.profile;
        // Toggles for another profile are ignored, and so are toggles that arrive while no profile
        // is set.
        if (profile == null || event.profileId != profile.id) {
            return;
        }
        if (event.enabled) {
            LinearProgressIndicator linearProgressIndicator = this.progressIndicator;
            Runnable runnable = linearProgressIndicator.j;
            int i = linearProgressIndicator.d;
            // A delay of zero or less runs the indicator's runnable at once. Otherwise any pending
            // post is removed first, so only one run is queued: with a delay of 500, it runs 500
            // ms after the latest enabled event.
            if (i <= 0) {
                runnable.run();
                return;
            }
            linearProgressIndicator.removeCallbacks(runnable);
            linearProgressIndicator.postDelayed(runnable, i);
            return;
        }
        LinearProgressIndicator linearProgressIndicator2 = this.progressIndicator;
        linearProgressIndicator2.b();
    }

    public final void refreshState() {
        Profile profile = this.profile;
        if (profile == null) {
            return;
        }
        EditText editText = this.descriptionEditText;
        // The edited text is compared with the old description before the new one is stored. For
        // example, the field holds "hi", the stored description was "hello" and the profile now
        // says "hey": the flag becomes true, and the user's "hi" survives the re-bind.
        this.descriptionValueChanged = !Objects.equals(editText.getText().toString(), this.description);
        this.description = profile.description;
        bindProfile(profile);
    }

    public final void sendProfileRequest() {
        if (this.profileRequestId <= 0) {
            return;
        }
        Context requireContext = requireContext();
        Profile profile = this.profile;
        int number = profile.number;
        long updatedAt = profile.avatarVersion;
        String displayName = profile.getDisplayName();
        ImageHelper imageHelper = ImageHelper.getInstance(requireContext);
        // The address is built from the profile number, the request id, the avatar version and the
        // display name, then passed to resultFlow.
        this.resultFlow.i(imageHelper.getAvatarUrl(number, this.profileRequestId, updatedAt, displayName));
    }

    public final void bindProfile(Profile profile) {
        FragmentActivity requireActivity = requireActivity();
        a.a_2 hostCallbacks = getHostCallbacks();
        hostCallbacks.Y(ImageUtils.getProfileIconRes((i.j) requireActivity, profile));
        hostCallbacks.c0(profile.getDisplayName());
        // The number is shown as its decimal string, so 42 becomes "42".
        hostCallbacks.a0(String.valueOf(profile.number));
        // Text the user has edited is not overwritten
        if (!this.descriptionValueChanged) {
            String description = profile.description;
            TextView textView = this.descriptionEditText;
            textView.setText(description);
        }
        // This runs on every bind, so each refresh emits a fresh avatar address whenever a request
        // id is set.
        sendProfileRequest();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        ProfileViewModel profileViewModel = (ProfileViewModel) this.viewModel.getValue();
        // The view model outlives configuration changes, so a recreated fragment finds loaded
        // already set and does not start a second load.
        if (profileViewModel.loaded) {
            return;
        }
        Profile profile = this.profile;
        if (profileViewModel.loaded) {
            throw new IllegalStateException("Check failed.");
        }
        profileViewModel.loaded = true;
        // The flag and the profile are set before the coroutine is launched, so a repeated
        // onCreate returns at the first check.
        profileViewModel.profile = profile;
        w_2.x(b0.h(profileViewModel), H_2.a, null, new ProfileLoadCoroutine(profileViewModel, null), 2);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_profile, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId != R.id.menu_edit) {
            if (itemId != R.id.menu_privacy_settings) {
                if (itemId != R.id.menu_status_history) {
                    // Unhandled items return false, so the host or other fragments can handle
                    // them.
                    return false;
                }
                // The status history item opens the gallery through the same launcher as an avatar
                // tap.
                int i = GalleryActivity.ZERO_VALUE;
                Intent galleryIntent = GalleryComposables.galleryIntent(requireContext(), null, null);
                this.activityLauncher.launch(galleryIntent);
                return true;
            }
            int i2 = SettingsActivity.defaultValue;
            PreferenceScreensKt.openSettings(requireContext(), StrangerPrivacyLevel.PRIVACY);
        } else {
            int i3 = EditProfileActivity.initialState;
            HexEncoder.startEditProfile((LoginStateAwareActivity) requireActivity());
        }
        // The edit branch and the privacy branch both report the item as handled.
        return true;
    }

    /** A tap on the avatar opens the account's own gallery. */
    public final void onClickAvatarView() {
        this.activityLauncher.launch(GalleryComposables.galleryIntent(requireContext(), null, null));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Clicks that arrive after the fragment is detached are dropped, because requireActivity
        // would throw then.
        if (isAdded()) {
            int id = v.getId();
            if (id == R.id.profile_set_button) {
                EditText editText = this.descriptionEditText;
                // Surrounding whitespace is trimmed, and the profile's current status is passed
                // unchanged together with the new description.
                String trimmed = ActionNames.trim(editText.getText().toString()).toString();
                Activity requireActivity = requireActivity();
                Profile profile = this.profile;
                ServiceLauncher.updateDescriptionAndStartService(requireActivity, profile, profile.status, trimmed, Boolean.FALSE);
                requireActivity.finish();
                return;
            }
            if (id == R.id.profile_cancel_button) {
                // Cancel closes the activity without saving the edited text.
                requireActivity().finish();
            }
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        FragmentActivity activity = getActivity();
        MainDrawerActivity mainDrawerActivity = activity instanceof MainDrawerActivity ? (MainDrawerActivity) activity : null;
        // The group is hidden only when the host is a MainDrawerActivity with either
        // scrolled-to-top flag set; in any other host it stays visible.
        menu.setGroupVisible(R.id.profile_group, !(mainDrawerActivity != null && (mainDrawerActivity.contentScrolledToTop || mainDrawerActivity.listScrolledToTop)));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onViewCreated restores this flag, and it runs before onStart, so the restored value is
        // in place when bindProfile decides whether to overwrite the field.
        outState.putBoolean("descriptionValueChanged", this.descriptionValueChanged);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Profile profile = this.profile;
        // A sticky registration delivers any stored ProfileToggledEvent right away, so on every
        // start the indicator follows the latest toggle for this profile.
        EventBus.getDefault().registerSticky(this);
        // Each start resets the baseline that refreshState compares against to the profile's
        // stored description.
        this.description = profile.description;
        bindProfile(profile);
        w_2.x(b0.f(getViewLifecycleOwner()), null, null, new StatusHistoryLoader(this, profile, null), 3);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        Profile profile = this.profile;
        EditText editText = this.descriptionEditText;
        // The text is compared with the profile's own description, not the cached one, so text
        // that matches the saved value does not count as an edit.
        this.descriptionValueChanged = !Objects.equals(editText.getText().toString(), profile.description);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsListener insetsListener = new InsetsListener(25);
        WeakHashMap weakHashMap = T_2.a;
        J_2.l(view, insetsListener);
        Button button = this.setButton;
        button.setOnClickListener(this);
        Button button2 = this.cancelButton;
        button2.setOnClickListener(this);
        Context requireContext = requireContext();
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setHasFixedSize(false);
        // The two callbacks forward a row's description to this fragment's onItemClick and
        // onDeleteItemClick.
        ProfileAdapter profileAdapter = new ProfileAdapter(requireContext, new DispatchLambda3(1, this, ProfileFragment.class, "onItemClick", "onItemClick(Ljava/lang/String;)V", 0, 0, 12), new DispatchLambda3(1, this, ProfileFragment.class, "onDeleteItemClick", "onDeleteItemClick(Ljava/lang/String;)V", 0, 0, 13));
        this.adapter = profileAdapter;
        recyclerView.setAdapter(profileAdapter);
        recyclerView.i(new androidx.recyclerview.widget.u_2(requireContext));
        GalleryViewPager galleryViewPager = this.galleryViewPager;
        galleryViewPager.setOnAvatarClick(new AvatarClickReference(0, this, ProfileFragment.class, "onClickAvatarView", "onClickAvatarView()V", 0, 0, 6));
        // The pager reads readOnlyState from the same view model whose load onCreate started.
        galleryViewPager.loadItems(b0.f(getViewLifecycleOwner()), ((ProfileViewModel) this.viewModel.getValue()).readOnlyState, new PlaceholderCallback(26));
        T1.t_2.a(galleryViewPager, new ViewAttachListener(7, galleryViewPager, this));
        w_2.x(b0.f(getViewLifecycleOwner()), null, null, new GalleryPagerCoroutine(this, galleryViewPager, null), 3);
        if (savedInstanceState != null) {
            // Without saved state, the flag keeps its current value, which is false on a new
            // fragment.
            this.descriptionValueChanged = savedInstanceState.getBoolean("descriptionValueChanged");
        }
    }
}
