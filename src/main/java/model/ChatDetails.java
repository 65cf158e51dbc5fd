package model;

/**
 * What a chat list row shows of a chat: its contact (if any), name and status.
 */
public interface ChatDetails {
    Object getContact();

    CharSequence getName();

    byte getStatus();
}
