package app.fragment;

/**
 * The host fragment's content part under the name the chat list uses.
 */
public class FragmentBase extends app.base.FragmentBase {
    public FragmentBase(Object owner) {
        super(owner);
    }
}
