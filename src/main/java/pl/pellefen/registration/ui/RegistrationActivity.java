/*
 * Hosts the multi-step registration flow. On creation it styles the window bars, sets insets on
 * the fragment container, restores or creates the session's persistent fields and picks a starting
 * state from their stateType. It then shows the fragment for the shared session's current step.
 * While started it listens on the EventBus: results swap in the next step's fragment, errors only
 * hide the progress bar, and the done event shuts the shared session down and opens the contact
 * list. The persistent fields go into the saved state so that a recreated activity resumes the
 * same flow.
 */
package pl.pellefen.registration.ui;

import app.ui2.BaseThemedActivity;

import app.adapter.DelegateAdapter;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import cache.TextCache;

import callbacks.ListChange;

import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.X1_2;

import app.concurrent.HttpException;

import de.greenrobot.event.EventBus;

import events.RegistrationDoneEvent;

import app.registration.DelayedRegistrationStep;
import app.registration.PhoneConfirmationStep;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fragments.BaseFragment;

import java.util.WeakHashMap;

import lazy.LazyMode;
import lazy.LazyValue;

import listeners.InsetsListener;

import pl.pellefen.avatars.AvatarUriHandler;
import pl.pellefen.contactslist.ContactListActivity;

import app.login3.LoginSession;
import app.login3.PersistentFields;
import app.login3.RegistrationStep;

import app.result.ErrorReport;
import app.result.ErrorWrapper;
import app.result.ResultHolder;

import app.registration2.ConfirmChannelFragment;
import app.registration2.LazyActivityViewProvider;
import app.registration2.ProfileEditFragment;
import app.registration2.RegistrationCodeFragment;
import app.registration2.RegistrationFragment;
import app.registration2.RegistrationPhoneFragment;
import app.registration2.RegistrationSmsFragment;

import app.util6.AppUtils;

import viewsupport.Api30WindowController;
import viewsupport.Api35WindowController;
import viewsupport.BaseWindowController;
import viewsupport.InsetsHelper;
import app.input.ViewCompat;

import windows.WindowControllerImpl;

public final class RegistrationActivity extends BaseThemedActivity {
   public static final int $stable = 0;
   public final TextCache eventBridge = new TextCache(this, new AvatarUriHandler(this, 1));
   /**
    * The casts below read index 0 of LazyActivityViewProvider as the SmoothProgressBar and index 1
    * as the LoginSession.
    */
   public final Object progressBar = B1_2.w(LazyMode.NONE, new LazyActivityViewProvider(this, 0));
   public final Object viewModel = B1_2.w(LazyMode.NONE, new LazyActivityViewProvider(this, 1));

   /**
    * An error hides the progress bar (INVISIBLE) but leaves the current step on screen.
    */
   public final void onEventMainThread(ErrorReport event) {
      ((SmoothProgressBar)((LazyValue)this.progressBar).getValue()).setVisibility(View.INVISIBLE);
   }

   public final void onEventMainThread(ErrorWrapper event) {
      ((SmoothProgressBar)((LazyValue)this.progressBar).getValue()).setVisibility(View.INVISIBLE);
   }

   /**
    * A result both hides the progress bar and replaces the visible fragment with the one for
    * event.step.
    */
   public final void onEventMainThread(ResultHolder event) {
      ((SmoothProgressBar)((LazyValue)this.progressBar).getValue()).setVisibility(View.INVISIBLE);
      this.showStep(event.step);
   }

   /**
    * Unregistering first stops further events reaching this activity as it leaves. The shared
    * DEFAULT_CONFIG session is then shut down and ContactListActivity is started with a
    * transition.
    */
   public final void onEventMainThread(RegistrationDoneEvent event) {
      EventBus.getDefault().unregister(this);
      ((LoginSession)LoginSession.DEFAULT_CONFIG.get(this)).shutdown();
      AppUtils.startWithTransition(this, ContactListActivity.class);
   }

   @Override
   public final int resolveThemeId() {
      return 2131951655;
   }

   /**
    * Maps ordinals 0 to 5 to the registration, phone, code, SMS, profile edit and channel
    * confirmation fragments. Any other ordinal throws HttpException before a transaction begins.
    * The chosen fragment replaces whatever is in the container and is tagged with its simple class
    * name, e.g. RegistrationSmsFragment for ordinal 3.
    */
   public final void showStep(RegistrationStep step) {
      int ordinal = step.ordinal();
      BaseFragment fragment;
      if(ordinal != 0) {
         if(ordinal != 1) {
            if(ordinal != 2) {
               if(ordinal != 3) {
                  if(ordinal != 4) {
                     if(ordinal != 5) {
                        throw new HttpException();
                     }

                     fragment = new ConfirmChannelFragment();
                  } else {
                     fragment = new ProfileEditFragment();
                  }
               } else {
                  fragment = new RegistrationSmsFragment();
               }
            } else {
               fragment = new RegistrationCodeFragment();
            }
         } else {
            fragment = new RegistrationPhoneFragment();
         }
      } else {
         fragment = new RegistrationFragment();
      }

      FragmentManager host = this.getSupportFragmentManager();
      FragmentTransaction transaction = host.beginTransaction();
      transaction.replace(2131297016, fragment, fragment.getClass().getSimpleName());
      // commit() queues the replacement instead of running it at once.
      transaction.commit();
   }

