// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name; also the base of the registration flow's states and of file transfers (a: bytes done).
package com.google.android.gms.internal.ads;

import android.net.Uri;

import app.login3.Gender;

/**
 * A registration state: a is the flow id, b the number stored to restore the state, c the
 * session, d the step the screen shows. An action that the state does not take throws.
 */
public class qt {
    public long a;
    public final int b;
    public final Object c;
    public final Object d;

    /** A transfer: a bytes done; c the times and d the byte counts of the last 15 updates, oldest at 1, newest at 0. */
    public qt() {
        this(0L, new long[15], 0, new long[15]);
    }

    public final void updateBytes(long bytes) {
        long[] times = (long[]) c;
        long[] marks = (long[]) d;
        System.arraycopy(times, 2, times, 1, 13);
        System.arraycopy(marks, 2, marks, 1, 13);
        times[14] = times[0];
        marks[14] = marks[0];
        times[0] = System.currentTimeMillis();
        marks[0] = bytes;
        a = bytes;
    }

    public qt(long flowId, Object session, int stateType, Object step) {
        this.a = flowId;
        this.b = stateType;
        this.c = session;
        this.d = step;
    }

    private void unexpected(String action) {
        throw new IllegalStateException(action + " is not expected in " + d);
    }

    // submitPhoneNumber
    public void a(String phoneNumber) {
        unexpected("submitPhoneNumber");
    }

    // submitToken
    public void b(String token, String captcha) {
        unexpected("submitToken");
    }

    public void c() {
        unexpected("back");
    }

    // entered
    public void d() {
    }

    // confirm
    public void e() {
        unexpected("confirm");
    }

    public void f() {
        unexpected("f");
    }

    public void g() {
        unexpected("g");
    }

    public void h() {
        unexpected("h");
    }

    // resendToken
    public void i() {
        unexpected("resendToken");
    }

    // createAccount
    public void j(String login, String password, boolean tos, boolean commercials, boolean marketing, boolean profiling) {
        unexpected("createAccount");
    }

    public void k() {
        unexpected("k");
    }

    // updateProfile
    public void m(String firstName, String lastName, long birthDate, Gender gender, Uri avatarUri, long avatarTime) {
        unexpected("updateProfile");
    }

    public final void createAccount(String login, String password, boolean tos, boolean commercials, boolean marketing, boolean profiling) {
        j(login, password, tos, commercials, marketing, profiling);
    }

    public final void submitCode(String token, String captcha) {
        b(token, captcha);
    }

    public final void submitToken(String token, String captcha) {
        b(token, captcha);
    }

    public final void resendToken() {
        i();
    }

    public final void register(String phoneNumber) {
        a(phoneNumber);
    }

    public final void confirm() {
        e();
    }

    public final void updateProfile(String firstName, String lastName, long birthDate, Gender gender, Uri avatarUri, long avatarTime) {
        m(firstName, lastName, birthDate, gender, avatarUri, avatarTime);
    }
}
