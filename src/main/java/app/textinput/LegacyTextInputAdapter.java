/*
 * Connects a text field to the platform input method through a node, a launched session job and an
 * AddTextMessageContinuation session. launchSession starts a coroutine on the node's scope when
 * node.n is true and stores its job, and e cancels that job and calls q on the channel. d copies
 * layout data into the shared InputSessionState under its lock. a pushes each new value to the
 * live connections and then updates the selection, restarts input or refreshes each active
 * connection, depending on what changed.
 */
package app.textinput;

import B8.L_2;
import B8.U_2;
import B8.V_2;

import C.n0_2;

import W0.G0_2;
import W0.k0_2;
import W0.l0_2;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import g1.K_2;
import g1.M_2;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import y8.i0_2;
import y8.q0_2;

public final class LegacyTextInputAdapter implements l1.o_2 {
    /**
     * Cleared by detachNode; while null, launchSession, g and c return at once.
     */
    public LegacyPlatformTextInputNode node;
    /**
     * Created lazily by getChannel and reused on later calls.
     */
    public U_2 channel;
    /**
     * While null, d, h and a return without doing anything.
     */
    public AddTextMessageContinuation session;
    /**
     * Job of the last launched session; null when the node was not attached or after e.
     */
    public q0_2 job;

    public final L_2 getChannel() {
        U_2 channel = this.channel;
        if (channel != null) {
            return channel;
        }
        // While X.c_2.a is false no channel is created, so callers must handle a null result.
        if (!X.c_2.a) {
            return null;
        }
        // Created with overflow policy DROP_LATEST, so an element offered while the buffer is full
        // is discarded instead of queued.
        U_2 buffer = V_2.a(1, 0, A8.a_2.DROP_LATEST, 2);
        this.channel = buffer;
        return buffer;
    }

    public final void launchSession(n0_2 launcher) {
        q0_2 inputSession;

        LegacyPlatformTextInputNode node = this.node;
        if (node == null) {
            return;
        }

        // The continuation is built before the attach check and is dropped when the node is not
        // attached.
        StartInputContinuation continuation = new StartInputContinuation(launcher, this, node, null);

        // An unattached node leaves job null.
        if (!node.n) {
            inputSession = null;
        } else {
            y8.u_2 scope = node.x0();
            RefreshSummaryContinuation block = new RefreshSummaryContinuation(node, continuation, null);
            // UNDISPATCHED start runs the block on the calling thread up to its first suspension,
            // before launch returns.
            inputSession = y8.w_2.x(scope, null, y8.v_2.UNDISPATCHED, block, 1);
        }
        this.job = inputSession;
    }

    public final void detachNode(LegacyPlatformTextInputNode expectedNode) {
        if (this.node != expectedNode) {
            // A mismatch is only reported; the node is cleared either way.
            F.a_2.c("Expected textInputModifierNode to be " + expectedNode + " but was " + this.node);
        }
        this.node = null;
    }

    @Override
    public final void e() {
        // Cancels the running session job and forgets it before the channel is touched.
        i0_2 activeJob = this.job;
        if (activeJob != null) {
            activeJob.c(null);
        }
        this.job = null;
        // getChannel may create the channel here if none exists yet and X.c_2.a is true.
        L_2 flow = getChannel();
        if (flow != null) {
            ((U_2) flow).q();
        }
    }

    @Override
    public final void g() {
        LegacyPlatformTextInputNode currentNode = this.node;
        if (currentNode == null) {
            return;
        }
        // Looks up the session controller from the node under key k0_2.p; nothing happens when
        // none is present.
        G0_2 controller = (G0_2) V0.f_2.i(currentNode, k0_2.p);
        if (controller != null) {
            ((l0_2) controller).a();
        }
    }

    @Override
    public final void c() {
        LegacyPlatformTextInputNode currentNode = this.node;
        if (currentNode == null) {
            return;
        }
        G0_2 controller = (G0_2) V0.f_2.i(currentNode, k0_2.p);
        if (controller != null) {
            ((l0_2) controller).b();
        }
    }

    @Override
    public final void d(l1.t_2 value, l1.n_2 mapping, K_2 layout, A8.r_2 callback, D0.c_2 firstRect, D0.c_2 secondRect) {
        AddTextMessageContinuation session = this.session;
        if (session != null) {
            InputSessionState sessionState = session.sessionState;
            Object object = sessionState.lock;
            // All five fields are written under the session lock, so a reader holding the lock
            // never sees a mix of old and new geometry.
            synchronized (object) {
                sessionState.value = value;
                sessionState.mapping = mapping;
                sessionState.layout = layout;
                sessionState.firstRect = firstRect;
                sessionState.secondRect = secondRect;
                // The data is pushed at once only when monitoring is on or an update was
                // requested; otherwise it waits for the next request.
                if (sessionState.monitorEnabled || sessionState.updateRequested) {
                    sessionState.update();
                }
                return;
            }
        }
    }

    @Override
    public final void f(l1.t_2 textFieldValue, l1.j keyboardType, C.g_2 request, P.y_2 emitter) {
        // The launcher carries the value, keyboard type, request and emitter into the new session.
        this.launchSession(new n0_2(textFieldValue, this, keyboardType, request, emitter, 3));
    }

