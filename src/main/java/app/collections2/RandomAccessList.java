/*
 * Marker interface that joins List with two other marker types and declares no members of its own.
 */
package app.collections2;

import java.util.Collection;
import java.util.List;

import markers.ChatSearcher;
import markers.ParticipantAdapter;

public interface RandomAccessList extends List, Collection, ParticipantAdapter, ChatSearcher {
}
