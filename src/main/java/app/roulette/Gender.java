/*
 * Gender filter; names are stored in preferences and ordinals are mapped to radio buttons.
 */
package app.roulette;

public enum Gender {
    ALL,
    FEMALE,
    MALE;

    private Gender() {
    }
}
