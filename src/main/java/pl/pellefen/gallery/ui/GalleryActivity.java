/*
 * Shows a gallery screen after authentication: it starts a CacheClearSuspend task on the IO
 * dispatcher, then hands Compose a TitleContent built from the intent's title and an action.
 */
package pl.pellefen.gallery.ui;

import app.chat.DispatchLambda2;

import app.gallery.CacheClearSuspend;
import galleryui.TitleContent;

import app.ui2.BaseScreenFragment;

import android.os.Bundle;

import compose.ComposeHost;

import lifecycle.TaskSupport;

import composables.ComposableLambda;

import coroutines.CoroutineLauncher;
import coroutines.IoDispatchers;

public final class GalleryActivity extends BaseScreenFragment {
   public static final int ZERO_VALUE = 0;

   @Override
   public final void onAuthenticated(Bundle savedInstanceState) {
      CoroutineLauncher.launch(TaskSupport.scope(this), IoDispatchers.io, null, new CacheClearSuspend(this, null), 2);
      DispatchLambda2 action = new DispatchLambda2(24, this);
      // A missing "title" extra becomes an empty string, so TitleContent never receives null.
      String title = this.getIntent().getStringExtra("title");
      TitleContent content = new TitleContent(title == null ? "" : title, action);
      ComposeHost.setContent(this, new ComposableLambda(-1172981677, content, true));
   }
}
