/*
 * Type 0 feeds touches to the input area's swipe detector and consumes them; other types treat the
 * target as a VoiceRecorder, call onRelease on ACTION_UP and return false so the view still
 * handles every event.
 */
package app.chat4;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.voice.VoiceRecorder;

import pl.pellefen.chat.ui.ChatInputAreaView;

public final class GestureTouchListener implements View.OnTouchListener {
   public final int type;
   public final Object target;

   public GestureTouchListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch(this.type) {
      case 0:
         ((ChatInputAreaView)this.target).getSwipeGestureDetector().onTouchEvent(event);
         return true;
      default:
         VoiceRecorder recorder = (VoiceRecorder)this.target;
         if (event.getAction() == MotionEvent.ACTION_UP) {
            long elapsed = System.currentTimeMillis() - recorder.lastPressTime;
            // pressed is cleared before onRelease when the previous release was over 300 ms ago or
            // the clock went backwards; afterwards it is set true again.
            if (elapsed < 0L || elapsed > 300L) {
               recorder.pressed = false;
            }

            recorder.onRelease();
            recorder.pressed = true;
            recorder.lastPressTime = System.currentTimeMillis();
         }

         return false;
      }
   }
}
