/*
 * Wraps a ViewPager2 and a TabLayout from one inflated layout into a gallery widget whose pages
 * come from a GalleryAdapter. The constructor builds the adapter from shared connection, image
 * cache and remote config singletons, then links tabs and pager so each follows the other and the
 * tabs are rebuilt when adapter data changes. Items arrive later through loadItems, and setAvatar
 * replaces only the first entry. The image size and click listener properties forward to the
 * adapter, so they work only after a construction outside edit mode.
 */
package pl.pellefen.gallery.viewpager;

import tabs.TabConfigurator;

import flow.ReadonlyFlow;

import app.functions.Supplier;

import app.configurator.RemoteConfigurator;

import app.gallery2.GalleryAdapter;
import app.gallery2.GalleryEntry;
import app.gallery2.GalleryItem;
import gallerypager.LoadItems;
import app.gallery2.ObserverAdapter;

import services.ConnectionHolder;
import app.images.ImageCacheHolder;

import urls.UrlFormatter;

import mediator.ShortcutBuilder;

import connection.ConnectionHandle;

import attrs.Styleable;

import pager.TabLayoutPageListener;
import pager.ViewPagerPageListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.T_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;


import lifecycle.LifecycleScope;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryViewPager extends FrameLayout {
   public final ViewPager2 viewPager;
   public final TabLayout tabLayout;
   /**
    * Formatted from the remote config value "galleryUrl"; it is an empty string in edit mode.
    */
   public final String galleryUrl;
   /**
    * Stays unset in edit mode, and then every accessor below throws through Intrinsics instead of
    * using it.
    */
   public GalleryAdapter galleryAdapter;

   public GalleryViewPager(Context context, AttributeSet attrs) {
      super(context, attrs, 0, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      View view = LayoutInflater.from(context).inflate(2131492995, this, true);
      Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
      View pagerView = view.findViewById(2131296436);
      Intrinsics.checkNotNullExpressionValue(pagerView, "findViewById(...)");
      this.viewPager = (ViewPager2)pagerView;
      View tabsView = view.findViewById(2131296435);
      Intrinsics.checkNotNullExpressionValue(tabsView, "findViewById(...)");
      this.tabLayout = (TabLayout)tabsView;
      // Edit mode keeps only the inflated views: no services, adapter or tab wiring are set up.
      if (this.isInEditMode()) {
         this.galleryUrl = "";
      } else {
         ConnectionHandle connection = ((ConnectionHolder)ConnectionHolder.instance.getOrCreate(context)).connection;
         ConnectionHandle imageLoader = ((ImageCacheHolder)ImageCacheHolder.RESET.getOrCreate(context)).imageLoader;
         RemoteConfigurator remoteConfigurator = (RemoteConfigurator)RemoteConfigurator.instance.getOrCreate(context);
         this.galleryUrl = UrlFormatter.format(remoteConfigurator.getString("galleryUrl"));
         // Index 0 of Styleable.ATTRS is read as the square flag, defaulting to false; recycle
         // sits in finally so the TypedArray is released even if the read throws.
         TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, Styleable.ATTRS, 0, 0);
         boolean isSquare;

         try {
            isSquare = attributes.getBoolean(0, false);
         } finally {
            attributes.recycle();
         }

         this.galleryAdapter = new GalleryAdapter(context, connection, imageLoader, isSquare);
         this.viewPager.setAdapter(this.galleryAdapter);
         // The mediator checks that it is not already attached and that the pager already has an
         // adapter, which is why setAdapter has to come first.
         ShortcutBuilder tabLayoutMediator = new ShortcutBuilder(this.tabLayout, this.viewPager, new TabConfigurator(23));
         if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
         }
         if ((tabLayoutMediator.adapter = this.viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
         }

         // link the tab strip and the pager in both directions
         tabLayoutMediator.attached = true;
         TabLayoutPageListener pageListener = new TabLayoutPageListener(this.tabLayout);
         ((ArrayList)this.viewPager.c.b).add(pageListener);
         // Tab selections drive the pager, and the contains check keeps an equal listener from
         // being added twice.
         ViewPagerPageListener tabListener = new ViewPagerPageListener(this.viewPager);
         ArrayList listeners = this.tabLayout.K;
         if (!listeners.contains(tabListener)) {
            listeners.add(tabListener);
         }

         // Adapter data changes are routed to the mediator so the tabs can follow them.
         ObserverAdapter pagerAdapterObserver = new ObserverAdapter(2, tabLayoutMediator);
         ((T_2)tabLayoutMediator.adapter).registerAdapterDataObserver(pagerAdapterObserver);
         // The initial tabs are filled from the adapter once, right after the observer is
         // registered.
         tabLayoutMediator.populateTabsFromPagerAdapter();
         this.tabLayout.h(this.viewPager.getCurrentItem(), 0.0F, true, true, true);
         // A second observer on the adapter reports data changes back to this view.
         this.galleryAdapter.registerAdapterDataObserver(new ObserverAdapter(0, this));
      }
   }

   /**
    * The load runs on the caller's scope, so it lasts as long as that scope; this view keeps no
    * handle to the job.
    */
   public final void loadItems(LifecycleScope scope, ReadonlyFlow galleryClientItems, Supplier peeksCredentials) {
      Intrinsics.checkNotNullParameter(galleryClientItems, "galleryClientItems");
      CoroutineLauncher.launch(scope, null, null, new LoadItems(galleryClientItems, peeksCredentials, this, null), 3);
   }

   /**
    * Needs at least one item, because index 0 is read without a check. The entry is replaced only
    * when its uri differs; for an entry whose item is null, null is compared with the non-null
    * avatarUri, so a new GalleryItem with empty strings and both flags true goes in and only
    * position 0 is redrawn.
    */
   public final void setAvatar(Uri avatarUri) {
      Intrinsics.checkNotNullParameter(avatarUri, "avatarUri");
      GalleryAdapter galleryAdapter = this.galleryAdapter;
      if (galleryAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
         galleryAdapter = null;
      }

      ArrayList items = galleryAdapter.items;
      GalleryItem currentItem = ((GalleryEntry)items.get(0)).item;
      if (!Intrinsics.areEqual(currentItem != null ? currentItem.uri : null, avatarUri)) {
         items.set(0, new GalleryEntry(new GalleryItem("", avatarUri, "", true, true, null)));
         galleryAdapter.notifyItemChanged(0);
      }

   }

   public final int getCurrentItem() {
      return this.viewPager.getCurrentItem();
   }

   public final void setCurrentItem(int item) {
      this.viewPager.setCurrentItem(item);
   }

   public final Size getImageSize() {
      GalleryAdapter adapter = this.galleryAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
         adapter = null;
      }

      return adapter.thumbnailSize;
   }

   /**
    * Setting a new thumbnail size rebinds every item through notifyDataSetChanged, not just the
    * visible page.
    */
   public final void setImageSize(Size value) {
      GalleryAdapter adapter = this.galleryAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
         adapter = null;
      }

      adapter.thumbnailSize = value;
      adapter.notifyDataSetChanged();
   }

   /**
    * The avatar click maps to the adapter's primary listener, and the gallery image click below
    * maps to its secondary one.
    */
   public final Supplier getOnAvatarClick() {
      GalleryAdapter adapter = this.galleryAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
         adapter = null;
      }

      return adapter.primaryClickListener;
   }

   public final void setOnAvatarClick(Supplier listener) {
      GalleryAdapter adapter = this.galleryAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
         adapter = null;
      }

      adapter.primaryClickListener = listener;
   }

   public final Supplier getOnGalleryImageClick() {
      GalleryAdapter adapter = this.galleryAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
         adapter = null;
      }

      return adapter.secondaryClickListener;
   }

   public final void setOnGalleryImageClick(Supplier listener) {
      GalleryAdapter adapter = this.galleryAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
         adapter = null;
      }

      adapter.secondaryClickListener = listener;
   }
}
