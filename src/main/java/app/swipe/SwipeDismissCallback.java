/*
 * Handles a horizontal swipe-to-dismiss for a SwipeDismissBehavior. E stores the pointer and
 * starting left edge, m clamps the left edge to the allowed direction, n pins the top, and G fades
 * the view by distance. H chooses a settle position on release and either posts a DeferredRunnable
 * or dismisses at once. initialLeft from E is the reference for m, G and H.
 */
package app.swipe;

import A3.i_2;
import O7.u_2;
import T1.T_2;
import V3.g_2;
import d6.h_2;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends g_2 {
   public final SwipeDismissBehavior behavior;
   /**
    * -1 means no pointer is held; H resets it so P accepts any pointer.
    */
   public int capturedPointer;
   public int initialLeft;

   public SwipeDismissCallback(SwipeDismissBehavior behavior) {
      this.behavior = behavior;
      this.capturedPointer = -1;
   }

   @Override
   public final void E(int pointerId, View view) {
      this.capturedPointer = pointerId;
      this.initialLeft = view.getLeft();
      ViewParent parent = view.getParent();
      if (parent != null) {
         SwipeDismissBehavior behavior = this.behavior;
         // behavior.d is true only while the parent is told to stop intercepting touches.
         behavior.d = true;
         parent.requestDisallowInterceptTouchEvent(true);
         behavior.d = false;
      }

   }

   @Override
   public final void F(int state) {
      u_2 listener = this.behavior.b;
      if (listener != null) {
         h_2 bar = (h_2)listener.a;
         // State 0 passes bar.s to p and states 1 and 2 pass it to o on i_2.i(); other states do
         // nothing.
         if (state != 0) {
            if (state == 1 || state == 2) {
               i_2.i().o(bar.s);
            }
         } else {
            i_2.i().p(bar.s);
         }

      }
   }

   @Override
   public final void G(View view, int left, int top) {
      float startDistance = (float)view.getWidth();
      SwipeDismissBehavior behavior = this.behavior;
      startDistance *= behavior.f;
      float endDistance = (float)view.getWidth() * behavior.g;
      float distance = (float)Math.abs(left - this.initialLeft);
      // Example: width 400 with f 0.1 and g 0.6 gives 40 and 240; a 140 px drag yields alpha 1 -
      // 100/200 = 0.5.
      if (distance <= startDistance) {
         view.setAlpha(1.0F);
      } else if (distance >= endDistance) {
         view.setAlpha(0.0F);
      } else {
         view.setAlpha(Math.min(Math.max(0.0F, 1.0F - (distance - startDistance) / (endDistance - startDistance)), 1.0F));
      }
   }

   @Override
   public final void H(View view, float xVelocity, float yVelocity) {
      this.capturedPointer = -1;
      int width = view.getWidth();
      SwipeDismissBehavior behavior = this.behavior;
      boolean dismiss = true;
      int targetLeft;
      if (xVelocity != 0.0F) {
         WeakHashMap animatorMap = T_2.a;
         boolean rtl;
         if (view.getLayoutDirection() == 1) {
            rtl = true;
         } else {
            rtl = false;
         }

         // Direction 2 allows swiping either way; 0 and 1 only one way, mirrored for RTL
         boolean towardsDismiss;
         int direction = behavior.e;
         if (direction == 2) {
            towardsDismiss = true;
         } else if (direction == 0) {
            if (rtl) {
               towardsDismiss = xVelocity < 0.0F;
            } else {
               towardsDismiss = xVelocity > 0.0F;
            }
         } else if (direction == 1) {
            if (rtl) {
               towardsDismiss = xVelocity > 0.0F;
            } else {
               towardsDismiss = xVelocity < 0.0F;
            }
         } else {
            towardsDismiss = false;
         }

         // A dismissing fling goes a full width past initialLeft, leftward for negative velocity,
         // otherwise toward the side the view already sits on; a non-dismissing fling returns to
         // initialLeft.
         if (towardsDismiss) {
            if (xVelocity < 0.0F) {
               targetLeft = this.initialLeft - width;
            } else if (view.getLeft() >= this.initialLeft) {
               targetLeft = this.initialLeft + width;
            } else {
               targetLeft = this.initialLeft - width;
            }
         } else {
            targetLeft = this.initialLeft;
            dismiss = false;
         }
      } else {
         int offset = view.getLeft() - this.initialLeft;
         // With no velocity, a drag of at least half the width dismisses: width 400 needs 200 px,
         // so an offset of -250 settles at initialLeft - 400.
         int threshold = Math.round((float)view.getWidth() * 0.5F);
         if (Math.abs(offset) >= threshold) {
            if (xVelocity < 0.0F) {
               targetLeft = this.initialLeft - width;
            } else if (view.getLeft() >= this.initialLeft) {
               targetLeft = this.initialLeft + width;
            } else {
               targetLeft = this.initialLeft - width;
            }
         } else {
            targetLeft = this.initialLeft;
            dismiss = false;
         }
      }

      // If behavior.a.q returns true, a kind 0 DeferredRunnable carrying dismiss is posted and
      // reports it once behavior.a.g() turns false; otherwise a dismissal goes to behavior.b.C at
      // once.
      if (behavior.a.q(targetLeft, view.getTop())) {
         DeferredRunnable settle = new DeferredRunnable(behavior, dismiss, view, 0);
         WeakHashMap animatorMap = T_2.a;
         view.postOnAnimation(settle);
      } else if (dismiss) {
         u_2 listener = behavior.b;
         if (listener != null) {
            listener.C(view);
         }
      }

   }

   @Override
   public final boolean P(int pointerId, View view) {
      int captured = this.capturedPointer;
      // A view can be captured only when no pointer is held or the same pointer returns, and then
      // only if behavior.s accepts it.
      return captured == -1 || captured == pointerId ? this.behavior.s(view) : false;
   }

   @Override
   public final int m(int left, View view) {
      WeakHashMap animatorMap = T_2.a;
      boolean rtl;
      if (view.getLayoutDirection() == 1) {
         rtl = true;
      } else {
         rtl = false;
      }

      int direction = this.behavior.e;
      int min;
      int max;
      // Example: initialLeft 0, width 400, direction 0 left to right allows 0 to 400, so -50
      // becomes 0 and 500 becomes 400; RTL or direction 1 mirrors this, and any other direction
      // allows -400 to 400.
      if (direction != 0) {
         if (direction != 1) {
            min = this.initialLeft - view.getWidth();
            max = this.initialLeft + view.getWidth();
         } else if (rtl) {
            min = this.initialLeft;
            max = view.getWidth();
            max += min;
         } else {
            min = this.initialLeft - view.getWidth();
            max = this.initialLeft;
         }
      } else if (rtl) {
         min = this.initialLeft - view.getWidth();
         max = this.initialLeft;
      } else {
         min = this.initialLeft;
         max = view.getWidth();
         max += min;
      }

      return Math.min(Math.max(min, left), max);
   }

   @Override
   public final int n(int top, View view) {
      // Returning the current top keeps the view from moving vertically.
      return view.getTop();
   }

   @Override
   public final int u(View view) {
      return view.getWidth();
   }
}
