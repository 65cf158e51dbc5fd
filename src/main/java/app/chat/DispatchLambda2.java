package app.chat;


import java.lang.reflect.Method;

import k8.h_2;
import pl.pellefen.R;
import pl.pellefen.chat.ui.InterlocutorItemView;
import pl.pellefen.preferences.AppPreferences;
import profile.ProfileHolder;

/**
 * A no-argument callback or lazy initializer chosen by kind, or (built with a method name) a
 * two-argument reference to that method of the receiver. Kinds: 2 the location manager of the
 * roulette controller, 3 the app preferences of the receiver fragment, 7 opens a menu (the
 * held menu-open state turns true), 8 the file disk upload API of a file uploader (on its profile's HTTP client), 12 the
 * profile's transfer manager of the receiver activity, 13 the billing manager for the receiver
 * fragment, 17 the check box of an interlocutor row, 24 closes the receiver screen (its title bar's
 * back action), 25 the used part of the gallery's photo slots.
 */
public final class DispatchLambda2 extends h_2 implements j8.a_2, j8.e_2<Object, Object, Object> {
    public final int kind;

    public DispatchLambda2(int kind, Object receiver) {
        super(0, receiver, null, null, null, 0, 0);
        this.kind = kind;
    }

    public DispatchLambda2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Object target = this.b;
        switch (this.kind) {
            case 2:
                return ((app.roulette.RouletteController) target).appContext2.getSystemService(android.location.LocationManager.class);
            case 3:
                return AppPreferences.factory.get(((androidx.fragment.app.Fragment) target).requireContext());
            case 7:
                ((runtime.MutableState) ((app.checks.ValueRef) target).value).setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 8: {
                app.upload.FileUploader uploader = (app.upload.FileUploader) target;
                android.content.Context context = (android.content.Context) uploader.tag;
                com.google.android.gms.internal.ads.vd builder = new com.google.android.gms.internal.ads.vd(3);
                builder.d(((app.configurator.RemoteConfigurator) app.configurator.RemoteConfigurator.HOLDER.getOrCreate(context)).getString("ediscUrl"));
                builder.f(((im.session.ClientCache) im.session.ClientCache.PROVIDER.getOrCreate(context)).getClient(uploader.length));
                return builder.e().k(app.upload.UploadApi.class);
            }
            case 12:
                return ((ProfileHolder) target).getProfileContext().getNotifier();
            case 13:
                return ((app.billing.BillingComponent) app.billing.BillingComponent.HOLDER.get(((androidx.fragment.app.Fragment) target).requireContext())).manager;
            case 17:
                return ((InterlocutorItemView) target).findViewById(R.id.checkbox);
            case 24:
                ((android.app.Activity) target).finish();
                return kotlin.Unit.INSTANCE;
            case 25: {
                // The gallery's slot bar: the part of the slots that is used.
                pl.pellefen.gallery.client.GalleryLimits limits = (pl.pellefen.gallery.client.GalleryLimits) target;
                return limits == null || limits.slotsLimit == 0 ? 0f : (float) limits.slotsUsed / limits.slotsLimit;
            }
            default:
                throw new IllegalStateException("No callback of kind " + this.kind + " for " + target);
        }
    }

    public final Object get() {
        return a();
    }

    /** The referenced method of the receiver, called with the two arguments. */
    @Override
    public final Object i(Object first, Object second) {
        for (Method method : this.c.getDeclaredMethods()) {
            if (method.getName().equals(this.d) && method.getParameterCount() == 2) {
                try {
                    method.setAccessible(true);
                    method.invoke(this.b, first, second);
                    return kotlin.Unit.INSTANCE;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No method " + this.d + " in " + this.c);
    }
}
