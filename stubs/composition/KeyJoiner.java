// Stands in for Compose's ComposeUiNode key-hash update under a plain name: the shrunk r4.a_2.p.
package composition;

public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static void updateCompositeKeyHash(int hash, Object composer, int key, Object setter) {
        r4.a_2.p(hash, (l0.s_2) composer, key, setter);
    }
}
