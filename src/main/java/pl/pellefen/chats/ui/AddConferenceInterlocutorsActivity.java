/*
 * Hosts the conference-interlocutor picker. The content fragment is a
 * ConferenceInterlocutorsFragment built from the launching intent's extras. On create, a
 * ContactListFragment is first attached under the tag "a$a", outside any container, and then
 * initContent runs.
 */
package pl.pellefen.chats.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import contactlist.ContactListFragment;

import pn.Fragment;
import pn.FragmentHostActivity;

import sj.ConferenceInterlocutorsFragment;

public final class AddConferenceInterlocutorsActivity extends FragmentHostActivity {
    @Override
    public void onCreateHost(Bundle bundle) {
        super.onCreateHost(bundle);
        FragmentManager fragmentManagerSupportFragmentManager = getSupportFragmentManager();
        int fragmentId = ContactListFragment.FRAGMENT_ID;
        // The tag lookup stops a re-created activity, whose fragment manager restores the earlier
        // instance, from attaching a second contact list.
        if (fragmentManagerSupportFragmentManager.findFragmentByTag("a$a") == null) {
            ContactListFragment contactListFragment = new ContactListFragment();
            FragmentTransaction transaction = fragmentManagerSupportFragmentManager.beginTransaction();
            transaction.add(contactListFragment, "a$a");
            transaction.commit();
        }
        initContent(bundle);
    }

    @Override
    public Fragment createFragment(Intent intent) {
        ConferenceInterlocutorsFragment conferenceInterlocutorsFragment = new ConferenceInterlocutorsFragment();
        // Every intent extra reaches the fragment unchanged; with no extras its arguments are
        // null.
        conferenceInterlocutorsFragment.setArguments(intent.getExtras());
        return conferenceInterlocutorsFragment;
    }
}
