/*
 * Routes one Function1 callback to one of many unrelated handlers, chosen by the callbackId fixed
 * at construction. Each branch casts the invoke argument to the type it expects and casts the
 * object in this.b to that branch's receiver, so a mismatched pairing fails with
 * ClassCastException. The branches cover chat message sending and focus clearing, key input into a
 * text field, attachment actions on a message bubble, profile status edits, notification updates
 * and coroutine-step handoffs. Branches that only act return Unit; the others return a Boolean or
 * whatever the called suspending method returns.
 */
package app.chat;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.t1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import actions.CommandAction;
import app.cache.ImageHelper;
import app.chat4.ChatFragment;
import collection.PackedHashSet;
import db.Attachment;
import editing.CommitTextCommand;
import editing.OffsetMapping;
import editing.TextValue;
import entries.TrackedEntry;
import geometry.PackedOffset;
import app.gifs.ui.PlaceholderRequest;
import keys.KeyInput;
import keys.Validator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import lists.ListFactory;
import chat2.MessageBuilder;
import messages.MessageJob;
import chat2.MessageType;
import chat2.ScheduledMessage;
import nodetree.NodeTree;
import notifications.MessageNotificationManager;
import offsets.OffsetNode;
import offsets.OffsetRequest;
import app.coroutines2.SuspendStepContinuation;
import app.chat5.BodyPart;
import pl.pellefen.ads.admob.AdMobNativeAdLayout;
import pl.pellefen.chat.message.BubbleView;
import pl.pellefen.chat.ui.MessagePartView;
import pl.pellefen.profiles.ui.DeleteStatusCoroutine;
import pl.pellefen.profiles.ui.ProfileAdapter;
import pl.pellefen.profiles.ui.ProfileFragment;
import profile.Profile;
import app.braledex.ui.BraledexSearchFragment;
import registry.CallbackRegistry;
import selection.PreparedSelection;
import selection.SelectionState;
import ui.compose.SpecHolder;
import specs.SpecHolderRunner;
import app.chat2.MessageSyncManager;
import text.StyledText;
import text.TextRanges;
import textfield.DeadKeyCombiner;
import textfield.KeyCommand;
import textfield.LayoutResultProxy;
import textfield.TextKeyInput;
import textfield.UndoManager;
import app.util2.AppUtils;

public final class DispatchLambda3 extends k8.h_2 implements Function1 {
    /**
     * Picks the branch that invoke runs; any value without a case of its own falls to the default
     * branch, which downloads an attachment.
     */
    public final int callbackId;

