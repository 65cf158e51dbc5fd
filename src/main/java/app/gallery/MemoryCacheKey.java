/*
 * A Parcelable key that pairs a required string with a map of extras. Equality and hash code use
 * both fields, and writeToParcel flattens them into a parcel; reading back is handled by the
 * CREATOR built as ParcelCreator(17).
 */
package app.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import app.roulette.ParcelCreator;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryCacheKey implements Parcelable {
   public static final Parcelable.Creator<MemoryCacheKey> CREATOR = new ParcelCreator(17);
   public final String key;
   public final Map extras;

   public MemoryCacheKey(String key, Map extras) {
      // Both arguments must be non-null and a null throws here, which lets hashCode and
      // writeToParcel use the fields without checks.
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(extras, "extras");
      this.key = key;
      this.extras = extras;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MemoryCacheKey)) {
         return false;
      } else {
         MemoryCacheKey that = (MemoryCacheKey) other;
         if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.extras, that.extras);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: a key hash of 5 and an extras hash of 7 give 5*31+7 = 162. A map's hashCode
      // depends only on its entries, so equal maps give equal hashes.
      return this.key.hashCode() * 31 + this.extras.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MemoryCacheKey(key=");
      builder.append(this.key);
      builder.append(", extras=");
      builder.append(this.extras);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.key);
      Map extras = this.extras;
      // The entry count precedes the pairs so a reader knows how many follow. For example, two
      // extras write the key, then 2, then four strings.
      dest.writeInt(extras.size());

      // each extra is written as a key string followed by its value string
      for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
         // Keys and values are cast to String, so a map holding any other type throws
         // ClassCastException partway through writing.
         dest.writeString((String) entry.getKey());
         dest.writeString((String) entry.getValue());
      }

   }
}
