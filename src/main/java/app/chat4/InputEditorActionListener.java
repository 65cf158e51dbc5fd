/*
 * Handles the keyboard's editor action by type: 0 sends the chat input, 1 calls onEditorDone on a
 * ChatScreen, and any other type hides the keyboard and runs the search fragment's search. Holding
 * Alt skips the action in every case, and a null KeyEvent counts as no Alt.
 */
package app.chat4;

import android.view.KeyEvent;
import android.widget.TextView;

import phone.ChatScreen;
import app.braledex.ui.BraledexSearchFragment;
import app.util2.AppUtils;

import pl.pellefen.chat.ui.ChatInputAreaView;

public final class InputEditorActionListener implements TextView.OnEditorActionListener {
   public final int type;
   public final Object target;

   public InputEditorActionListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      int type = this.type;
      boolean sent;
      boolean handled;
      if (type != 0) {
         if (type != 1) {
            BraledexSearchFragment fragment = (BraledexSearchFragment)this.target;
            handled = true;
            // With Alt held this returns false, leaving the action unconsumed; after a search it
            // returns true.
            if (event != null && event.isAltPressed()) {
               handled = false;
            } else {
               AppUtils.hideKeyboard(fragment.L());
               fragment.performSearch();
            }

            return handled;
         } else {
            ChatScreen screen = (ChatScreen)this.target;
            if (event == null || !event.isAltPressed()) {
               screen.onEditorDone();
            }

            // Type 1 always returns false, even after onEditorDone, so the action is never
            // reported as consumed.
            return false;
         }
      } else {
         ChatInputAreaView inputArea = (ChatInputAreaView)this.target;
         int mode = ChatInputAreaView.DEFAULT_MODE;
         sent = true;
         if (event != null && event.isAltPressed()) {
            sent = false;
         } else {
            inputArea.sendMessage();
         }

         return sent;
      }
   }
}
