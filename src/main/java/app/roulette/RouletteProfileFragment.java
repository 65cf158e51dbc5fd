/*
 * Shows the current roulette profile on a contact card and keeps its avatar in step with profile
 * toggle events. t0 binds the profile into the card and registers for sticky EventBus events, and
 * u0 unregisters, so events are handled only between those two calls. bindProfile shows either a
 * scaled gender icon or a remote avatar loaded with that icon as placeholder. The loader reports
 * back through c and onSuccess, which both hide the card's avatar page. Card clicks go to
 * ClickHandler, and the edit button goes to onClick.
 */
package app.roulette;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import app.cache.ImageHelper;
import app.images.ImageLoaderHolder;
import app.ui2.LoginStateAwareActivity;
import de.greenrobot.event.EventBus;
import events.ProfileToggledEvent;
import i.j;
import app.encoding.HexEncoder;
import avatars.ImageLoadListener;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.R;
import pl.pellefen.profiles.ui.EditProfileActivity;
import pl.pellefen.roulette.RouletteContactCardView;
import profile.Profile;

public final class RouletteProfileFragment extends RouletteBaseFragment implements View.OnClickListener, N7.h_2 {
    /**
     * Set in onCreateView; every later use throws an uninitialized-property exception while it is
     * still null.
     */
    public RouletteContactCardView profileCardView;

    public RouletteProfileFragment() {
        i0 = true;
    }

    public final void bindProfile() {
        // this.profile must be non-null by now, or checkNotNull throws before anything is drawn.
        Profile profile = this.profile;
        RouletteContactCardView cardView = this.profileCardView;
        Uri avatarUri = null;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileCardView");
            throw null;
        }
        Intrinsics.checkNotNull(profile);
        cardView.setName(profile.getDisplayName());
        cardView.bind(profile.city, profile.age, profile.description, profile.gender, profile.about);
        Context contextRequireContext = requireContext();
        // Gender 2 picks one icon and every other value picks the second.
        int genderIconRes = profile.gender == 2 ? 2131231173 : 2131231172;
        Resources resources = contextRequireContext.getResources();
        Intrinsics.checkNotNull(resources);
        int iconSize = resources.getDimensionPixelSize(2131166057);
        Bitmap bitmap = BitmapFactory.decodeResource(resources, genderIconRes);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true);
        Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
        // The unscaled bitmap is recycled only when scaling produced a new one. createScaledBitmap
        // can return its input when the size already matches, and recycling that bitmap would
        // break the drawable.
        if (!scaledBitmap.equals(bitmap)) {
            bitmap.recycle();
        }
        BitmapDrawable genderIconDrawable = new BitmapDrawable(resources, scaledBitmap);
        Resources resources2 = contextRequireContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
        int dimensionPixelSize = resources2.getDimensionPixelSize(2131166057);
        long avatarVersion = profile.avatarVersion;
        // A version of 0 or below builds no avatar URL, so the gender icon is shown instead.
        if (avatarVersion > 0L) {
            avatarUri = ImageHelper.getInstance(contextRequireContext).getAvatarUrl(profile.number, dimensionPixelSize, avatarVersion, profile.avatarKey);
        }
        // With no usable URL, the avatar view shows the gender icon and draws upload text.
        // Otherwise that text is turned off and the loader fetches a square image of the same
        // size, keeping the icon as placeholder and reporting back to this fragment.
        if (avatarUri == null || avatarUri.equals(Uri.EMPTY)) {
            cardView.getAvatarView().setImageDrawable(genderIconDrawable);
            cardView.getAvatarView().setDrawUploadText(true);
        } else {
            cardView.setDrawUploadText(false);
            N7.z_2 picasso = ((ImageLoaderHolder) ImageLoaderHolder.HOLDER.get(contextRequireContext)).picasso;
            Intrinsics.checkNotNullParameter(picasso, "picasso");
            N7.F_2 requestBuilder = picasso.d(avatarUri);
            N7.D d = requestBuilder.b;
            d.b(dimensionPixelSize, dimensionPixelSize);
            requestBuilder.a();
            requestBuilder.g(new ImageLoadListener(0));
            d.a(3);
            requestBuilder.f = genderIconDrawable;
            requestBuilder.f(cardView.getAvatarView(), this);
        }
    }

    @Override // N7.h_2
    public final void c() {
        RouletteContactCardView cardView = this.profileCardView;
        if (cardView != null) {
            cardView.showAvatarPage(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileCardView");
            throw null;
        }
    }

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        // Hands StartupCoroutine and GgServiceCoroutine, each built with this fragment, to
        // s2.b0.f(this).
        s2.b0.f(this).d(new StartupCoroutine(this));
        y8.w_2.x(s2.b0.f(this), y8.H_2.a, null, new GgServiceCoroutine(this), 2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(2131493140, container, false);
        RouletteContactCardView contactCardView = (RouletteContactCardView) viewInflate.findViewById(R.id.card_contact);
        // Name clicks use ClickHandler type 0 to edit the profile; avatar clicks use type 1, which
        // checks the connection first.
        contactCardView.setContactNameOnClickListener(new ClickHandler(this, 0));
        contactCardView.setContactAvatarOnClickListener(new ClickHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(contactCardView, "apply(...)");
        this.profileCardView = contactCardView;
        // This view id is the only one onClick accepts.
        Button button = (Button) viewInflate.findViewById(2131297041);
        button.setOnClickListener(this);
        Intrinsics.checkNotNullExpressionValue(button, "apply(...)");
        return viewInflate;
    }

    @Override
    public final void j0() {
        E = true;
        j appCompatActivityRequireActivity = A0();
        N7.z_2 picasso = ((ImageLoaderHolder) ImageLoaderHolder.HOLDER.get(appCompatActivityRequireActivity)).picasso;
        RouletteContactCardView cardView = this.profileCardView;
        if (cardView != null) {
            picasso.a(cardView.getAvatarView());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileCardView");
            throw null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Only the button wired in onCreateView reaches this point; any other view throws.
        if (v.getId() != 2131297041) {
            throw new IllegalArgumentException("Unsupported view: " + v);
        }
        int launchMode = EditProfileActivity.LAUNCH_MODE;
        HexEncoder.startEditProfile((LoginStateAwareActivity) A0());
    }

    /**
     * Named for greenrobot EventBus, which delivers it on the main thread. Events for other
     * profile ids are ignored. A matching enabled event shows the avatar page, and every matching
     * event is posted again as sticky so the next registerSticky in t0 delivers it once more.
     */
    public final void onEventMainThread(ProfileToggledEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Profile profile = this.profile;
        Intrinsics.checkNotNull(profile);
        if (event.profileId == profile.id) {
            if (event.enabled) {
                RouletteContactCardView cardView = this.profileCardView;
                if (cardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileCardView");
                    throw null;
                }
                cardView.showAvatarPage(true);
            }
            EventBus.getDefault().postSticky(event);
        }
    }

    @Override // N7.h_2
    public final void onSuccess() {
        RouletteContactCardView cardView = this.profileCardView;
        if (cardView != null) {
            cardView.showAvatarPage(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileCardView");
            throw null;
        }
    }

    @Override
    public final void p0(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.p0(menu);
        menu.findItem(R.id.mnFilter).setVisible(false);
    }

    @Override
    public final void t0() {
        super.t0();
        bindProfile();
        // Registering after bindProfile lets a stored sticky event, delivered on registration,
        // adjust the freshly bound card.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public final void u0() {
        super.u0();
        EventBus.getDefault().unregister(this);
    }
}
