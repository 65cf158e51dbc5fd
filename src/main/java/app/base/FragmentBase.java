package app.base;

/**
 * The host fragment's banner part under the name the banner implementation uses.
 */
public class FragmentBase extends base.FragmentBase {
    public FragmentBase(Object owner) {
        super(owner);
    }
}
