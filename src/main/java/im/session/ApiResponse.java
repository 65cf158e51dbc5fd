/*
 * Parses a JSON payload into a response whose data field depends on the constructor used. The
 * invitation constructor walks the "invitations" array and turns each entry into an
 * InvitationData, including its sender, target object, status, body and buttons, and collects them
 * in a list. The other constructor yields either an EventLimits built from "errorData" or an
 * Integer from "appStatus". Any required key that is missing or of the wrong type throws
 * JSONException, so one bad invitation aborts the whole response.
 */
package im.session;

import body.ButtonParams;
import body.InvitationBody;
import body.InvitationButton;

import core.EventLimits;
import core.JsonResponse;

import invitation.InvitationAction;
import invitation.InvitationData;
import invitation.InvitationObject;
import invitation.InvitationObjectType;
import invitation.InvitationSender;
import invitation.InvitationType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parsing.StatusParser;

public class ApiResponse extends JsonResponse {

    /**
     * Holds an ArrayList of InvitationData, an EventLimits, an Integer or null; callers must know
     * which constructor ran before casting it.
     */
    public final Object data;

    public ApiResponse(JSONObject json, InvitationType invitationType) throws JSONException {
        super(json);
        json.getJSONArray("invitations");
        JSONArray invitations = json.getJSONArray("invitations");
        // Sized to the array length, since exactly one InvitationData is added per array element.
        ArrayList list = new ArrayList(invitations.length());
        for (int i = 0; i < invitations.length(); i++) {
            JSONObject invitationJson = invitations.getJSONObject(i);
            Intrinsics.checkNotNullExpressionValue(invitationJson, "getJSONObject(...)");
            JSONObject senderJson = invitationJson.getJSONObject("sender");
            Intrinsics.checkNotNullExpressionValue(senderJson, "getJSONObject(...)");
            long senderId = senderJson.getLong("id");
            String senderLabel = senderJson.getString("label");
            Intrinsics.checkNotNullExpressionValue(senderLabel, "getString(...)");
            InvitationSender sender = new InvitationSender(senderId, senderLabel);
            InvitationObject invitationObject;
            // For CONTACT invitations the "object" key is never read; the target is built from the
            // sender in the else branch.
            if (invitationType != InvitationType.CONTACT) {
                JSONObject objectJson = invitationJson.getJSONObject("object");
                Intrinsics.checkNotNullExpressionValue(objectJson, "getJSONObject(...)");
                int objectId = objectJson.getInt("id");
                String typeName = objectJson.getString("type");
                Intrinsics.checkNotNullExpressionValue(typeName, "getString(...)");
                // Unknown type names fall back to UNKNOWN
                InvitationObjectType objectType = InvitationObjectType.UNKNOWN;
                // Takes the first constant whose key matches, ignoring case, so a type "X" selects
                // a constant whose key is "x".
                for (InvitationObjectType candidate : InvitationObjectType.values()) {
                    if (candidate.key.equalsIgnoreCase(typeName)) {
                        objectType = candidate;
                        break;
                    }
                }
                String objectLabel = objectJson.getString("label");
                Intrinsics.checkNotNullExpressionValue(objectLabel, "getString(...)");
                invitationObject = new InvitationObject(objectId, objectType, objectLabel);
            } else {
                // Uses the sender id, cast to int, as object id, with type CONTACT and an empty
                // label.
                invitationObject = new InvitationObject((int) senderId, InvitationObjectType.CONTACT, "");
            }
            String id = invitationJson.getString("id");
            Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
            long expirationDate = invitationJson.getLong("expirationDate");
            invitationJson.getLong("createdAt");
            String status = invitationJson.getString("status");
            Intrinsics.checkNotNullExpressionValue(status, "getString(...)");
            // StatusParser maps the raw status string to an InvitationAction, the same parser
            // applied to each button's status.
            InvitationAction action = StatusParser.parse(status);
            JSONObject bodyJson = invitationJson.getJSONObject("body");
            Intrinsics.checkNotNullExpressionValue(bodyJson, "getJSONObject(...)");
            JSONArray buttonsJson = bodyJson.getJSONArray("buttons");
            ArrayList buttons = new ArrayList(buttonsJson.length());
            for (int i2 = 0; i2 < buttonsJson.length(); i2++) {
                JSONObject buttonJson = buttonsJson.getJSONObject(i2);
                Intrinsics.checkNotNullExpressionValue(buttonJson, "getJSONObject(...)");
                int buttonId = buttonJson.getInt("id");
                String buttonLabel = buttonJson.getString("label");
                Intrinsics.checkNotNullExpressionValue(buttonLabel, "getString(...)");
                JSONObject paramsJson = buttonJson.getJSONObject("params");
                Intrinsics.checkNotNullExpressionValue(paramsJson, "getJSONObject(...)");
                // additionalStatus is optional and becomes null when absent, while "status" on the
                // next line is required.
                Integer additionalStatus = paramsJson.has("additionalStatus") ? Integer.valueOf(paramsJson.getInt("additionalStatus")) : null;
                String buttonStatus = paramsJson.getString("status");
                Intrinsics.checkNotNullExpressionValue(buttonStatus, "getString(...)");
                buttons.add(new InvitationButton(buttonId, buttonLabel, new ButtonParams(StatusParser.parse(buttonStatus), additionalStatus)));
            }
            String message = bodyJson.getString("message");
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            // expirationDate is multiplied by 1000 before storing, so 5 becomes 5000; userMsg is
            // optional and becomes null when absent, while message is required.
            list.add(new InvitationData(id, expirationDate * 1000, invitationType, action, invitationObject, sender, new InvitationBody(message, bodyJson.has("userMsg") ? bodyJson.getString("userMsg") : null, buttons)));
        }
        this.data = list;
        Intrinsics.checkNotNullExpressionValue(json.getString("lastId"), "getString(...)");
    }

    /**
     * kind selects the payload: 1 reads an error response, and any other value reads an optional
     * app status.
     */
    public ApiResponse(int kind, JSONObject json) throws JSONException {
        super(json);
        switch (kind) {
            case 1:
                json.getString("errorMsg");
                EventLimits errorData;
                // errorData is optional; without it data is null even for an error response.
                if (json.has("errorData")) {
                    JSONObject errorJson = json.getJSONObject("errorData");
                    Intrinsics.checkNotNullExpressionValue(errorJson, "getJSONObject(...)");
                    errorData = new EventLimits(errorJson);
                } else {
                    errorData = null;
                }
                this.data = errorData;
                break;
            default:
                // data becomes an Integer when "appStatus" exists, else null.
                this.data = json.has("appStatus") ? Integer.valueOf(json.getInt("appStatus")) : null;
                break;
        }
    }
}
