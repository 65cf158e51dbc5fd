/*
 * Several registration steps share this class, told apart by step: the three-argument constructor
 * derives the values given to qt through stepFor and kindFor, and each override switches on step,
 * handling its own cases and deferring the rest to qt. Handlers copy user input into the session's
 * persistentFields and persist it only while a still equals persistentFields.flowId, then call
 * setState with the next step whether or not the write happened. Transitions here: 3 to 2, 4 to 9,
 * 1 to DelayedRegistrationStep, 0 to 7, 7 to 8, 8 to 6 or 7, and onAutofillResult to 3, 1 or
 * PhoneConfirmationStep.
 */
package app.registration;

import app.login3.Gender;
import app.login3.LoginSession;
import app.login3.PersistentFields;

import android.net.Uri;
import android.view.autofill.AutofillManager;

import com.google.android.gms.internal.ads.qt;

import continuations.AddTextMessageContinuation;


import events.RegistrationDoneEvent;

import events.ProfileCompletedEvent;

import cache.StateCache;

import conversation.ConversationItem;

import state.StateTask;

import app.registration.upload.AvatarUpdateScheduler;
import app.registration.upload.ListenerQueue;
import profile.ProfileFragment;

import accounts.DeviceResponse;

import Y.p_2;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationStep extends qt {
    /**
     * Selects which branch each override takes. The four-argument constructor always stores 5,
     * which no override lists, so every call falls to a default branch: d does nothing, and the
     * other overrides defer to qt.
     */
    public final int step;

    /**
     * Skips stepFor and kindFor. The caller supplies i and displayStep to qt directly, and step is
     * fixed at 5 whatever i is.
     */
    public RegistrationStep(long flowId, LoginSession loginSession, int i, app.login3.RegistrationStep displayStep) {
        super(flowId, loginSession, i, displayStep);
        this.step = 5;
    }

    public RegistrationStep(long flowId, LoginSession registrator, int i) {
        // Example: i = 4 gives stepFor 7 and kindFor START_CREATE_ACCOUNT. i = 0 or i = 5 falls to
        // both defaults, giving 2 and UPDATE_PROFILE.
        super(flowId, registrator, stepFor(i), kindFor(i));
        // registrator is null-checked only after super has already been called with it and with
        // the derived values.
        Intrinsics.checkNotNullParameter(registrator, "registrator");
        this.step = i;
    }

    // Base step number for each kind of step handled by this class.
    private static int stepFor(int i) {
        switch (i) {
            case 1:
                return 6;
            case 2:
                return 4;
            case 3:
                return 3;
            case 4:
                return 7;
            case 6:
                return 9;
            case 7:
                return 10;
            case 8:
                return 11;
            case 9:
                return 12;
            default:
                return 2;
        }
    }

    // Registration state shown for each kind of step handled by this class.
    private static app.login3.RegistrationStep kindFor(int i) {
        // Several kinds share a state: 2 and 3 give FILL_PHONE_NUMBER, 4 and 9 give
        // START_CREATE_ACCOUNT, and 6 and 8 give REGISTRATION_DONE.
        switch (i) {
            case 1:
                return app.login3.RegistrationStep.CONFIRM_WITH_EMAIL_TOKEN;
            case 2:
            case 3:
                return app.login3.RegistrationStep.FILL_PHONE_NUMBER;
            case 4:
            case 9:
                return app.login3.RegistrationStep.START_CREATE_ACCOUNT;
            case 6:
            case 8:
                return app.login3.RegistrationStep.REGISTRATION_DONE;
            default:
                return app.login3.RegistrationStep.UPDATE_PROFILE;
        }
    }

    private final void onEnter() {
    }

    private final void onLeave() {
    }

    private final void onAccountData(String login, String password, boolean z, boolean z2, boolean z3, boolean z4) {
    }

    @Override
    public void a(String phoneNumber) {
        switch (this.step) {
            case 3:
                {
                    // Step 3 saves the phone number under the session lock, then moves to step 2
                    // whether or not the number was stored.
                    LoginSession loginSession = (LoginSession) this.c;
                    long j = this.a;
                    // The lock covers both the flowId comparison and the write, so code that also
                    // locks the session cannot change persistentFields between them.
                    synchronized (loginSession) {
                        PersistentFields persistentFields = loginSession.persistentFields;
                        if (persistentFields == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                            throw null;
                        }
                        // The number and persistState apply only while the session's flowId still
                        // equals a.
                        if (j == persistentFields.flowId) {
                            PersistentFields persistentFields2 = loginSession.persistentFields;
                            if (persistentFields2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                                throw null;
                            }
                            persistentFields2.phoneNumber = phoneNumber;
                            // persistState receives a, which equals the current flowId inside this
                            // branch.
                            loginSession.persistState(j);
                        }
                    }
                    LoginSession loginSession2 = (LoginSession) this.c;
                    long j2 = this.a;
                    // The new step 2 queues ConversationItem kind 7 from its d.
                    loginSession2.setState(j2, new RegistrationStep(j2, loginSession2, 2));
                    return;
                }
            default:
                super.a(phoneNumber);
                return;
        }
    }

    @Override
    public void b(String token, String captcha) {
        switch (this.step) {
            case 1:
                {
                    // Step 1 requires a non-null token. The captcha is passed to setToken
                    // unchecked.
                    Intrinsics.checkNotNullParameter(token, "token");
                    LoginSession loginSession = (LoginSession) this.c;
                    long j = this.a;
                    loginSession.setToken(token, j, captcha);
                    // setToken runs before setState hands over to DelayedRegistrationStep mode 0,
                    // which can later save a uin and move on to step 0.
                    loginSession.setState(j, new DelayedRegistrationStep(j, loginSession, 0));
                    return;
                }
            default:
                super.b(token, captcha);
                return;
        }
    }

    @Override
    public void c() {
        switch (this.step) {
            // Step 6 neither acts nor calls qt's c.
            case 6:
                break;
            case 8:
                {
                    LoginSession loginSession = (LoginSession) this.c;
                    long j = this.a;
                    // Step 8 moves to step 6. In step 6, d starts the StateTask and e publishes
                    // RegistrationDoneEvent, while c and f do nothing.
                    loginSession.setState(j, new RegistrationStep(j, loginSession, 6));
                    break;
                }
            default:
                super.c();
                return;
        }
    }

    @Override
    public void d() {
        switch (this.step) {
            // Step 0 works only when a still matches the flowId. It then calls api.attach with the
            // stored flowId and the session while holding the session lock; otherwise it does
            // nothing.
            case 0:
                {
                    LoginSession loginSession = (LoginSession) this.c;
                    long j = this.a;
                    synchronized (loginSession) {
                        PersistentFields persistentFields = loginSession.persistentFields;
                        if (persistentFields == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                            throw null;
                        }
                        if (j == persistentFields.flowId) {
                            // Inside this branch the stored flowId equals a, so attach receives
                            // the same value the check used.
                            StateCache lock = loginSession.api;
                            PersistentFields persistentFields2 = loginSession.persistentFields;
                            if (persistentFields2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                                throw null;
                            }
                            lock.attach(persistentFields2.flowId, loginSession);
                        }
                    }
                    return;
                }
            case 2:
                {
                    LoginSession loginSession = (LoginSession) this.c;
                    long j = this.a;
                    // Step 2 hands ConversationItem kind 7 to the session worker with a. Step 9
                    // below does the same with kind 8.
                    loginSession.runOnWorker(new ConversationItem(7, loginSession, this), j);
                    return;
                }
            case 6:
                {
                    // Step 6 acts only when a matches flowId. It records the session and stored
                    // flowId on api, then queues a StateTask built from the stored uin, kind 7 and
                    // api; if a no longer matches, nothing happens.
                    LoginSession loginSession = (LoginSession) this.c;
                    long j = this.a;
                    PersistentFields persistentFields = loginSession.persistentFields;
                    if (persistentFields == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                        throw null;
                    }
                    if (j == persistentFields.flowId) {
                        StateCache lock = loginSession.api;
                        PersistentFields persistentFields2 = loginSession.persistentFields;
                        if (persistentFields2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                            throw null;
                        }
                        long flowId = persistentFields2.flowId;
                        PersistentFields persistentFields3 = loginSession.persistentFields;
                        if (persistentFields3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                            throw null;
                        }
                        int uin = persistentFields3.uin;
                        // Assigning session and flowId and queuing the task under api's lock keeps
                        // other code that locks api from seeing one field updated without the
                        // other.
                        synchronized (lock) {
                            lock.session = loginSession;
                            lock.flowId = flowId;
                            // runOnWorker receives the stored flowId rather than a. The two are
                            // equal inside this branch.
                            loginSession.runOnWorker(new StateTask(uin, 7, lock), flowId);
                        }
                    }
                    return;
                }
            case 7:
                {
                    LoginSession loginSession = (LoginSession) this.c;
                    long j = this.a;
                    PersistentFields persistentFields = loginSession.persistentFields;
                    if (persistentFields == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                        throw null;
                    }
                    if (j == persistentFields.flowId) {
                        PersistentFields persistentFields2 = loginSession.persistentFields;
                        if (persistentFields2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                            throw null;
                        }
                        // profileCreated is stored only for a matching flowId, but
                        // ProfileCompletedEvent is published in both cases.
                        persistentFields2.profileCreated = true;
                        loginSession.persistState(j);
                    }
                    LoginSession loginSession2 = (LoginSession) this.c;
                    long j2 = this.a;
                    loginSession2.publishEvent(new ProfileCompletedEvent(), j2);
                    return;
                }
            case 9:
                {
                    LoginSession loginSession = (LoginSession) this.c;
                    long j = this.a;
                    loginSession.runOnWorker(new ConversationItem(8, loginSession, this), j);
                    return;
                }
            default:
                // Steps without a case here, including 5, do nothing. Unlike the other overrides,
                // this default does not call qt's d.
                return;
        }
    }

    @Override
    public void e() {
        switch (this.step) {
            case 6:
                {
                    // Step 6 publishes RegistrationDoneEvent with a instead of calling qt's e.
                    LoginSession loginSession = (LoginSession) this.c;
                    long j = this.a;
                    loginSession.publishEvent(new RegistrationDoneEvent(), j);
                    return;
                }
            default:
                super.e();
                return;
        }
    }

    @Override
    public void f() {
        switch (this.step) {
            // Step 6 swallows f, and every other step defers to qt.
            case 6:
                break;
            default:
                super.f();
                break;
        }
    }

    @Override
    public void g() {
        switch (this.step) {
            case 0:
                {
                    // Step 0 moves to step 7, whose m collects the profile fields.
                    LoginSession loginSession = (LoginSession) this.c;
                    long j = this.a;
                    loginSession.setState(j, new RegistrationStep(j, loginSession, 7));
                    return;
                }
            default:
                super.g();
                return;
        }
    }

    @Override
    public void h() {
        switch (this.step) {
            case 0:
                // Step 0 reports a failure here as an IllegalStateException that propagates to the
                // caller, rather than deferring to qt.
                throw new IllegalStateException("Profile creation error");
            default:
                super.h();
                return;
        }
    }

    @Override
    public void i() {
        switch (this.step) {
            case 1:
                {
                    // Step 1 queues AddTextMessageContinuation kind 15 on the session worker with
                    // a.
                    LoginSession loginSession = (LoginSession) this.c;
                    long j = this.a;
                    loginSession.runOnWorker(new AddTextMessageContinuation(15, this), j);
                    return;
                }
            default:
                super.i();
                return;
        }
    }

    @Override
    public void j(String login, String password, boolean z, boolean z2, boolean z3, boolean z4) {
        switch (this.step) {
            case 4:
                {
                    // Step 4 stores login as channel, the password, and the four flags: z for
                    // terms of service, z2 for commercials, z3 for marketing and z4 for profiling.
                    // It persists them, then moves to step 9 even when the flow check fails.
                    LoginSession loginSession = (LoginSession) this.c;
                    long j = this.a;
                    synchronized (loginSession) {
                        PersistentFields persistentFields = loginSession.persistentFields;
                        if (persistentFields == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                            throw null;
                        }
                        // All six fields are written inside one locked block, followed by a single
                        // persistState. Code that locks the session therefore never sees only part
                        // of the account data.
                        if (j == persistentFields.flowId) {
                            PersistentFields persistentFields2 = loginSession.persistentFields;
                            if (persistentFields2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                                throw null;
                            }
                            persistentFields2.channel = login;
                            PersistentFields persistentFields3 = loginSession.persistentFields;
                            if (persistentFields3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                                throw null;
                            }
                            persistentFields3.password = password;
                            PersistentFields persistentFields4 = loginSession.persistentFields;
                            if (persistentFields4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                                throw null;
                            }
                            persistentFields4.termsOfServiceAccepted = z;
                            PersistentFields persistentFields5 = loginSession.persistentFields;
                            if (persistentFields5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                                throw null;
                            }
                            persistentFields5.termsCommercialsAccepted = z2;
                            PersistentFields persistentFields6 = loginSession.persistentFields;
                            if (persistentFields6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                                throw null;
                            }
                            persistentFields6.termsMarketingAccepted = z3;
                            PersistentFields persistentFields7 = loginSession.persistentFields;
                            if (persistentFields7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                                throw null;
                            }
                            persistentFields7.termsProfilingAccepted = z4;
                            loginSession.persistState(j);
                        }
                    }
                    LoginSession loginSession2 = (LoginSession) this.c;
                    long j2 = this.a;
                    // The new step 9 queues ConversationItem kind 8 from its d, and its j ignores
                    // further submissions.
                    loginSession2.setState(j2, new RegistrationStep(j2, loginSession2, 9));
                    return;
                }
            // Step 9 ignores j and does not call qt's j.
            case 9:
                break;
            default:
                super.j(login, password, z, z2, z3, z4);
                break;
        }
    }

    @Override
    public void k() {
        switch (this.step) {
            case 8:
                {
                    // Step 8 moves back to step 7, whose m accepts the profile data again.
                    LoginSession loginSession = (LoginSession) this.c;
                    long j = this.a;
                    loginSession.setState(j, new RegistrationStep(j, loginSession, 7));
                    return;
                }
            default:
                super.k();
                return;
        }
    }

    @Override
    public void m(String firstName, String lastName, long birthDate, Gender gender, Uri avatarUri, long avatarTime) {
        switch (this.step) {
            case 7:
                {
                    LoginSession loginSession = (LoginSession) this.c;
                    // A null gender throws here, before any session field is changed.
                    Intrinsics.checkNotNull(gender);
                    // These five session fields are set whatever the flowId check below finds.
                    loginSession.sessionId = firstName;
                    loginSession.clientId = lastName;
                    loginSession.lastSyncTime = birthDate;
                    loginSession.cachedResult = gender;
                    loginSession.redirectUri = avatarUri;
                    LoginSession loginSession2 = (LoginSession) this.c;
                    long j = this.a;
                    PersistentFields persistentFields = loginSession2.persistentFields;
                    if (persistentFields == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                        throw null;
                    }
                    // Avatar and profile scheduling need the uin from persistentFields, and they
                    // happen only while a matches flowId.
                    if (j == persistentFields.flowId) {
                        // An avatar is queued only for a non-null, non-empty Uri; Uri.EMPTY counts
                        // as no avatar.
                        if (avatarUri != null && !avatarUri.equals(Uri.EMPTY)) {
                            AvatarUpdateScheduler avatarUpdateScheduler = loginSession2.avatarUpdateScheduler;
                            PersistentFields persistentFields2 = loginSession2.persistentFields;
                            if (persistentFields2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                                throw null;
                            }
                            avatarUpdateScheduler.addAvatar(persistentFields2.uin, avatarUri, avatarTime, false);
                        }
                        AvatarUpdateScheduler avatarUpdateScheduler2 = loginSession2.avatarUpdateScheduler;
                        PersistentFields persistentFields3 = loginSession2.persistentFields;
                        if (persistentFields3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                            throw null;
                        }
                        int uin = persistentFields3.uin;
                        // FEMALE maps to 1 and every other Gender value maps to 2.
                        int genderCode = gender == Gender.FEMALE ? 1 : 2;
                        ((ListenerQueue) avatarUpdateScheduler2.callback).add(new ProfileFragment(uin, genderCode, birthDate, firstName, lastName));
                        // scheduleProfileUpdate is called after the profile fragment is queued,
                        // once per call, even when no avatar was added.
                        avatarUpdateScheduler2.scheduleProfileUpdate();
                    }
                    LoginSession loginSession3 = (LoginSession) this.c;
                    long j2 = this.a;
                    // The move to step 8 happens even if the flowId check failed and nothing was
                    // scheduled.
                    loginSession3.setState(j2, new RegistrationStep(j2, loginSession3, 8));
                    return;
                }
            default:
                super.m(firstName, lastName, birthDate, gender, avatarUri, avatarTime);
                return;
        }
    }

    /**
     * Applies a device response in two parts. Under the session lock, and only if a matches
     * flowId, it copies the token, channel and phone requirement, then the channel-specific data,
     * and persists them. Afterwards it picks the next step from result.channel and commits the
     * platform autofill session.
     */
    public void onAutofillResult(DeviceResponse result) {
        LoginSession loginSession = (LoginSession) this.c;
        long j = this.a;
        synchronized (loginSession) {
            PersistentFields persistentFields = loginSession.persistentFields;
            if (persistentFields == null) {
                Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                throw null;
            }
            if (j == persistentFields.flowId) {
                PersistentFields persistentFields2 = loginSession.persistentFields;
                if (persistentFields2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                    throw null;
                }
                persistentFields2.sessionToken = result.sessionToken;
                PersistentFields persistentFields3 = loginSession.persistentFields;
                if (persistentFields3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                    throw null;
                }
                persistentFields3.channelType = result.channel;
                PersistentFields persistentFields4 = loginSession.persistentFields;
                if (persistentFields4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                    throw null;
                }
                persistentFields4.phoneNumberRequired = result.phoneNumberRequired;
                PersistentFields persistentFields5 = loginSession.persistentFields;
                if (persistentFields5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                    throw null;
                }
                // channelType was just set from result.channel. "phone" and "email" add extra
                // stored data, and any other value stores only the three common fields.
                String str = persistentFields5.channelType;
                if (Intrinsics.areEqual(str, "phone")) {
                    p_2 phoneData = result.phoneData;
                    // A phone channel without phoneData throws here. The fields already assigned
                    // above stay in memory, but persistState is skipped.
                    if (phoneData == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    PersistentFields persistentFields6 = loginSession.persistentFields;
                    if (persistentFields6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                        throw null;
                    }
                    persistentFields6.smsSender = (String) phoneData.b;
                    PersistentFields persistentFields7 = loginSession.persistentFields;
                    if (persistentFields7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                        throw null;
                    }
                    persistentFields7.smsPattern = (String) phoneData.c;
                } else if (Intrinsics.areEqual(str, "email") && result.photo.present) {
                    // For email, captcha data is stored only when photo.present is true. A present
                    // photo with a null url throws, with the same effect on persistence as the
                    // phone case.
                    PersistentFields persistentFields6 = loginSession.persistentFields;
                    if (persistentFields6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                        throw null;
                    }
                    String str2 = result.photo.url;
                    if (str2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    persistentFields6.captchaUri = Uri.parse(str2);
                    PersistentFields persistentFields7 = loginSession.persistentFields;
                    if (persistentFields7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                        throw null;
                    }
                    // hasCaptcha is set only together with captchaUri. The phone branch leaves
                    // both as they were.
                    persistentFields7.hasCaptcha = true;
                }
                // persistState runs once, after every field for the chosen channel is set.
                loginSession.persistState(j);
            }
        }
        // The next step follows result.channel, outside the lock and regardless of the flowId
        // check. Email with phoneNumberRequired goes to step 3, email without it to step 1, phone
        // to PhoneConfirmationStep, and any other channel leaves the state unchanged.
        String str3 = result.channel;
        if (Intrinsics.areEqual(str3, "email")) {
            if (result.phoneNumberRequired) {
                long j2 = this.a;
                loginSession.setState(j2, new RegistrationStep(j2, (LoginSession) this.c, 3));
            } else {
                long j2 = this.a;
                loginSession.setState(j2, new RegistrationStep(j2, (LoginSession) this.c, 1));
            }
        } else if (Intrinsics.areEqual(str3, "phone")) {
            long j2 = this.a;
            loginSession.setState(j2, new PhoneConfirmationStep(j2, (LoginSession) this.c));
        }
        // commit runs for every channel, including ones that caused no transition.
        loginSession.context.getSystemService(AutofillManager.class).commit();
    }
}