    @Override
    public final void b() {
        // Starts a session with a null launcher; it still launches if the node is attached.
        launchSession(null);
    }

    @Override
    public final void h(D0.c_2 rect) {
        AddTextMessageContinuation session1 = this.session;
        if (session1 != null) {
            // Each float edge is rounded to the nearest int; for example (1.4, 2.5, 10.6, 20.49)
            // becomes (1, 3, 11, 20).
            session1.focusedRect = new Rect(MathKt.roundToInt(rect.a), MathKt.roundToInt(rect.b), MathKt.roundToInt(rect.c), MathKt.roundToInt(rect.d));
            List list = session1.connections;
            // The rectangle is always stored, but the view is asked to bring it on screen only
            // while there are no connections.
            if (!list.isEmpty()) {
                return;
            }
            Rect rect1 = session1.focusedRect;
            if (rect1 == null) {
                return;
            }
            View nativeView = session1.view;
            // A new copy of the stored rectangle is passed, not the stored Rect itself.
            nativeView.requestRectangleOnScreen(new Rect(rect1));
        }
    }

    // Updates the connections with the new value and either refreshes the selection or restarts input.
    @Override
    public final void a(l1.t_2 oldValue, l1.t_2 newValue) {
        // Nothing to update until a session exists.
        AddTextMessageContinuation session = this.session;
        if (session == null) {
            return;
        }

        int selectionOrCompositionChanged;

        long oldSelection = session.value.b;
        long newSelection = newValue.b;

        // The flag is 0 only when both the selection and the composition c match session.value. It
        // must be computed before session.value is replaced below.
        if (M_2.b(oldSelection, newSelection) && Intrinsics.areEqual(session.value.c, newValue.c)) {
            selectionOrCompositionChanged = 0;
        } else {
            selectionOrCompositionChanged = 1;
        }

        // Replaced before the connections are notified, so every later read of session.value sees
        // the new value.
        session.value = newValue;

        List weakConnections = session.connections;
        int counter = weakConnections.size();
        for (int i = 0; i < counter; i++) {
            // Connections are held weakly; a cleared reference is skipped.
            FillMessagesContinuation connection = (FillMessagesContinuation) ((WeakReference) weakConnections.get(i)).get();
            if (connection != null) {
                connection.value = newValue;
            }
        }

        InputSessionState sessionState = session.sessionState;
        Object object = sessionState.lock;
        synchronized (object) {
            // Clears the cached geometry under the lock, so data for the old value is not reused
            // until d supplies new data.
            sessionState.value = null;
            sessionState.mapping = null;
            sessionState.layout = null;
            sessionState.firstRect = null;
            sessionState.secondRect = null;
        }

        // Equal old and new values only refresh the selection if it changed. Changed text, or an
        // equal selection with a different composition, restarts input. Every other case refreshes
        // each active connection.
        if (Intrinsics.areEqual(oldValue, newValue)) {
            if (selectionOrCompositionChanged != 0) {
                SendNotificationContinuation host = session.host;

                int selStart = M_2.f(newValue.b);
                int selEnd = M_2.e(newValue.b);
                M_2 composition = session.value.c;
                // -1 marks a missing composition at both ends.
                int compStart = composition != null ? M_2.f(composition.a) : -1;
                M_2 annotations = session.value.c;
                int compEnd = annotations != null ? M_2.e(annotations.a) : -1;
                host.manager().updateSelection((View) host.view, selStart, selEnd, compStart, compEnd);
            }
        } else if (oldValue != null &&
                (!Intrinsics.areEqual(oldValue.a.b, newValue.a.b) || (M_2.b(oldValue.b, newValue.b) && !Intrinsics.areEqual(oldValue.c, newValue.c)))) {
            SendNotificationContinuation host = session.host;
            host.manager().restartInput((View) host.view);
        } else {
            int length = session.connections.size();
            for (int index = 0; index < length; index++) {
                FillMessagesContinuation connection = (FillMessagesContinuation) ((WeakReference) session.connections.get(index)).get();
                if (connection != null) {
                    l1.t_2 current = session.value;
                    SendNotificationContinuation send = session.host;

                    // Only active connections get the value again and receive notifications.
                    if (connection.active) {
                        connection.value = current;
                        // Extracted text goes only to a connection that asked for it, identified
                        // by its token.
                        if (connection.extracting) {
                            int token = connection.token;
                            ExtractedText updatedExtractedText = W8.l_2.d(current);
                            send.manager().updateExtractedText((View) send.view, token, updatedExtractedText);
                        }

                        M_2 composition = current.c;
                        long selection = current.b;
                        int compStart = composition != null ? M_2.f(composition.a) : -1;
                        M_2 annotations = current.c;
                        int compEnd = annotations != null ? M_2.e(annotations.a) : -1;
                        int selStart = M_2.f(selection);
                        int selEnd = M_2.e(selection);
                        send.manager().updateSelection((View) send.view, selStart, selEnd, compStart, compEnd);
                    }
                }
            }
        }
    }
}
