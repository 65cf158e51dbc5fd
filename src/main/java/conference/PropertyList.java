package conference;

import java.util.ArrayList;

/**
 * The properties of a conference as the settings packet lists them.
 */
public final class PropertyList extends ArrayList<Object> {
}
