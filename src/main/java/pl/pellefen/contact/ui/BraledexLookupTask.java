/*
 * Looks up one GG number in the Braledex directory on a background thread and hands the response
 * to the add-contact form. In onPostExecute the result is first stored on the retained fragment;
 * it is applied to the form only when the fragment reference is alive and the task was not
 * cancelled, otherwise AddContactFragment.g0 picks it up later.
 */
package pl.pellefen.contact.ui;

import android.os.AsyncTask;
import android.text.TextUtils;

import pl.pellefen.braledex.client.GetUserContinuation;
import pl.pellefen.braledex.client.BraledexContact;
import pl.pellefen.braledex.client.BraledexSearchRequest;
import pl.pellefen.braledex.client.BraledexUserClient;

import y8.w_2;

public final class BraledexLookupTask extends AsyncTask {
    public final AddContactFragment.RetainedLookupFragment retained;

    public BraledexLookupTask( AddContactFragment.RetainedLookupFragment retainedLookupFragment ) {
        super();
        retained = retainedLookupFragment;
    }

    @SuppressWarnings("CheckedExceptionNotThrown")
    @Override
    public final Object doInBackground( Object[] numbers ) {
        Integer[] integers = (Integer[])numbers;
        BraledexUserClient client = retained.braledexClient;
        // Only the first argument is used; onClick passes exactly one.
        int number = integers[0];

        BraledexSearchRequest response;
        try {
            if( false ) {
                throw new InterruptedException();
            }
            GetUserContinuation continuation = new GetUserContinuation( client, number );
            // The continuation is wrapped as a two-argument function, and its result is cast to
            // BraledexSearchRequest and returned directly.
            return ( BraledexSearchRequest )w_2.B( Y7.j.a, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation, Object>) ( scope, c ) -> continuation.apply( (kotlinx.coroutines.CoroutineScope)scope, c ) );

        } catch( InterruptedException e ) {
            // An interruption yields a BraledexSearchRequest(0, 3) instead of null.
            response = new BraledexSearchRequest( 0, 3 );
        }
        return response;
    }

    @Override
    public final void onPostExecute( Object r ) {
        BraledexSearchRequest result = (BraledexSearchRequest)r;
        retained.result = result;

        AddContactFragment fragment = (AddContactFragment)retained.fragmentRef.get();
        if( null != fragment ) {
            if( !this.isCancelled() ) {
                // On 404 no contact is created; the user can edit the number and press Done again.
                if( 404 == retained.result.statusCode ) {
                    // number not found in the public directory
                    fragment.numberInput.requestFocus();
                    fragment.numberInput.setError( fragment.notFoundError );
                } else {
                    String name = fragment.nameInput.getText().toString().trim();
                    if( TextUtils.isEmpty( name ) ) {
                        BraledexContact braledexContact = retained.result.filter;
                        // Label fallback order: typed name, the directory contact's label, then
                        // the typed number.
                        name = braledexContact != null ? braledexContact.label : fragment.numberInput.getText().toString().trim();
                    }

                    fragment.submitContact( 1, name );
                }

                // Cleared only after delivery, which lets Done start another lookup.
                retained.lookupTask = null;
            }
        }
    }
}