   @Override
   public final void onCreate(Bundle savedState) {
      super.onCreate(savedState);
      this.setContentView(2131493127);
      this.ensureToolbar();
      Window window = this.getWindow();
      View decorView = this.getWindow().getDecorView();
      DelegateAdapter adapter = new DelegateAdapter(decorView);
      WindowControllerImpl controller;
      // API 35 and up, 30 to 34, and below 30 each get their own controller; all three then get
      // the light-bar appearance for status and navigation bars.
      if(Build.VERSION.SDK_INT >= 35) {
         controller = new Api35WindowController(window, adapter);
      } else if(Build.VERSION.SDK_INT >= 30) {
         controller = new Api30WindowController(window, adapter);
      } else {
         controller = new BaseWindowController(window, adapter);
      }

      controller.setLightStatusBars(true);
      controller.setLightNavigationBars(true);
      View container = this.findViewById(2131297016);
      InsetsListener insetsListener = new InsetsListener();
      WeakHashMap views = ViewCompat.weakViews;
      // The listener goes on the same container view that showStep replaces into.
      InsetsHelper.setInsetsListener(container, insetsListener);
      X1_2.h(this.getOnBackPressedDispatcher(), this, true, new ListChange(6, this));
      LoginSession session = (LoginSession)((LazyValue)this.viewModel).getValue();
      // The active flag makes this block run once per LoginSession object; a later onCreate that
      // gets the same session skips it and keeps its state.
      if(!session.active) {
         session.active = true;
         PersistentFields fields;
         // Fields come from the bundle when it holds them. Otherwise, whether the bundle is absent
         // or lacks the key, both fallback branches build fields with the same fixed defaults.
         if(savedState != null) {
            fields = (PersistentFields)savedState.getParcelable("persistentFields");
            if(fields != null) {
               session.persistentFields = fields;
            } else {
               fields = new PersistentFields(1, null, null, null, null, null, null, null, null, 1L, false, false, false, false, false, null, 0, false, null, false);
               session.persistentFields = fields;
            }
         } else {
            fields = new PersistentFields(1, null, null, null, null, null, null, null, null, 1L, false, false, false, false, false, null, 0, false, null, false);
            session.persistentFields = fields;
         }

         PersistentFields current = session.persistentFields;
         long flowId = current.flowId;
         current = session.persistentFields;
         qt state;

         // Case 5 gives DelayedRegistrationStep variant 0, case 13 gives PhoneConfirmationStep,
         // and any value outside 2 to 13, such as 1, falls back to the same state as 7.
         switch(current.stateType) {
         case 2:
            state = new app.registration.RegistrationStep(flowId, session, 0);
            break;
         case 3:
            state = new app.registration.RegistrationStep(flowId, session, 3);
            break;
         case 4:
            state = new app.registration.RegistrationStep(flowId, session, 2);
            break;
         case 5:
            state = new DelayedRegistrationStep(flowId, session, 0);
            break;
         case 6:
            state = new app.registration.RegistrationStep(flowId, session, 1);
            break;
         case 7:
            state = new app.registration.RegistrationStep(flowId, session, 4);
            break;
         case 8:
            state = new DelayedRegistrationStep(flowId, session, 1);
            break;
         case 9:
            state = new app.registration.RegistrationStep(flowId, session, 6);
            break;
         case 10:
            state = new app.registration.RegistrationStep(flowId, session, 7);
            break;
         case 11:
            state = new app.registration.RegistrationStep(flowId, session, 8);
            break;
         case 12:
            state = new app.registration.RegistrationStep(flowId, session, 9);
            break;
         case 13:
            state = new PhoneConfirmationStep(flowId, session);
            break;
         default:
            state = new app.registration.RegistrationStep(flowId, session, 4);
         }

         session.state = state;
      }

      // Only a fresh start shows a step here; on recreation the fragment manager restores the
      // fragment already in the container.
      if(savedState == null) {
         LoginSession sharedSession = (LoginSession)LoginSession.DEFAULT_CONFIG.get(this);
         // The shared session is shut down before its state is read. The read is synchronized on
         // that session, and the state's d field is taken as the step to show.
         sharedSession.shutdown();
         RegistrationStep step;
         synchronized(sharedSession) {
            step = (RegistrationStep)sharedSession.getState().d;
         }

         this.showStep(step);
      }

   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      LoginSession session = (LoginSession)((LazyValue)this.viewModel).getValue();
      PersistentFields fields = session.persistentFields;
      // onCreate reads this entry back under the same key after recreation.
      outState.putParcelable("persistentFields", fields);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Registration lasts from onStart to onStop, so results and errors posted while the activity
      // is stopped are not delivered to it.
      EventBus.getDefault().register(this);
   }

   @Override
   public final void onStop() {
      super.onStop();
      EventBus.getDefault().unregister(this);
   }
}
