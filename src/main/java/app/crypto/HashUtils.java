/*
 * Two static hashing helpers. pbkdf2 derives a key with 10000 iterations of HMAC-SHA256 or
 * HMAC-SHA1, and sha256 hashes a string's UTF-8 bytes and converts the digest with d_2.h. Neither
 * throws for the failures it catches: each logs through c_2.p and returns an empty array or
 * string.
 */
package app.crypto;

import J1.d_2;
import J7.c_2;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class HashUtils {
   /**
    * Allow-list that sha256 checks the requested algorithm name against before hashing.
    */
   public static final String[] SHA_ALGORITHMS;

   static {
      SHA_ALGORITHMS = new String[]{"SHA-256", "SHA-384", "SHA-512"};
   }

   public static byte[] pbkdf2(char[] password, byte[] salt, int keyLength, boolean useSha256) {
      try {
         // keyLength is in bits, so 256 yields a 32-byte key; the iteration count is fixed at
         // 10000.
         PBEKeySpec spec = new PBEKeySpec(password, salt, 10000, keyLength);
         SecretKeyFactory factory;
         if (useSha256) {
            factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
         } else {
            factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
         }

         return factory.generateSecret(spec).getEncoded();
      } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
         c_2.p("PBKDF2", "pbkdf exception : " + e.getMessage());
         // A zero-length array is the only sign of failure that callers receive.
         return new byte[0];
      }
   }

   public static String sha256(String content) {
      // The literal algorithm name is never empty, so only content decides; null or empty content
      // returns "" without hashing.
      if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty("SHA-256")) {
         // SHA-256 is at index 0, so the first pass hashes and returns.
         for (int i = 0; i < 3; i++) {
            String[] algorithms = SHA_ALGORITHMS;
            if (algorithms[i].equals("SHA-256")) {
               byte[] bytes;
               try {
                  bytes = content.getBytes("UTF-8");
               } catch (UnsupportedEncodingException e) {
                  bytes = new byte[0];
                  c_2.p("SHA", "Error in generate SHA UnsupportedEncodingException");
               }

               byte[] digest;
               // bytes is never null here, since both branches above assign an array.
               if (bytes != null && !TextUtils.isEmpty("SHA-256")) {
                  int index = 0;
                  while (true) {
                     if (index >= 3) {
                        c_2.p("SHA", "algorithm is not safe or legal");
                        digest = new byte[0];
                        break;
                     }

                     if (algorithms[index].equals("SHA-256")) {
                        try {
                           MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                           messageDigest.update(bytes);
                           digest = messageDigest.digest();
                           break;
                        } catch (NoSuchAlgorithmException e) {
                           c_2.p("SHA", "Error in generate SHA NoSuchAlgorithmException");
                           digest = new byte[0];
                           break;
                        }
                     }

                     ++index;
                  }
               } else {
                  c_2.p("SHA", "content or algorithm is null.");
                  digest = new byte[0];
               }

               // An empty digest from a caught error is still passed to d_2.h instead of returning
               // "" directly.
               return d_2.h(digest);
            }
         }

         c_2.p("SHA", "algorithm is not safe or legal");
         return "";
      } else {
         c_2.p("SHA", "content or algorithm is null.");
         return "";
      }
   }
}
