// Stands in for Compose's composite key update under another name (the same as helpers.KeyJoiner.updateKeyHash).
package app.composition;

public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static void apply(int hash, Object composer, int key, Object setter) {
        helpers.KeyJoiner.updateKeyHash(hash, composer, key, setter);
    }

    public static void updateKeyHash(int hash, Object composer, int key, Object setter) {
        helpers.KeyJoiner.updateKeyHash(hash, composer, key, setter);
    }
}
