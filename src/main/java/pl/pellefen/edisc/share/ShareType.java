package pl.pellefen.edisc.share;

/** Who an item can be shared by: the user owns it, or it cannot be shared. */
public enum ShareType {
    USER,
    NONE
}
