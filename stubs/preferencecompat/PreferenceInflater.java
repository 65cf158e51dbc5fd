// Stands in for AndroidX's PreferenceInflater: builds the preference tree of an XML resource with (Context, AttributeSet) constructors.
package preferencecompat;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import org.xmlpull.v1.XmlPullParser;

public final class PreferenceInflater {
    private final Context context;

    public PreferenceInflater(Context context, PreferenceManager manager) {
        this.context = context;
    }

    /** The root element's children go into root when one is given, else into a new group of the root's type. */
    public PreferenceGroup inflate(XmlPullParser parser, PreferenceGroup root) {
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) throw new IllegalStateException("No start tag found");
            PreferenceGroup group = root != null ? root : (PreferenceGroup) create(parser.getName(), attrs);
            inflateChildren(parser, group, attrs);
            return group;
        } catch (Exception e) {
            throw new IllegalStateException("Couldn't inflate the preferences", e);
        }
    }

    private void inflateChildren(XmlPullParser parser, PreferenceGroup parent, AttributeSet attrs) throws Exception {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) continue;
            // Every tag becomes a preference class here, so an intent or extra tag fails the whole
            // inflation; AndroidX handles those tags itself.
            Preference child = create(parser.getName(), attrs);
            parent.addPreference(child);
            if (child instanceof PreferenceGroup) {
                inflateChildren(parser, (PreferenceGroup) child, attrs);
            }
        }
    }

    private Preference create(String name, AttributeSet attrs) throws Exception {
        String className = name.indexOf('.') >= 0 ? name : "androidx.preference." + name;
        return (Preference) Class.forName(className).getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
    }
}
