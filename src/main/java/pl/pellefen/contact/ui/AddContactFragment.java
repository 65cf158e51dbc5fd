/*
 * The add-contact form: it binds the name, number and save-box inputs, creates contacts through
 * the profile's ContactsManager, and works with a retained, view-less lookup fragment that
 * outlives recreation. The activity starts a BraledexLookupTask on that retained fragment; its
 * result is applied by the task's onPostExecute through the weak fragmentRef, or, if no fragment
 * was reachable then, by g0 when a new form fragment is created. Both paths end in submitContact
 * with type 1, and returnResult then opens the contact card and finishes the activity.
 */
package pl.pellefen.contact.ui;

import app.contact.ContactChangeListener;

import app.contacts2.Contact;
import app.contacts2.ContactAttribute;
import app.contacts2.ContactsManager;
import app.contacts2.TooManyContactsException;

import androidx.fragment.app.FragmentManager;

import tasks.AdConsentHolder;

import app.ui2.AdBannerFragment;
import app.ui2.ValidationTextWatcher;

import app.util4.AppHelpers;

import fragments.BaseFragment;

import im.session.ClientCache;

import T1.J_2;
import T1.T_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import i.j;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import pl.pellefen.braledex.client.BraledexContact;
import pl.pellefen.braledex.client.BraledexFactoryKt;
import pl.pellefen.braledex.client.BraledexSearchRequest;
import pl.pellefen.braledex.client.BraledexUserClient;

public class AddContactFragment extends AdBannerFragment {
    public EditText nameInput;
    public EditText numberInput;
    public String emptyInputError;
    public String notFoundError;
    public CheckBox saveBox;
    public RetainedLookupFragment retained;

    /**
     * Type 5 or 7 opens the card by row id; type 1 opens the directory contact from the lookup
     * result when there is one, else the row id; any other type opens nothing, and the activity
     * finishes in every case.
     */
    public static void returnResult(AddContactFragment fragment, Contact contact, int contactType, boolean isSaveable) {
        Activity activity = fragment.L();
        if (contactType != 1) {
            if (contactType == 5 || contactType == 7)
                AppHelpers.openContactCard(activity, 0, contact.rowId, null, isSaveable);
        } else {
            BraledexSearchRequest result = fragment.retained.result;
            BraledexContact braledexContact =  result == null ? null : result.filter;
            if (braledexContact == null) {
                AppHelpers.openContactCard(activity, 0, contact.rowId, null, isSaveable);
            } else {
                AppHelpers.openContactCard(activity, 0, 0L, braledexContact, isSaveable);
            }
        }

        activity.finish();
    }

    /**
     * Holds the lookup client, the running task and its last result, and a weak link to the
     * current form fragment so the task does not keep a destroyed fragment alive.
     */
    public static class RetainedLookupFragment extends BaseFragment {
        public BraledexSearchRequest result;
        public BraledexUserClient braledexClient;
        public BraledexLookupTask lookupTask;
        public WeakReference fragmentRef;

        public RetainedLookupFragment() {
            I0();
        }

        @Override
        public final void e0(Context context) {
            super.e0(context);
            // The directory client is rebuilt from the cached session client each time this
            // fragment receives a context.
            ClientCache clientCache = (ClientCache) ClientCache.holder.getInstance( context );
            braledexClient = BraledexFactoryKt.createBraledexClient( context, clientCache.client );
        }

        @Override
        public final void j0() {
            E = true;
            // A pending lookup is cancelled with interruption and dropped, so its onPostExecute
            // will not run.
            if (lookupTask != null) {
                lookupTask.cancel(true);
                lookupTask = null;
            }
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131492902, container, false);
        nameInput = view.findViewById(2131296597);
        numberInput = view.findViewById(2131296575);
        saveBox = view.findViewById(2131296425);
        Resources resources = getResources();
        emptyInputError = resources.getString(2131886120);
        notFoundError = resources.getString(2131886121);
        numberInput.addTextChangedListener( new ValidationTextWatcher(4, this) );
        AdConsentHolder consentHolder = new AdConsentHolder( 25 );
        WeakHashMap viewMap = T_2.a;
        J_2.l(view, consentHolder);
        return view;
    }

    /**
     * Creates the contact with the given label, copies the save box into needsSync and registers a
     * ContactChangeListener before either save call runs.
     */
    public final void submitContact( int contactType, String label ) {
        String number = this.numberInput.getText().toString().trim();
        boolean saveGgContact = this.saveBox.isChecked();
        ContactsManager contactsManager = this.profileCallbacks.getContactsManager();
        Contact contact = contactsManager.createContact( label );
        contact.needsSync = saveGgContact;
        contactsManager.addListener( new ContactChangeListener( this, contact, contactsManager, contactType, saveGgContact ) );
        if( contactType == 1 ) {
            // Type 1 stores the typed text as a GG number; the text must parse as an int or this
            // throws NumberFormatException.
            contact.setGgNumber( Integer.parseInt( number ) );

            try {
                if( false ) {
                    throw (TooManyContactsException) null;
                }
                contactsManager.updateContact( contact );
            } catch( TooManyContactsException e ) {
                // The contact limit error is only shown as a long toast and not rethrown.
                Toast.makeText( L(), 2131886122, Toast.LENGTH_LONG ).show();
            }
        } else {
            // Other types store the raw text as one attribute of that type, and the contact is
            // hidden when the account status is nonzero.
            ContactAttribute attribute = new ContactAttribute( contact.store, contact, null );
            attribute.setAttributeType( contactType );
            attribute.setAttributeValue( number );
            ArrayList attributes = new ArrayList( 1 );
            attributes.add( attribute );
            try {
                if( false ) {
                    throw (TooManyContactsException) null;
                }
                contactsManager.checkInitialized();
                if( contactsManager.account.status != 0 ) {
                    contact.hidden = true;
                }
                contactsManager.contactCache.syncContact( contact, attributes );
            } catch( TooManyContactsException e ) {
                Toast.makeText( L(), 2131886122, Toast.LENGTH_LONG ).show();
            }
        }
    }

    /**
     * Runs on each creation: rebinds to the retained fragment and applies a lookup that finished
     * while no form fragment was reachable.
     */
    @Override
    public final void g0( Bundle savedInstanceState ) {
        super.g0( savedInstanceState );
        j context = this.L();
        if( context == null ) {
            throw new NullPointerException( "Context cannot be null" );
        } else {
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            this.retained = (RetainedLookupFragment)fragmentManager.findFragmentByTag( "Retained" );
            BraledexLookupTask lookupTask = this.retained.lookupTask;
            // A FINISHED task still stored here means onPostExecute found no fragment, since it
            // clears lookupTask only after delivering.
            if( lookupTask != null && lookupTask.getStatus() == AsyncTask.Status.FINISHED ) {
                this.retained.lookupTask = null;
                if( 404 == this.retained.result.statusCode ) {
                    this.numberInput.requestFocus();
                    this.numberInput.setError( this.notFoundError );
                } else {
                    String name = this.nameInput.getText().toString().trim();
                    if( TextUtils.isEmpty( name ) ) {
                        // Unlike onPostExecute, there is no fallback to the number text, so the
                        // label stays empty when the result carries no contact.
                        BraledexContact braledexContact = this.retained.result.filter;
                        if( braledexContact != null ) {
                            name = braledexContact.displayName;
                        }
                    }

                    this.submitContact( 1, name );
                }
            }

            // Set after the pending result is handled so later task callbacks reach this fragment;
            // the reference is weak.
            retained.fragmentRef = new WeakReference( this );
        }
    }
}
