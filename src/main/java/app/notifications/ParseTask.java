/*
 * Runnable that applies one JSON payload to a NotificationCenter's InvitationManager. Kind 0 reads
 * status updates and applies each one to a pending or known invitation with the same id. Any other
 * kind parses contact invitations, stores those that are WAITING or HIDDEN as pending, and
 * schedules an expiry task for each. It then posts a kind-2 ManagerTask when listeners exist. Each
 * item is parsed in its own try block.
 */
package app.notifications;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import invitations.Invitation;
import invitations.InvitationAction;
import app.invitations.InvitationManager;
import app.crash.CrashReporter;
import parsing.InviteParser;
import support.AppUtils;
import app.tasks.DispatchRunnable;
import app.time.ServerClock;
import android.content.Context;
import android.os.Handler;

public final class ParseTask implements Runnable {
    public final int kind;
    public final NotificationCenter manager;
    public final JSONObject payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Status updates of known invitations.
                final JSONObject payload = this.payload;
                InvitationManager invitations = this.manager.invitations;
                ConcurrentHashMap map = (ConcurrentHashMap) invitations.knownInvitations;
                ConcurrentHashMap invitationsMap = (ConcurrentHashMap) invitations.pendingInvitations;

                try {
                    // A missing or non-array items field throws JSONException here. The outer
                    // catch logs it, and no item is applied.
                    JSONArray items = payload.getJSONArray("items");
                    int count = items.length();
                    for (int i = 0; i < count; i++) {
                        // Per-item catch: a bad entry is logged and the loop continues with the
                        // next index.
                        try {
                            JSONObject item = items.getJSONObject(i);
                            String uid = item.getString("id");
                            AppUtils parser = InvitationAction.parser;
                            String status = item.getString("status");
                            parser.getClass();
                            // AppUtils.fromValue turns the status string into an InvitationAction.
                            InvitationAction action = AppUtils.fromValue(status);

                            // Pending invitations are checked first, so an id found in both maps
                            // updates only the pending one. Ids found in neither map are ignored.
                            if (invitationsMap.containsKey(uid)) {
                                invitations.setStatus((Invitation) invitationsMap.get(uid), action);
                            } else if (map.containsKey(uid)) {
                                invitations.setStatus((Invitation) map.get(uid), action);
                            }
                        } catch (JSONException e) {
                            CrashReporter.logThrowable(e);
                        }
                    }
                } catch (JSONException e) {
                    CrashReporter.logThrowable(e);
                }
                break;
            }
            default: {
                final JSONObject payload2 = this.payload;
                final NotificationCenter manager = this.manager;
                InvitationManager invitationsObj = manager.invitations;
                invitationsObj.getClass();
                try {
                    JSONArray array = payload2.getJSONArray("items");
                    int len = array.length();

                    for(int i = 0; i < len; ++i) {
                        try {
                            JSONObject e = array.getJSONObject(i);
                            Invitation invite = InviteParser.parseContactInvite(e);
                            // Items the parser rejects come back as null and are skipped.
                            if (invite != null) {
                                InvitationAction action = invite.status;
                                // Only WAITING and HIDDEN invitations are stored as pending. The
                                // put happens before the expiry check, so an invitation is kept
                                // even without an expiry.
                                if (action == InvitationAction.WAITING || action == InvitationAction.HIDDEN) {
                                    ((ConcurrentHashMap)invitationsObj.pendingInvitations).put(invite.id, invite);
                                    long expiresAt = invite.expiresAt;
                                    ServerClock clock = (ServerClock) ServerClock.holder.get((Context)invitationsObj.context);
                                    clock.getClass();
                                    long now = System.currentTimeMillis();
                                    // Delay until expiry, measured on the server-adjusted clock.
                                    long expiry = Math.max(0L, expiresAt - (clock.offset.get() + now));
                                    // An expiresAt of zero or below means no expiry, so no delayed
                                    // task is posted.
                                    if (expiresAt > 0L) {
                                       // Kind 14 is passed with the invitation and its manager,
                                       // and the handler runs the task after the computed delay.
                                       DispatchRunnable runExpiry1 = new DispatchRunnable(14, invite, invitationsObj);
                                       ((Handler)invitationsObj.handler).postDelayed(runExpiry1, expiry);
                                    }
                                }
                            }
                        }
                        catch (JSONException e5) {
                            CrashReporter.logThrowable(e5);
                        }
                    }
                }
                catch (final JSONException e6) {
                    CrashReporter.logThrowable(e6);
                }

                // The refresh is posted even if every item failed to parse, but only when at least
                // one listener is registered.
                if (!manager.listeners.isEmpty()) {
                    // Uses the three-argument constructor because the two-argument one always
                    // builds kind 1. Kind 2 reaches the branch that reloads contacts for each
                    // non-zero listener slot.
                    final Runnable runRefresh = new ManagerTask(manager, 2, (byte) 0);
                    manager.runInScope(runRefresh);
                }
                break;
            }
        }


    }

    public ParseTask(NotificationCenter manager, JSONObject payload, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.payload = payload;
    }

}
