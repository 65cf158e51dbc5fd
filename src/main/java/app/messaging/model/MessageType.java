/*
 * Message kinds, each tied to a fixed integer code from 0 to 3 that getValue returns.
 */
package app.messaging.model;

import encoding.CodedEnum;

public enum MessageType implements CodedEnum {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  public final int value;

  private MessageType(int value) {
    this.value = value;
  }

  @Override public final int getValue() {
    return value;
  }
}
