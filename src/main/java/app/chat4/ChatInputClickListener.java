package app.chat4;

import android.view.View;

import conversation.ChatInputListener;
import pl.pellefen.chat.ui.ChatInputAreaView;

public final class ChatInputClickListener implements View.OnClickListener {
   public final int type;
   public final ChatInputAreaView inputArea;

   public ChatInputClickListener(ChatInputAreaView inputArea, int type) {
      this.type = type;
      this.inputArea = inputArea;
   }

   @Override
   public final void onClick(View clicked) {
      int type = this.type;
      ChatInputAreaView inputArea = this.inputArea;
      // Any non-zero type sends while typing and otherwise opens the camera. The listener must be
      // an InputAreaListener, or the cast throws.
      if (type != 0) {
         if (inputArea.getUserInput().length() > 0) {
            inputArea.sendMessage();
         } else {
            ChatInputListener listener = inputArea.getListener();
            if (listener != null) {
               ((InputAreaListener)listener).fragment.openCamera();
            }

         }
      } else {
         int mode = ChatInputAreaView.DEFAULT_MODE;
         // Type 0 only reports the start of typing.
         inputArea.startTypingMessage();
      }
   }
}
