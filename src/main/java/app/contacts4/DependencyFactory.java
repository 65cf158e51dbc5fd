/*
 * Supplies lazily created dependencies for a ContactDetailsFragment. Kind 0 builds a new
 * ContactAttrAdapter and any other kind fetches AppPreferences from its shared factory, both from
 * requireContext(), which throws when the fragment is not attached.
 */
package app.contacts4;

import pl.pellefen.preferences.AppPreferences;

// Lazy initializers for ContactDetailsFragment, selected by kind.
public final class DependencyFactory implements j8.a_2 {

    public final int kind;

    public final ContactDetailsFragment fragment;

    public DependencyFactory(ContactDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new ContactAttrAdapter(this.fragment.requireContext());
            default:
                return (AppPreferences) AppPreferences.factory.getOrCreate(this.fragment.requireContext());
        }
    }
}
