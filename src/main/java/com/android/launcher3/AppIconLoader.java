/*
 * Builds a list of name-and-icon pairs for an edit bottom sheet and publishes it into a shared
 * mutable value. The selection string in the holder picks the source. When it is null or empty,
 * each activity from LauncherUtils.getLauncherActivities supplies its package name and a rendered
 * icon. Otherwise the sheet's widget model supplies named drawables for that selection. Callers
 * run it as a coroutine body through invoke, which clones the lambda with create and then runs
 * invokeSuspend once.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;

import projekt.launcher.views.EditBottomSheet;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

public final class AppIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Receives the result; invokeSuspend writes it once, after the whole list is built, so
    * observers only see a completed list.
    */
   public final MutableValue state;
   public final EditBottomSheet sheet;
   /**
    * Holds the selection string, which is read again for each drawable lookup rather than only
    * once.
    */
   public final MutableState holder;

   /**
    * The arity 2 passed to the superclass matches the two-argument invoke; the continuation is
    * whatever create or the caller hands in.
    */
   public AppIconLoader(MutableValue state, EditBottomSheet sheet, MutableState holder, Continuation builder) {
      super(2, builder);
      this.state = state;
      this.sheet = sheet;
      this.holder = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, so a failed resumption never goes on to
      // load icons.
      ResultKt.throwOnFailure(result);
      MutableState source = this.holder;
      String selected = (String)source.getValue();
      EditBottomSheet sheet = this.sheet;
      List entries;
      // Null and the empty string both pick the launcher-activity branch.
      if (selected != null && selected.length() != 0) {
         // Named drawables of the selection; pairs missing a name or a drawable are dropped
         ArrayList drawableNames = sheet.widgetModel.loadDrawableNames((String)source.getValue());
         // Throws if the widget model returned null instead of a list.
         Intrinsics.checkNotNullExpressionValue(drawableNames, "getAllDrawables(...)");
         // ModeComparator(15) fixes the name order, and that order carries through to the
         // drawables and the final pairs.
         Iterable sortedNames = (Iterable)CollectionsKt.sortedWith(drawableNames, new ModeComparator(15));
         // Sized from the name count (10 if the iterable has no known size), since one drawable is
         // loaded per name.
         ArrayList drawables = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedNames, 10));
         Iterator nameIterator = sortedNames.iterator();

         while(nameIterator.hasNext()) {
            String name = (String)nameIterator.next();
            String current = (String)source.getValue();
            drawables.add(sheet.widgetModel.loadDrawable(current, name));
         }

         // Pairs each name with the drawable at the same index; both lists are the same length, so
         // nothing is cut off. For example, names [a, b] with drawables [x, null] give [(a,x),
         // (b,null)], and the filter below keeps only (a,x).
         List pairs = CollectionsKt.zip(sortedNames, drawables);
         entries = new ArrayList();
         Iterator pairIterator = pairs.iterator();

         while(pairIterator.hasNext()) {
            Object item = pairIterator.next();
            Pair pair = (Pair)item;
            String name = (String)pair.getFirst();
            Drawable drawable = (Drawable)pair.getSecond();
            if (name != null && drawable != null) {
               entries.add(item);
            }
         }
      } else {
         // Launcher activities paired with their package names and icons
         Iterable activities = (Iterable)CollectionsKt.sortedWith(LauncherUtils.getLauncherActivities(sheet.getContext()), new ModeComparator(14));
         // Holds one package name per activity in sorted order, so index i here matches index i of
         // icons.
         ArrayList packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(activities, 10));
         Iterator activityIterator = activities.iterator();

         while(activityIterator.hasNext()) {
            packageNames.add(((LauncherActivityInfo)activityIterator.next()).getApplicationInfo().packageName);
         }

         ArrayList icons = new ArrayList(CollectionsKt.collectionSizeOrDefault(activities, 10));
         Iterator iconIterator = activities.iterator();

         while(iconIterator.hasNext()) {
            // Density 0 requests the activity icon at the default density.
            Drawable icon = ((LauncherActivityInfo)iconIterator.next()).getIcon(0);
            Context context = sheet.widgetModel.context;
            // A cache helper is obtained and recycled around each single icon, so none is held
            // across iterations.
            IconCache iconHelper = IconCache.obtain(context);
            Bitmap bitmap = iconHelper.createDefaultIconBitmap(icon);
            iconHelper.recycle();
            // Wraps the bitmap with the widget model's context resources, so these entries are
            // Drawables like the other branch's entries.
            icons.add(new BitmapDrawable(context.getResources(), bitmap));
         }

         // Both lists follow the same activity order, so each pair joins a package name with its
         // own icon.
         entries = CollectionsKt.zip(packageNames, icons);
      }

      // Both branches yield a list of String-Drawable pairs.
      this.state.setValue(entries);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object builder) {
      CoroutineScope taskScope = (CoroutineScope)scope;
      // Builds a new loader sharing the same three fields, so each invoke starts from a fresh
      // instance.
      AppIconLoader loader = (AppIconLoader)this.create(taskScope, (Continuation) builder);
      Unit unit = Unit.INSTANCE;
      // The body has no suspension points, so it runs to completion on the calling thread with
      // Unit as the resumed value.
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation builder) {
      // The scope argument is ignored; copies differ only in their continuation.
      return new AppIconLoader(this.state, this.sheet, this.holder, builder);
   }
}
