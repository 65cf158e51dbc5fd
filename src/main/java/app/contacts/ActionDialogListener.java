/*
 * A dialog click listener for ItemDialogFragment whose actionType chooses between saving an image
 * and loading an item. Both paths find the callback fragment by callbackFragmentId, tell it the
 * itemId when it implements PhraseCallback, start their background work, and pop the back stack
 * when popFragment is set. Saving takes the loader data from the callback fragment's LoaderManager
 * and runs an ImageSaveTask on the AsyncTask thread pool. Loading launches a LoadItemCoroutine.
 */
package app.contacts;

import android.content.DialogInterface;
import android.os.AsyncTask;

import app.chat4.ImageSaveTask;
import app.consent.ConsentDispatcher;
import app.consent.CoroutineLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.loader.LoaderData;
import app.loader.LoaderInfo;
import app.loader.LoaderViewModel;
import app.support.LoaderManager;
import app.ui2.AdBannerFragment;
import kotlin.jvm.internal.Intrinsics;
import profile.Profile;

import java.util.concurrent.Executor;

public final class ActionDialogListener implements DialogInterface.OnClickListener {

   public final int actionType;
   public final ItemDialogFragment fragment;

   public ActionDialogListener(ItemDialogFragment fragment, int actionType) {
      this.actionType = actionType;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // actionType 0 saves; any other value loads.
      switch (actionType) {
         case 0 -> saveImage(this.fragment);
         default -> loadValue(this.fragment);
      }
   }

   private static void loadValue(ItemDialogFragment fragment) {
      FragmentManager host = fragment.getParentFragmentManager();
      Fragment callback = host.findFragmentById(fragment.callbackFragmentId);
      if (callback instanceof PhraseCallback) {
         String itemId = fragment.itemId;
         if (itemId == null) {
            // throwUninitializedPropertyAccessException always throws, so a missing itemId stops
            // the method before the callback is notified.
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
         }
         ((PhraseCallback) callback).onPhraseChanged(itemId);
      }

      LoadItemCoroutine coroutine = new LoadItemCoroutine(fragment, null);
      CoroutineLauncher.launch(ConsentDispatcher.INSTANCE, null, null, coroutine, 3);
      // The back stack is popped only after the callback has been notified and the coroutine
      // launched.
      if (fragment.popFragment) {
         host.popBackStack();
      }
   }

   private static void saveImage(ItemDialogFragment fragment) {
      // The cast throws ClassCastException if the callback fragment is not an AdBannerFragment; if
      // no fragment is found, data stays null.
      AdBannerFragment loaderHost = (AdBannerFragment) fragment.getParentFragmentManager().findFragmentById(fragment.callbackFragmentId);
      z2.b_2 data;
      if (loaderHost != null) {
         LoaderManager loaderManager = LoaderManager.getInstance(loaderHost);
         int loaderId = fragment.loaderId;
         LoaderViewModel viewModel = (LoaderViewModel) loaderManager.viewModel;
         // The loader lookup is refused while the view model is creating a loader.
         if (viewModel.creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
         }

         // If no loader is registered under loaderId, data is null, and that null is passed to the
         // task.
         LoaderInfo info = (LoaderInfo) viewModel.loaders.get(loaderId);
         if (info != null) {
            data = (z2.b_2) info.loader;
         } else {
            data = null;
         }
      } else {
         data = null;
      }

      Profile profile = fragment.profile;
      Fragment callback = fragment.getParentFragmentManager().findFragmentById(fragment.callbackFragmentId);
      if (callback instanceof PhraseCallback) {
         String itemId = fragment.itemId;
         if (itemId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
         }
         ((PhraseCallback) callback).onPhraseChanged(itemId);
      }

      // ImageSaveTask gets the context, profile and loader data, and itemId is passed as its only
      // argument.
      AsyncTask task = new ImageSaveTask(fragment.requireContext(), profile, data);
      Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
      String itemId = fragment.itemId;
      if (itemId == null) {
         Intrinsics.throwUninitializedPropertyAccessException("itemId");
      }
      // executeOnExecutor runs the task on the shared thread pool instead of AsyncTask's serial
      // default executor.
      task.executeOnExecutor(executor, new String[]{itemId});
      if (fragment.popFragment) {
         fragment.getParentFragmentManager().popBackStack();
      }
   }
}
