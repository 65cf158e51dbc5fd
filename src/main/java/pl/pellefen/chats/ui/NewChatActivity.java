/*
 * Hosts the new-chat screen. createFragment builds a NewChatFragment from the launching intent's
 * extras. onCreateHost first makes sure a ContactListFragment is attached under the tag "a$a",
 * outside any container, and then initContent runs.
 */
package pl.pellefen.chats.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import contactlist.ContactListFragment;

import pn.Fragment;
import pn.FragmentHostActivity;

import sj.NewChatFragment;

public final class NewChatActivity extends FragmentHostActivity {
    @Override
    public void onCreateHost(Bundle bundle) {
        super.onCreateHost(bundle);
        FragmentManager fragmentManagerSupportFragmentManager = getSupportFragmentManager();
        int fragmentId = ContactListFragment.FRAGMENT_ID;
        // Adding only when the tag is absent keeps a recreated activity from holding two contact
        // lists.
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
        NewChatFragment newChatFragment = new NewChatFragment();
        // Intent extras become the fragment arguments as they are; null extras leave it without
        // arguments.
        newChatFragment.setArguments(intent.getExtras());
        return newChatFragment;
    }
}
