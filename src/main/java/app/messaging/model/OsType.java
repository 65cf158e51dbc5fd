/*
 * Operating system kinds, each carrying a fixed integer code from 0 to 3, returned by getValue.
 */
package app.messaging.model;

import encoding.CodedEnum;

public enum OsType implements CodedEnum {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3);

  public final int value;

  private OsType(int value) {
    this.value = value;
  }

  @Override public final int getValue() {
    return value;
  }
}
