/*
 * Two-valued enum whose ordinals follow declaration order, MALE 0 and FEMALE 1.
 */
package app.login3;

public enum Gender {
    MALE,
    FEMALE;

    Gender() {
    }
}
