/*
 * Immutable contact record holding uin, gender, nick, city and birth date. The constructor rejects
 * a uin of zero or below and an empty nick. Equality compares all five fields; hashing and the
 * text form also fold in the NICKNAME search mode.
 */
package pl.pellefen.braledex.client;

import hashing.Hashing;

import java.util.Date;

import textutil.KeyJoiner;

public final class BraledexContactData {
   public final int uin;
   public final int gender;
   public final String nick;
   public final String city;
   public final Date birth;

   public BraledexContactData(int uin, int gender, String nick, String city, Date birth) {
      super();
      this.uin = uin;
      this.gender = gender;
      this.nick = nick;
      this.city = city;
      this.birth = birth;
      // The fields are set before these checks, but a failed check throws before the object is
      // returned; a uin of 0 or -5 fails here. A null nick throws NullPointerException at the
      // length call, not IllegalArgumentException.
      if (!(uin > 0)) {
         throw new IllegalArgumentException("Failed requirement.");
      } else if (!(uin <= 2147483647)) {
         throw new IllegalArgumentException("Failed requirement.");
      } else if (!(nick.length() != 0)) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(other instanceof BraledexContactData) {
         BraledexContactData data = (BraledexContactData)other;
         // uin and gender compare by value and the other three by equals, so every field must
         // match.
         if(this.uin == data.uin && this.gender == data.gender && this.nick.equals(data.nick) && this.city.equals(data.city) && this.birth.equals(data.birth)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.uin) * 31;
      int combined = Hashing.combine(Hashing.combine(KeyJoiner.hashStep(this.gender, result, 31), 961, this.nick), 1742810335, this.city);
      result = (this.birth.hashCode() + combined) * 31;
      // The NICKNAME constant's hash is added last, which shifts every record's hash by the same
      // amount within one process.
      return SearchMode.NICKNAME.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BraledexContactData(uin=");
      builder.append(this.uin);
      builder.append(", gender=");
      builder.append(this.gender);
      builder.append(", nick=");
      // The text lists name, surname, wwwUrl, email, phone, education and profession as null for
      // every record.
      KeyJoiner.append(builder, this.nick, ", name=null, city=", this.city, ", surname=null, wwwUrl=null, email=null, phone=null, education=null, profession=null, birth=");
      builder.append(this.birth);
      builder.append(", showNameSource=");
      builder.append(SearchMode.NICKNAME);
      builder.append(")");
      return builder.toString();
   }
}
