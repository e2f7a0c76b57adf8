/*
 * Coroutine block that captures the launcher screen as a bitmap and stores it in the
 * settings-backup state. When the current launcher is a ProjektLauncher whose root view has a
 * size, it sets isHotseatPending, fades the overlay, draws the wallpaper scaled to cover, and
 * draws the root view into an ARGB_8888 bitmap. It then restores those flags and the overlay
 * alpha. The state gets this bitmap, or null when no capture was possible. combine makes a fresh
 * instance through create and runs it at once.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class LauncherSnapshotCoroutine extends SuspendingBlock implements BinaryFunction {
   public final StateHolder store;

   public LauncherSnapshotCoroutine(StateHolder holder, ValueBuilder completion) {
      super(2, completion);
      this.store = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume value is rethrown before any work is done.
      ResultUtils.throwOnFailure(result);
      ShortcutCallback store = this.store.state;
      // The state is read before the capture so that its other fields carry into the copy.
      SettingsBackupState state = (SettingsBackupState) store.getValue();
      LauncherActivityBase current = LauncherHolder.getInstance().launcher;
      ProjektLauncher launcher;
      if (current instanceof ProjektLauncher) {
         launcher = (ProjektLauncher) current;
      } else {
         launcher = null;
      }

      Bitmap createBitmap;
      if (launcher != null) {
         View launcherView = launcher.rootContainer.findViewById(R.id.launcher);
         NullChecks.checkNotNull(launcherView);
         LauncherRootView rootView = (LauncherRootView) launcherView;
         // A root view with no layout has zero size, and Bitmap.createBitmap rejects zero
         // dimensions, so such a view gets no capture.
         if (rootView.getWidth() > 0 && rootView.getHeight() > 0) {
            launcher.isHotseatPending = true;
            FocusHighlightView overlay = launcher.overlayContainer;
            // The overlay's alpha is saved so that it can be faded back after drawing.
            int previousAlpha = overlay.alpha;
            overlay.animateAlpha(0, 750, true);
            ComposerHelper.setBusy(launcher, true, false, 4);
            createBitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
            NullChecks.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(createBitmap);
            Bitmap wallpaper = ComparatorUtils.wallpaperBitmap(launcher);
            if (wallpaper != null) {
               float alignX = launcher.alignX;
               float alignY = launcher.alignY;
               int wallpaperWidth = wallpaper.getWidth();
               int wallpaperHeight = wallpaper.getHeight();
               int canvasWidth = canvas.getWidth();
               int canvasHeight = canvas.getHeight();
               // Scale the wallpaper to cover the canvas and shift the overflow by the launcher's alignment
               float offsetX = 0.0F;
               float scale;
               float offsetY;
               // Cross-multiplying compares the two aspect ratios without division. Example: a
               // 2000x1000 wallpaper on a 1000x2000 canvas gives 4,000,000 > 1,000,000, so scale
               // is 2 and offsetX is 1000 - 4000 = -3000; with alignX 0.5 the image shifts by
               // -1500, which centres it.
               if (wallpaperWidth * canvasHeight > canvasWidth * wallpaperHeight) {
                  scale = (float) canvasHeight / wallpaperHeight;
                  offsetX = canvasWidth - wallpaperWidth * scale;
                  offsetY = 0.0F;
               } else {
                  // A wallpaper that is taller or of equal shape fits the width; with equal
                  // ratios, offsetY is 0.
                  scale = (float) canvasWidth / wallpaperWidth;
                  offsetY = canvasHeight - wallpaperHeight * scale;
               }

               Matrix matrix = new Matrix();
               matrix.reset();
               matrix.setScale(scale, scale);
               // The offsets are zero or negative, so an alignment of 0 keeps the left or top edge
               // and 1 keeps the right or bottom edge.
               matrix.postTranslate(alignX * offsetX, alignY * offsetY);
               canvas.drawBitmap(wallpaper, matrix, null);
            }

            // The root view is drawn after the wallpaper so that it lies on top.
            rootView.draw(canvas);
            // The flags set before drawing are undone in reverse order.
            launcher.isHotseatPending = false;
            launcher.overlayContainer.animateAlpha(previousAlpha, 750, true);
            ComposerHelper.setBusy(launcher, false, false, 4);
         } else {
            createBitmap = null;
         }
      } else {
         createBitmap = null;
      }

      // The copy keeps the earlier state apart from the new bitmap, which may be null.
      SettingsBackupState newState = SettingsBackupState.copy$default(state, false, createBitmap, false, false, false, 29);
      store.getClass();
      // compareAndSet(null, x) is the flow's updateState with no expected value: it publishes the
      // new state whatever the store holds.
      store.compareAndSet(null, newState);
      return UnitValue.INSTANCE;
   }

   @Override
   public final Object combine(Object scope, Object completion) {
      // No suspension happens here: the new block's invokeSuspend runs directly with the unit
      // value.
      return ((LauncherSnapshotCoroutine) this.create((ValueBuilder) completion, (TaskScope) scope)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final ValueBuilder create(ValueBuilder completion, Object value) {
      // The value argument is ignored, and the new block shares the same state holder.
      return new LauncherSnapshotCoroutine(this.store, completion);
   }
}
