/*
 * Builds the editor form for one contact in code. createContentView makes a padded vertical
 * LinearLayout inside a ScrollView. onViewCreated reads the contact and its attributes on a
 * background thread and posts the result to the main thread. There it is stored, turned into a
 * ContactFieldMap and shown through updateContent, which adds one KindSectionView per catalogue
 * kind, each bound to the shared state and FieldIdProvider.
 */
package app.contacts4;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import app.log.ErrorLog;
import app.ui2.AdBannerFragment;
import catalog.KindCatalog;
import contactcard.fields.ContactFieldMap;
import contactcard.fields.FieldIdProvider;
import kinds.FieldKind;
import pl.pellefen.contactcard.editors.KindSectionView;

/**
 * The contact editor's form: a section of editors for each field kind of the contact whose local
 * id the arguments carry ("contactId"). The contact and its attributes are read off the main
 * thread; the form fills in once they are.
 */
public final class ContactCardFragment extends AdBannerFragment {
    public ViewGroup fieldsContainer;
    public Contact contact;
    public Collection attributes = Collections.EMPTY_LIST;
    public ContactFieldMap state;
    public final FieldIdProvider viewIds = new FieldIdProvider();

    /**
     * The id goes into the arguments, not a field, so it is still there when the system recreates
     * the fragment.
     */
    public static ContactCardFragment newInstance(long contactId) {
        ContactCardFragment fragment = new ContactCardFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("contactId", contactId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ScrollView scroll = new ScrollView(context);
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        fields.setPadding(padding, padding, padding, padding);
        scroll.addView(fields);
        fieldsContainer = fields;
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        long contactId = requireArguments().getLong("contactId");
        Handler main = new Handler(Looper.getMainLooper());
        // A plain thread does the store reads off the main thread; get() blocks it until the
        // query's result is ready.
        new Thread(() -> {
            try {
                ContactsManager contacts = (ContactsManager) new ContactEditProvider(this, 1).invoke();
                Contact found = contacts.getContactByCid(contactId);
                Collection loaded = Collections.EMPTY_LIST;
                // A missing contact skips the query, and the posted task then returns early,
                // leaving the form empty.
                if (found != null) {
                    List<Contact> one = new ArrayList<>(Collections.singletonList(found));
                    loaded = (Collection) contacts.submitQuery(new ArrayList<>(one), attributeTypes()).get();
                }
                Collection result = loaded;
                main.post(() -> {
                    // The thread is not tied to the view's lifetime, so the view may be gone by
                    // the time this runs; the result is then dropped.
                    if (found == null || getView() == null) {
                        return;
                    }
                    contact = found;
                    attributes = result;
                    state = ContactSections.buildSections(found, result);
                    updateContent(true);
                });
            } catch (Exception e) {
                // Any failure, including one from the query's get(), is reported and nothing is
                // posted, so the form stays empty.
                ErrorLog.report(e);
            }
        }, "ContactCard").start();
    }

    /**
     * Keeps only kinds with an attributeType of zero or more. For example, types 3, -1, 5 fill the
     * array as 3, 5, and it is then cut to length 2.
     */
    private static int[] attributeTypes() {
        List<FieldKind> kinds = KindCatalog.getKinds();
        int[] types = new int[kinds.size()];
        int count = 0;
        for (FieldKind kind : kinds) {
            if (kind.attributeType >= 0) {
                types[count++] = kind.attributeType;
            }
        }
        return java.util.Arrays.copyOf(types, count);
    }

    /** Shows the form for state; with rebuild, the sections are made anew. */
    public void updateContent(boolean rebuild) {
        // state is null until the load has been posted back, so earlier calls return without
        // touching the views.
        if (fieldsContainer == null || state == null) {
            return;
        }
        // Old sections are removed first so a rebuild does not add them twice; without rebuild
        // nothing changes.
        if (rebuild) {
            fieldsContainer.removeAllViews();
            for (FieldKind kind : KindCatalog.getKinds()) {
                KindSectionView section = new KindSectionView(fieldsContainer.getContext());
                section.bind(kind, state, viewIds);
                fieldsContainer.addView(section);
            }
        }
    }
}
