package conference;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The contacts of conferences by conference id.
 */
public final class ConferenceMap extends ConcurrentHashMap<Long, Object> {
}
