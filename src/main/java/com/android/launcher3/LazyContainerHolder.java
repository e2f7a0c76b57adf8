/*
 * Creates LayerControllers for a host view group and chooses a layer factory by API level. Level
 * 29 and up uses Api29LayerFactory, and 23 to 28 tries FastPathLayerFactory while the static flag
 * allows it. Any other case uses a ViewLayerFactory over a child ContainerView, which is added to
 * the host once and then reused. One lock object serializes controller creation and starting.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Build;

import projekt.launcher.R;

public final class LazyContainerHolder {
   public final Object lock = new Object();
   public final HostViewGroup host;
   public ContainerView container;
   /**
    * Static, so one fast-path failure switches every holder to view-based layers.
    */
   public static boolean canUseFastPath = true;


   public LazyContainerHolder(HostViewGroup host) {
      this.host = host;
   }

   /**
    * The host argument is used only when the container is first created; after that the cached
    * container is returned whatever host is passed.
    */
   public final ContainerView getOrCreateContainer(HostViewGroup host) {
      ContainerView container = this.container;
      if(container == null) {
         Context context = host.getContext();
         container = new ContainerView(context);
         container.setClipChildren(false);
         container.setClipToPadding(false);
         container.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
         host.addView(container, -1);
         this.container = container;
      }

      return container;
   }

   public final void startController(LayerController controller) {
      synchronized(this.lock) {
         // The flag is checked and set under the lock, so start runs at most once per controller.
         if(!controller.started) {
            controller.started = true;
            controller.start();
         }
      }
   }

   public final LayerController createController() {
      LayerController controller;
      synchronized(this.lock) {
         HostViewGroup host = this.host;
         int sdkInt = Build.VERSION.SDK_INT;
         if(sdkInt >= 29) {
            Api29ViewHelper.prepare(host);
         }

         LayerFactory factory;
         if(sdkInt >= 29) {
            factory = new Api29LayerFactory();
         } else if(canUseFastPath && sdkInt >= 23) {
            try {
               factory = new FastPathLayerFactory(this.host, new CapacityConfig(15), new DrawParams());
            } catch (Throwable e) {
               // The fast path failed once; use the view-based factory from now on.
               canUseFastPath = false;
               factory = new ViewLayerFactory(this.getOrCreateContainer(this.host));
            }
         } else {
            factory = new ViewLayerFactory(this.getOrCreateContainer(this.host));
         }
         controller = new LayerController(factory);
      }

      return controller;
   }
}
