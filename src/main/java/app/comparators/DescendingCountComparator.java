/*
 * Orders Conversation objects by creation time, newest first, through one shared stateless
 * instance.
 */
package app.comparators;

import java.util.Comparator;

import app.chat5.Conversation;

public final class DescendingCountComparator implements Comparator {
    public static final DescendingCountComparator INSTANCE = new DescendingCountComparator();

    @Override
    public final int compare(Object first, Object second) {
        // Returns 1 when the first is older, so a time of 200 sorts before 100; equal times give
        // 0.
        return ((Conversation) first).getCreationTime() < ((Conversation) second).getCreationTime() ? 1
                : ((Conversation) first).getCreationTime() > ((Conversation) second).getCreationTime() ? -1 : 0;
    }
}
