/*
 * Runs one of three deferred actions chosen by kind. Kind 0 keeps reposting itself on the view's
 * animation frames while behavior.a is set and its g() returns true, then, if flag is set, passes
 * the view to behavior.b.C. Kind 1 stores the flag as the group's expanded value of 1 or 0. The
 * two-argument constructor sets kind 2, which calls e on the registry with the event once.
 */
package app.swipe;

import O7.u_2;
import T1.T_2;

import app.contacts2.ContactGroup;
import app.contacts2.GroupLoader;

import android.content.ContentValues;
import android.view.View;

import b2.c_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import s2.A_2;
import s2.o_2;

public final class DeferredRunnable implements Runnable {
   public final int kind;
   public final Object primary;
   public final Object secondary;
   /**
    * For kind 2 it starts false through the two-argument constructor and turns true after the
    * first run, so later runs do nothing.
    */
   public boolean flag;

   public DeferredRunnable(Object primary, boolean flag, Object secondary, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.flag = flag;
   }

   public DeferredRunnable(A_2 registry, o_2 event) {
      this.kind = 2;
      Intrinsics.checkNotNullParameter(registry, "registry");
      Intrinsics.checkNotNullParameter(event, "event");
      this.secondary = registry;
      this.primary = event;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object primary = this.primary;
      Object secondary = this.secondary;
      switch(kind) {
      case 0:
         View view = (View)secondary;
         SwipeDismissBehavior behavior = (SwipeDismissBehavior)primary;
         c_2 dragHelper = behavior.a;
         if (dragHelper != null && dragHelper.g()) {
            WeakHashMap animatorMap = T_2.a;
            view.postOnAnimation(this);
         } else if (this.flag) {
            u_2 listener = behavior.b;
            if (listener != null) {
               listener.C(view);
            }
         }
         break;
      case 1:
         GroupLoader loader = (GroupLoader)primary;
         ContactGroup group = (ContactGroup)secondary;
         int expanded = this.flag ? 1 : 0;
         // getClass throws NullPointerException for a null loader before the group is checked.
         loader.getClass();
         if (group != null) {
            ContentValues values = new ContentValues(1);
            values.put("expanded", Integer.valueOf(expanded));
            loader.store2.updateGroup(group, values);
         }
         break;
      default:
         if (!this.flag) {
            ((A_2)secondary).e((o_2)primary);
            this.flag = true;
         }
      }

   }
}