    /**
     * The first seven arguments go unchanged to the superclass constructor; only i4 is kept here,
     * as the branch selector.
     */
    public DispatchLambda3(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.callbackId = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        ScheduledMessage builtMessage;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.b;
        switch (this.callbackId) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                RefreshSummaryContinuation refreshSummaryContinuation = (RefreshSummaryContinuation) obj2;
                // Entries gathered here are launched only on deactivation and then dropped, so
                // each entry present at that moment is handled at most once.
                PackedHashSet z_2Var = refreshSummaryContinuation.pendingEntries;
                Object objC;
                if (booleanValue) {
                    // On true the pending set is left untouched; it is only walked and emptied on
                    // a false value.
                    refreshSummaryContinuation.onActivated();
                } else {
                    // With no entrySource nothing is launched, but the set is still cleared and
                    // onDeactivated still runs below.
                    if (refreshSummaryContinuation.entrySource != null) {
                        Object[] objArr = z_2Var.elements;
                        long[] jArr = z_2Var.metadata;
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i2 = 0;
                            // walk the occupied slots of the packed metadata, eight per long
                            while (true) {
                                long j = jArr[i2];
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int i3 = 8;
                                    // Every group but the last scans 8 slots; for the last group
                                    // (i2 == length) the shifted sign term is 1, giving 7, which
                                    // also triggers the break below.
                                    int iOrI = 8 - ((~(i2 - length)) >>> 31);
                                    for (int i4 = 0; i4 < iOrI; i4++) {
                                        // A byte below 128 marks a filled slot, whose element sits
                                        // at group * 8 + slot, e.g. group 2, slot 3 is index 19.
                                        if ((j & 255) < 128) {
                                            objC = objArr[(i2 << 3) + i4];
                                            TrackedEntry trackedEntry = (TrackedEntry) objC;
                                            // Each filled entry gets its own EntryLaunchLambda,
                                            // passed to y8.w_2.x together with the continuation's
                                            // coroutine scope.
                                            y8.w_2.x(refreshSummaryContinuation.getCoroutineScope(), null, null, new EntryLaunchLambda(refreshSummaryContinuation, trackedEntry, null), 3);
                                        }
                                        // Moves the next slot's byte into the low 8 bits for the
                                        // test above.
                                        j >>= i3;
                                        i3 = 8;
                                    }
                                    if (iOrI != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                }
                                i2++;
                            }
                        }
                    }
                    // Cleared only after the walk, so every entry is visited before the set
                    // empties.
                    z_2Var.clear();
                    refreshSummaryContinuation.onDeactivated();
                }
                return unit;
            case 1:
                Continuation continuation2 = (Continuation) obj;
                MessageSyncManager messageSyncManager = (MessageSyncManager) obj2;
                Context context = messageSyncManager.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                // Builds a fresh ImageHelper from the manager's context, scope holder and the
                // account's number and display name, and returns whatever fetchBitmap returns for
                // the given continuation; a null appContext throws just above.
                return new ImageHelper(context, messageSyncManager.getScopeHolder(), null, messageSyncManager.getChatManager().accountStore.number, messageSyncManager.getChatManager().accountStore.displayName).fetchBitmap(continuation2);
            case 2:
                PlaceholderRequest placeholderRequest = (PlaceholderRequest) obj;
                Intrinsics.checkNotNullParameter(placeholderRequest, "p0");
                ChatFragment chatFragment = (ChatFragment) obj2;
                // The media panel or GIF picker is closed before the message is built from the
                // request's content and sent as TEXT.
                chatFragment.closeMediaPanelOrGif();
                MessageBuilder messageBuilderY = chatFragment.getViewModel().conversation.getMetadata();
                messageBuilderY.getClass();
                messageBuilderY.type = MessageType.TEXT;
                messageBuilderY.setText(placeholderRequest.content);
                builtMessage = messageBuilderY.build();
                // The built message is handed to the conversation as an event; nothing is returned
                // apart from Unit.
                chatFragment.getViewModel().conversation.addEvent(builtMessage);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((BodyPart) obj, "p0");
                ViewGroup viewGroup = ((ChatFragment) obj2).messageListView;
                // An unset messageListView throws rather than returning false.
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageListView");
                    throw null;
                }
                boolean z2 = false;
                int i5 = 0;
                // Every child is checked without stopping at the first match, so every
                // MessagePartView whose text view holds focus loses it; the result is true if at
                // least one did.
                while (i5 < viewGroup.getChildCount()) {
                    int i6 = i5 + 1;
                    View childAt = viewGroup.getChildAt(i5);
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    MessagePartView messagePartView = childAt instanceof MessagePartView ? (MessagePartView) childAt : null;
                    if (messagePartView != null) {
                        View textView = messagePartView.textView;
                        if (textView != null && textView.hasFocus()) {
                            textView.clearFocus();
                            z2 = true;
                        }
                    }
                    i5 = i6;
                }
                return Boolean.valueOf(z2);
            case 4:
                Continuation continuation22 = (Continuation) obj;
                return ((MessageNotificationManager) obj2).updateNotificationSilently(continuation22);
            case 5:
                Continuation continuation23 = (Continuation) obj;
                return ((MessageNotificationManager) obj2).updateNotificationSilently(continuation23);
            case 6:
                Continuation continuation24 = (Continuation) obj;
                return ((MessageNotificationManager) obj2).updateNotificationSilently(continuation24);
            case 7:
                Continuation continuation25 = (Continuation) obj;
                return ((MessageNotificationManager) obj2).updateNotificationSilently(continuation25);
            case 8:
                KeyEvent keyEvent = ((KeyInput) obj).nativeEvent;
                TextKeyInput textKeyInput = (TextKeyInput) obj2;
                SelectionState selectionState = textKeyInput.selectionState;
                boolean editable = textKeyInput.editable;
                CommitTextCommand commitCommand;
                // Only key-down events with a printable character can become a text commit; other
                // events fall through to the key-command path.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = textKeyInput.deadKeyCombiner;
                    combiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // a set high bit marks a dead key that combines with the next character
                    if ((0x80000000 & unicodeChar) != 0) {
                        combiner.deadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = combiner.deadChar;
                        // A stored dead key is consumed by the next character either way; when
                        // getDeadChar returns 0 (no combined form) the plain character is
                        // committed and the accent is dropped.
                        if (pendingDeadChar != null) {
                            combiner.deadChar = null;
                            int combined = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            Integer combinedChar = combined;
                            if (combined == 0) {
                                combinedChar = null;
                            }
                            codePoint = combinedChar != null ? combinedChar.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    // A null code point here means a dead key was just stored, so nothing is
                    // committed and the event falls to the key-command branch.
                    if (codePoint != null) {
                        int intValue = codePoint;
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        commitCommand = new CommitTextCommand(text, 1);
                    } else {
                        commitCommand = null;
                    }
                } else {
                    commitCommand = null;
                }
                if (commitCommand != null) {
                    // A printable key on a non-editable field is reported as not consumed.
                    if (editable) {
                        textKeyInput.apply(ListFactory.listOf(commitCommand));
                        // The cached selection position is reset after each inserted character.
                        selectionState.cachedPosition = null;
                    } else {
                        z = false;
                    }
                } else if (Validator.getType(keyEvent) == 2) {
                    KeyCommand keyCommand = textKeyInput.keyMapping.map(keyEvent);
                    // Commands that edit text run only when the field is editable; unmapped keys
                    // and blocked commands return false.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        Ref.BooleanRef consumed = new Ref.BooleanRef();
                        // Starts as consumed; CommandAction receives this flag and its final value
                        // becomes the result.
                        consumed.element = true;
                        CommandAction commandAction = new CommandAction(keyCommand, textKeyInput, consumed, 6);
                        TextValue value = textKeyInput.value;
                        OffsetMapping offsetMapping = textKeyInput.offsetMapping;
                        LayoutResultProxy layoutResult = textKeyInput.state.getLayoutResult();
                        PreparedSelection preparedSelection = new PreparedSelection(value, offsetMapping, layoutResult, selectionState);
                        commandAction.invoke(preparedSelection);
                        boolean sameSelection = TextRanges.equal(preparedSelection.selection, value.selection);
                        StyledText newText = preparedSelection.text;
                        // onValueChange fires only when the command changed the selection or the
                        // text, so pure no-op commands raise no update.
                        if (!sameSelection || !Intrinsics.areEqual(newText, value.text)) {
                            textKeyInput.onValueChange.invoke(TextValue.copy(value, newText, preparedSelection.selection, 4));
                        }
                        UndoManager undoManager = textKeyInput.undoManager;
                        if (undoManager != null) {
                            // After any command runs, the undo manager is told to force a
                            // snapshot.
                            undoManager.forceSnapshot = true;
                        }
                        z = consumed.element;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 9:
                long jA = ((PackedOffset) obj).packedValue;
                OffsetNode offsetNode = (OffsetNode) obj2;
                offsetNode.getClass();
                // With no SpecHolderRunner found for fastSpec above this node, the offset is
                // ignored.
                SpecHolderRunner specHolderRunner = (SpecHolderRunner) NodeTree.findNearest(offsetNode, SpecHolder.fastSpec);
                if (specHolderRunner != null) {
                    // The packed offset and the node are wrapped in an OffsetRequest for
                    // SuspendStepContinuation, passed to y8.w_2.x on the node's scope.
                    OffsetRequest offsetRequest = new OffsetRequest(offsetNode, jA);
                    y8.w_2.x(offsetNode.getCoroutineScope(), null, null, new SuspendStepContinuation(offsetNode, specHolderRunner, offsetRequest, null), 3);
                }
                return unit;
            case 10:
                ((CallbackRegistry) obj2).callbacks.add((Function1) obj);
                return unit;
            case 11:
                AdMobNativeAdLayout adMobNativeAdLayout = (AdMobNativeAdLayout) obj;
                Intrinsics.checkNotNullParameter(adMobNativeAdLayout, "p0");
                ((BraledexSearchFragment) obj2).setAdMobLayout(adMobNativeAdLayout);
                return unit;
            case 12:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                TextView textView2 = ((ProfileFragment) obj2).descriptionEditText;
                // Throws when descriptionEditText is not yet set instead of skipping the update.
                if (textView2 != null) {
                    textView2.setText(str);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("descriptionEditText");
                throw null;
            case 13:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "p0");
                ProfileFragment profileFragment = (ProfileFragment) obj2;
                Context contextC0 = profileFragment.requireContext();
                Profile profile = profileFragment.profile;
                // Throws if no profile is loaded; its id is needed for the deletion below.
                Intrinsics.checkNotNull(profile);
                long j2 = profile.id;
                ProfileAdapter profileAdapter = profileFragment.adapter;
                if (profileAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statusDescriptionAdapter");
                    throw null;
                }
                List currentList = profileAdapter.differ.f;
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                ArrayList arrayListA0 = U7.l_2.A0((Collection) currentList);
                // remove(Object) drops only the first entry equal to the status text; the new list
                // is then submitted to the adapter before the deletion is started.
                arrayListA0.remove(str2);
                ProfileAdapter profileAdapter2 = profileFragment.adapter;
                if (profileAdapter2 != null) {
                    profileAdapter2.submitList(arrayListA0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("statusDescriptionAdapter");
                    throw null;
                }
                s2.v_2 lifecycleScope = s2.b0.f(profileFragment);
                F8.e_2 dispatcher = y8.H_2.a;
                F8.d_2 scheduler = F8.d_2.c;
                y8.m0_2 jobElement = y8.m0_2.b;
                scheduler.getClass();
                // The deletion runs as DeleteStatusCoroutine in the fragment's s2.b0.f scope, with
                // context, profile id and the removed text.
                y8.w_2.x(lifecycleScope, t1_2.r(scheduler, jobElement), null, new DeleteStatusCoroutine(contextC0, j2, str2, null), 2);
                return unit;
            case 14:
                ((y8.e0) obj2).l((Throwable) obj);
                return unit;
            case 15:
                Continuation continuation26 = (Continuation) obj;
                MessageJob messageJob = (MessageJob) obj2;
                Object objB = messageJob.executor.execute(messageJob.target, messageJob.payload, continuation26);
                // Passes the suspension marker through; any other result of execute is discarded
                // and Unit is returned.
                return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : unit;
            case 16:
                Continuation continuation27 = (Continuation) obj;
                MessageJob messageJob2 = (MessageJob) obj2;
                Object objB2 = messageJob2.executor.execute(messageJob2.target, messageJob2.payload, continuation27);
                return objB2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objB2 : unit;
            case 17:
                Attachment attachment = (Attachment) obj;
                Intrinsics.checkNotNullParameter(attachment, "p0");
                BubbleView.openAttachment((BubbleView) obj2, attachment);
                return unit;
            case 18:
                Attachment attachment2 = (Attachment) obj;
                Intrinsics.checkNotNullParameter(attachment2, "p0");
                View view2 = (BubbleView) obj2;
                int i8 = BubbleView.DEFAULT_STATE;
                // Copies the attachment URI as a string, not the attachment's contents.
                AppUtils.copyToClipboard(view2.getContext(), attachment2.uri.toString());
                return unit;
            case 19:
                Attachment attachment3 = (Attachment) obj;
                Intrinsics.checkNotNullParameter(attachment3, "p0");
                BubbleView.saveAttachment((BubbleView) obj2, attachment3);
                return unit;
            case 20:
                Attachment attachment4 = (Attachment) obj;
                Intrinsics.checkNotNullParameter(attachment4, "p0");
                BubbleView.shareAttachment((BubbleView) obj2, attachment4);
                return unit;
            case 22:
                // Returns whatever clearTextFocus returns for the body part.
                return ((app.contacts.AolSearchFragment) obj2).clearTextFocus((BodyPart) obj);
            default:
                // Covers every callbackId not matched above.
                Attachment attachment5 = (Attachment) obj;
                Intrinsics.checkNotNullParameter(attachment5, "p0");
                BubbleView.downloadAttachment((BubbleView) obj2, attachment5);
                return unit;
        }
    }
}
