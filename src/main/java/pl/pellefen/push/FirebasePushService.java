/*
 * Firebase messaging entry point that forwards each push event to one lazily created PushHandler.
 * Before the handler sees an incoming message, a map of its string data is built from the bundle
 * and cached on the message. Deleted-message notices go straight to the handler. A new token
 * releases the handler's resource, and an empty token is reported to crash logging.
 */
package pl.pellefen.push;

import android.os.BaseBundle;

import android.util.ArrayMap;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.crash.CrashReporter;

import encoding.HexEncoder;

import java.util.Iterator;

import lazy.Lazy;

import providers.PushHandlerFactory;

import pushcore.PushHandler;

import remote.PushMessage;

public final class FirebasePushService extends FirebaseMessagingService {
   public static final int $stable = 0;
   public final Lazy pushHandler = B1_2.x(new PushHandlerFactory(1, this));

   @Override
   public final void onDeletedMessages() {
      ((PushHandler)this.pushHandler.getValue()).onDeleted();
   }

   @Override
   public final void onMessageReceived(PushMessage message) {
      // Build the data map once from the bundle, skipping reserved keys.
      if(message.data == null) {
         BaseBundle bundle = message.bundle;
         ArrayMap data = new ArrayMap(0);
         Iterator keys = bundle.keySet().iterator();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            Object entry = bundle.get(key);
            // Keeps only String values and drops keys starting with google. or gcm., plus from,
            // message_type and collapse_key; a key user_id with a String value is kept, while one
            // holding an Integer is dropped.
            if(entry instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
               data.put(key, (String)entry);
            }
         }

         message.data = data;
      }

      ArrayMap messageData = message.data;
      ((PushHandler)this.pushHandler.getValue()).onMessage(message, messageData);
   }

   @Override
   public final void onNewToken(String token) {
      PushHandler handler = (PushHandler)this.pushHandler.getValue();
      HexEncoder.release(handler.resource);
      // An empty token is only logged; the method still returns normally.
      if(token.length() == 0) {
         CrashReporter.logThrowable(new IllegalArgumentException("Empty push token"));
      }

   }
}
