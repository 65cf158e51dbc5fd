/*
 * Huawei push entry point that forwards events to one lazily created PushHandler. A message
 * reaches the handler only if its raw data text contains user_ggid; otherwise it is logged as an
 * IllegalArgumentException that includes the data. A new token releases the handler's resource and
 * then launches PushTokenCoroutine on the consent dispatcher.
 */
package pl.pellefen.push.huawei;

import com.google.android.gms.internal.measurement.B1_2;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import coroutines.ConsentDispatcher;
import coroutines.CoroutineLauncher;

import app.crash.CrashReporter;

import encoding.HexEncoder;

import app.chat.ExceptionFactory;

import java.util.Map;

import lazy.Lazy;

import providers.PushHandlerFactory;

import pushcore.PushHandler;

import kotlin.text.StringsKt;

import tokens.PushTokenCoroutine;

public final class HuaweiPushService extends HmsMessageService {
   public static final int $stable = 0;
   public final Lazy pushHandler = B1_2.x(new PushHandlerFactory(3, this));

   @Override
   public final void onDeletedMessages() {
      ((PushHandler)this.pushHandler.getValue()).onDeleted();
   }

   @Override
   public final void onMessageReceived(RemoteMessage message) {
      String data = message.getData();
      // Only messages that carry the user id are handed on.
      if(!StringsKt.contains(data, "user_ggid", false)) {
         String text = ExceptionFactory.format("Wrong push data: ", message.getData());
         CrashReporter.logThrowable(new IllegalArgumentException(text));
      } else {
         Map dataMap = message.getDataOfMap();
         PushHandler handler = (PushHandler)this.pushHandler.getValue();
         // Unlike the Firebase path, the handler gets a null message and only the data map.
         handler.onMessage(null, dataMap);
      }
   }

   @Override
   public final void onNewToken(String token) {
      PushHandler handler = (PushHandler)this.pushHandler.getValue();
      HexEncoder.release(handler.resource);
      CoroutineLauncher.launch(ConsentDispatcher.INSTANCE, null, null, new PushTokenCoroutine(this, null), 3);
   }
}
