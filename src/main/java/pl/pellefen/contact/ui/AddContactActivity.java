/*
 * Hosts the add-contact form under a done/cancel action bar and turns a Done click into an opened
 * existing contact card, a directory lookup or a new contact. Input is classified by
 * validateAddInput: a GG number already in the contact list opens its card, an unknown GG number
 * starts a BraledexLookupTask held by the retained lookup fragment, and a phone or e-mail goes
 * straight to AddContactFragment.submitContact. The retained fragment is committed under tag
 * "Retained" before the form fragment is attached, and the form looks it up by that tag.
 */
package pl.pellefen.contact.ui;

import helpers.ActionBarHelper;

import app.contact.ValidationPatterns;
import app.contacts2.Contact;

import profile.AppDatabase;
import profile.ProfileContext;

import app.ui2.AdBannerFragment;
import app.ui2.BaseFragmentActivity;

import app.util4.AppHelpers;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import i.j;

public class AddContactActivity extends BaseFragmentActivity implements View.OnClickListener {
    @Override
    public final void onProfileReady( Bundle fragmentArgs ) {
        // Added only when missing, so a recreated activity keeps the same retained fragment with
        // its running lookup and result.
        AddContactFragment.RetainedLookupFragment retainedFragment =
                (AddContactFragment.RetainedLookupFragment)getSupportFragmentManager().findFragmentByTag( "Retained" );
        if( null == retainedFragment ) {
            retainedFragment = new AddContactFragment.RetainedLookupFragment();

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add( retainedFragment, "Retained" );
            ft.commit();
        }

        super.onProfileReady( fragmentArgs );
        setContentView( 2131492901 );
        ensureToolbar();

        Resources resources = getResources();
        String button = resources.getString( 2131886117 );
        String hint = resources.getString( 2131886251 );
        // This activity is both the Done and the Cancel listener; onClick tells them apart by view
        // id.
        View view = ActionBarHelper.inflateDoneCancelBar( q(), this, this, hint, button );
        ActionBarHelper.showCustomView( q(), view );

        // Attached last, after the retained fragment has been committed.
        attachInitialFragment( fragmentArgs );
    }

    @Override
    public final int getContentViewId() {
        return 2131296357;
    }

    @Override
    public final AdBannerFragment createFragmentFromIntent( Intent intent ) {
        AddContactFragment fragment = new AddContactFragment();
        Bundle args = intent.getExtras();
        // Arguments are set only when the intent carries extras.
        if( args != null ) {
            fragment.setArguments( args );
        }
        return fragment;
    }

    @Override
    public final String getFragmentTag() {
        return "AddContactFragment";
    }

    @Override
    public void onClick( View view ) {
        if( view.getId() == 2131296339 ) {
            AddContactFragment fragment = (AddContactFragment)getCurrentFragment();
            String input = fragment.numberInput.getText().toString().trim();
            int hah = validateAddInput( input );
            if( hah != -1 ) {
                switch( hah ) {
                    // Parsing below cannot fail: validateAddInput returns 1 only after this same
                    // trimmed text parsed to a positive int.
                    case 1:
                        // GG number
                        int _int = Integer.parseInt( input );
                        Contact existingContact = fragment.profileCallbacks.getContactsManager().getContactByGgNumber( _int );
                        if( existingContact != null ) {
                            // exists in contact list
                            boolean isSavingGgContact;
                            // Nothing is saved when the box is unchecked, the contact is ignored
                            // or it is already marked needsSync; otherwise it is marked needsSync
                            // and updated through the shared database's profile context.
                            if( !fragment.saveBox.isChecked() || existingContact.ignored || existingContact.needsSync ) {
                                isSavingGgContact = false;
                            } else {
                                j context = fragment.L();
                                // Double-checked lazy creation of the shared AppDatabase instance,
                                // with the fragment's host as context.
                                if( AppDatabase.instance == null ) {
                                    synchronized( AppDatabase.class ) {
                                        if( AppDatabase.instance == null ) {
                                            AppDatabase.instance = new AppDatabase( context );
                                        }
                                    }
                                }
                                AppDatabase provider = AppDatabase.instance;
                                existingContact.needsSync = true;
                                ( (ProfileContext)provider.getHolder().value ).getContactsManager().updateContact( existingContact );
                                isSavingGgContact = true;
                            }
                            // open contact card
                            Activity activity = fragment.L();
                            // In both branches the existing card opens by row id and the activity
                            // finishes, so no new contact is created.
                            AppHelpers.openContactCard( activity, 0, existingContact.rowId, null, isSavingGgContact );
                            activity.finish();
                        } else {
                            // not on contact list
                            AddContactFragment.RetainedLookupFragment retainedFragment = fragment.retained;
                            if( _int != 0 ) {
                                // Only one lookup runs at a time; further Done clicks do nothing
                                // until the task is cleared in BraledexLookupTask.onPostExecute or
                                // AddContactFragment.g0, which then call submitContact.
                                if( null == retainedFragment.lookupTask ) {
                                    retainedFragment.lookupTask = new BraledexLookupTask( retainedFragment );
                                    retainedFragment.lookupTask.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{ _int } );
                                }
                            }
                        }
                        break;
                    case 5:
                    case 7:
                        // The label falls back to the typed number or address when the name field
                        // is empty.
                        String name = fragment.nameInput.getText().toString().trim();
                        if( TextUtils.isEmpty( name ) ) {
                            name = input;
                        }
                        fragment.submitContact( hah, name );
                }
            } else {
                // Invalid input: focus the number field and show the empty-input error.
                fragment.numberInput.requestFocus();
                fragment.numberInput.setError( fragment.emptyInputError );
            }
        } else if( view.getId() == 2131296337 ) {
            this.finish();
        } else {
            // Any other view id throws, carrying the id as its message.
            throw new IllegalArgumentException( String.valueOf( view.getId() ) );
        }
    }

    // Returns 1 for a GG number, 5 for a phone number, 7 for an e-mail address, -1 if invalid
    private static int validateAddInput( String input ) {
        input = input.trim();
        int r = -1;
        if( input.contains( "@" ) ) {
            if( ValidationPatterns.EMAIL_PATTERN.matcher( input ).matches() ) {
                r = 7;
            }
        } else {
            // Nine-digit input and input starting with "0" skip the GG check. Example: "12345" has
            // 5 characters and parses to 12345 > 0, so it returns 1; "-5" or a value beyond int
            // range fails here and falls through to the phone pattern.
            if( input.length() != 9 && !input.startsWith( "0" ) ) {
                try {
                    if( Integer.parseInt( input ) > 0 ) {
                        return 1;
                    }
                } catch( NumberFormatException ignore ) {
                }
            }
            if( ValidationPatterns.PHONE_PATTERN.matcher( input ).matches() ) {
                r = 5;
            }
        }
        return r;
    }
}
