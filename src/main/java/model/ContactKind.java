package model;

/**
 * Who a chat partner is: a registered user, or an anonymous one (from the roulette).
 */
public enum ContactKind {
    REGISTERED, ANONYMOUS
}
