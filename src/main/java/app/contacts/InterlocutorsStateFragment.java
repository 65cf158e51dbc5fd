/*
 * Activity-scoped holder of the contact selection and search state. obtain adds it to the
 * activity's fragment manager with tag m and no container, then finds it again by that tag.
 * Callers store the chosen contact and the selection here and get a lazily built
 * InterlocutorSearch from getSearchManager. On attach it takes the profile context from the host
 * and passes any pending search requests back to their sessions; on detach it drops that context.
 */
package app.contacts;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fragments.BaseFragment;

import chat.ContactChat;
import chat.ContactGroup;

import profile.ProfileContext;
import profile.ProfileHolder;

import search.ServiceConfig;

import v.S_2;

public class InterlocutorsStateFragment extends BaseFragment {
    public final S_2 contactsById;
    public InterlocutorSearch fallbackSearchManager;
    public InterlocutorSearch searchManager;
    public ContactGroup selectedContact;
    public ContactChat selectedItem;
    public ProfileContext client;
    public final ArrayList selected;

    public InterlocutorsStateFragment() {
        this.contactsById = new conference.ConferenceMap();
        this.selected = new ArrayList();
        I0();
    }

    public static InterlocutorsStateFragment obtain(final Context context) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null");
        }

        // The context must be an i.j; any other context throws ClassCastException here.
        final FragmentManager parentFragmentManager = ((i.j) context).getSupportFragmentManager();
        final String tag = "m";
        InterlocutorsStateFragment searchState = (InterlocutorsStateFragment) parentFragmentManager.findFragmentByTag(tag);

        if (searchState == null) {
            searchState = new InterlocutorsStateFragment();

            final FragmentTransaction out = parentFragmentManager.beginTransaction();
            out.add(searchState, tag);
            out.commit();
        }

        return searchState;
    }

    public final InterlocutorSearch getSearchManager() {
        // Built on the first call and reused after that, with id 511 and the current client fixed
        // into it. If called before attach has set client, the InterlocutorSearch constructor
        // fails on the null account.
        if (this.fallbackSearchManager == null) {
            final AdConsentHolder lookupClient = ContactNameResolver.getInstance(this.L());
            final i.j activity = this.L();
            Objects.requireNonNull(activity);
            final A3.t_2 orCreateService = A3.t_2.s(activity);

            this.fallbackSearchManager = new InterlocutorSearch(lookupClient, orCreateService, this.client, 511);
        }

        return this.fallbackSearchManager;
    }

    @Override
    public final void e0(final Context context) {
        super.e0(context);

        // The host context must implement ProfileHolder, or this cast fails.
        this.client = ((ProfileHolder) context).getProfileContext();

        // Each manager with a non-null request passes that request to its session again, under the
        // manager's own request id.
        if (this.searchManager != null) {
            final ServiceConfig searchRequest = this.searchManager.request;

            if (searchRequest != null) {
                this.searchManager.session.u(this.searchManager.requestId, searchRequest);
            }
        }

        if (this.fallbackSearchManager != null) {
            final ServiceConfig request = this.fallbackSearchManager.request;
            if (request != null) {
                this.fallbackSearchManager.session.u(this.fallbackSearchManager.requestId, request);
            }
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // client stays null from here until the next attach.
        this.client = null;
    }
}
