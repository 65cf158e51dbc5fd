/*
 * Hosts the new-chat screen: createFragmentFromIntent supplies a ChatPickerFragment whose
 * arguments are the intent's extras, and once the profile is ready a headless
 * InterlocutorPickerFragment.PickerState is added under the tag "a$a" if none exists, before
 * attachInitialFragment runs.
 */
package pl.pellefen.chat.ui;

import app.ui2.AdBannerFragment;
import app.ui2.BaseFragmentActivity;

import app.chat4.ChatPickerFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;

public final class NewChatActivity extends BaseFragmentActivity {
    @Override
    public final AdBannerFragment createFragmentFromIntent(Intent intent) {
        ChatPickerFragment chatActionFragment = new ChatPickerFragment();
        chatActionFragment.setArguments(intent.getExtras());
        return chatActionFragment;
    }

    @Override
    public final void onProfileReady(Bundle bundle) {
        super.onProfileReady(bundle);
        FragmentManager fragmentHost = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentHost, "getSupportFragmentManager(...)");
        // The tag check lets a state fragment restored after recreation be reused instead of
        // duplicated.
        if (fragmentHost.findFragmentByTag("a$a") == null) {
            InterlocutorPickerFragment.PickerState interlocutorPickerFragment = new InterlocutorPickerFragment.PickerState();
            FragmentTransaction fragmentTransaction = fragmentHost.beginTransaction();
            fragmentTransaction.add(interlocutorPickerFragment, "a$a");
            fragmentTransaction.commit();
        }
        // The state fragment's transaction is committed before the initial fragment is attached.
        attachInitialFragment(bundle);
    }
}
