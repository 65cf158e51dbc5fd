/*
 * Plays two roles. get builds a scheduler configuration that maps each ConversationItem priority
 * to a ParticipantAdapter job setting and refuses to return unless every priority has an entry.
 * DEFAULT and HIGHEST share an immutable empty flag set, and VERY_LOW gets the DEVICE_IDLE flag.
 * create hands component creation to AnalyticsConnectorRegistrar.
 */
package app.util7;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.ChatSearcher;

import dependencies.ComponentContext;

import encoders.AdOpener;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import jobconfig.EditorListener;
import jobconfig.ParticipantAdapter;

import priorities.ConversationItem;

import providers.Callback;

public final class AnalyticsComponentFactory implements Callback, deferred.EditorListener, ChatSearcher {
    @Override
    public Object get() {
        AdOpener builder = new AdOpener();
        HashMap backendPendingEventBatchWatermarks = new HashMap();
        Set<jobconfig.ConversationItem> unmodifiableSet = Collections.emptySet();
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        ParticipantAdapter jobInfo = new ParticipantAdapter(30000L, 86400000L, unmodifiableSet);
        backendPendingEventBatchWatermarks.put(ConversationItem.DEFAULT, jobInfo);
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        // HIGHEST differs from DEFAULT only in its first value: 1000 instead of 30000.
        ParticipantAdapter jobInfo2 = new ParticipantAdapter(1000L, 86400000L, unmodifiableSet);
        backendPendingEventBatchWatermarks.put(ConversationItem.HIGHEST, jobInfo2);
        if (unmodifiableSet != null) {
            // The DEVICE_IDLE set is wrapped as unmodifiable, matching the immutable empty set the
            // other two entries share.
            Set<jobconfig.ConversationItem> unmodifiableSet2 = Collections.unmodifiableSet(new HashSet(Arrays.asList(jobconfig.ConversationItem.DEVICE_IDLE)));
            if (unmodifiableSet2 != null) {
                ParticipantAdapter jobInfo3 = new ParticipantAdapter(86400000L, 86400000L, unmodifiableSet2);
                backendPendingEventBatchWatermarks.put(ConversationItem.VERY_LOW, jobInfo3);
                // Only the key count is compared, so with three entries this passes while
                // ConversationItem has at most three constants; a fourth constant would make get
                // throw IllegalStateException.
                if (backendPendingEventBatchWatermarks.keySet().size() >= ConversationItem.values().length) {
                    new HashMap();
                    return new EditorListener(builder, backendPendingEventBatchWatermarks);
                }
                throw new IllegalStateException("Not all priorities have been configured");
            }
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("Null flags");
    }

    @Override
    public Object create(ComponentContext container) {
        // The container passes straight through; this class keeps no state of its own.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}
