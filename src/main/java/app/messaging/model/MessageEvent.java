/*
 * Message event kinds, each tied to a fixed integer code from 0 to 2 that getValue returns.
 */
package app.messaging.model;

import encoding.CodedEnum;

public enum MessageEvent implements CodedEnum {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);

  public final int value;

  private MessageEvent(int value) {
    this.value = value;
  }

  @Override public final int getValue() {
    return value;
  }
}
