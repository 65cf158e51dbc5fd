/*
 * Immutable key built from two ints, a version and the upper-cased first character of a label,
 * with its hash computed once in the constructor. equals compares the same four fields and
 * requires the exact class, so it stays consistent with the stored hash.
 */
package app.cache;

import android.text.TextUtils;

import java.util.Locale;

public final class ThumbnailKey
{
  public final int group;
  public final int index;
  public final long version;
  public final char initial;
  // precomputed in the constructor and returned by hashCode()
  public final int hash;

  public ThumbnailKey(int value, int defaultValue, long fromFileData, String defaultText)
  {
    group = value;
    index = defaultValue;
    version = fromFileData;
    // A null or empty label falls back to the group number as text, so a group of 7 with label ""
    // gets the initial '7'.
    if (TextUtils.isEmpty(defaultText)) {
      defaultText = String.valueOf(value);
    }
    // Upper-casing uses the device's default locale, so the same label can yield a different
    // initial under different locales.
    initial = defaultText.toUpperCase(Locale.getDefault()).charAt(0);
    // Example: group 0, index 0, version 0 and initial 'A' give ((31 * 31 + 0) * 31 + 0) * 31 + 65
    // = 923586.
    hash = (((group + 31) * 31 + index) * 31 + (int) (version ^ version >>> 32)) * 31 + initial;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    if (ThumbnailKey.class != paramObject.getClass()) {
      return false;
    }
    ThumbnailKey other = (ThumbnailKey)paramObject;
    if (group != other.group) {
      return false;
    }
    if (index != other.index) {
      return false;
    }
    if (version != other.version) {
      return false;
    }
    return initial == other.initial;
  }

  @Override
  public final int hashCode()
  {
    return hash;
  }
}
