/*
 * Coroutine body that lists activities handling the create-shortcut intent and publishes them as a
 * sorted shortcut list to the view model. Results from one hardcoded package are dropped, and each
 * remaining activity becomes a ShortcutInfo2 holding its component, label, icon bitmap and owning
 * application label. invoke builds a fresh instance through create and runs its body once. Any
 * throwable from the body escapes unchanged through rethrow.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShortcutLoader extends SuspendLambda implements Function2<Object, Object, Object> {

	public final Application context;
    public final ShortcutViewModel viewModel;

    public ShortcutLoader(Application context, Continuation continuation, ShortcutViewModel viewModel) {
		super(2, continuation);
		this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failure carried by the resumed result is thrown here before any package manager
            // work starts.
            ResultKt.throwOnFailure(result);
			final Intent intent = new Intent(Intent.ACTION_CREATE_SHORTCUT);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			final PackageManager manager = context.getPackageManager();
			final MutableStateFlow callback = viewModel.callback;

			// A flags value of 0 asks for no extra resolve options; each returned ResolveInfo
			// supplies the activityInfo read below.
			List<ResolveInfo> activities = manager.queryIntentActivities(intent, 0);
			Intrinsics.checkNotNullExpressionValue(activities, "queryIntentActivities(...)");
			Iterable<ResolveInfo> source = activities;

			Collection items = new ArrayList();
			Iterator iterator = source.iterator();

			Object element;
			while (iterator.hasNext()) {
				element = iterator.next();
				ResolveInfo it = (ResolveInfo) element;
				// Activities from this package are left out of the list.
				if (!Intrinsics.areEqual(it.activityInfo.packageName, "projekt.launcher")) {
					items.add(element);
				}
			}

			source = (Iterable) items;
			// Presizes the list to the filtered count when the source is a Collection, else to 10.
			items = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
			iterator = source.iterator();

			while (iterator.hasNext()) {
				element = iterator.next();
				ResolveInfo it = (ResolveInfo) element;
				ComponentName componentName = new ComponentName(it.activityInfo.packageName, it.activityInfo.name);
				String title = it.activityInfo.loadLabel(manager).toString();
				Drawable icon = it.activityInfo.loadIcon(manager);
				Intrinsics.checkNotNullExpressionValue(icon, "loadIcon(...)");

				// The icon is converted to a bitmap before the application lookup, so entries
				// later skipped still pay for the conversion.
				Bitmap image = LauncherUtils.drawableToBitmap(icon);
				// getApplicationInfo throws NameNotFoundException if the package disappears
				// between query and lookup; such entries are skipped so the rest of the list
				// still loads.
				ShortcutInfo2 shortcut;
				try {
					shortcut = new ShortcutInfo2(componentName, title, AndroidImageBitmap_androidKt.asImageBitmap(image), manager.getApplicationLabel(manager.getApplicationInfo(it.activityInfo.packageName, 0)).toString());
				} catch (PackageManager.NameNotFoundException e) {
					continue;
				}
				((Collection) items).add(shortcut);
			}

			List<ShortcutInfo2> shortcuts = (List<ShortcutInfo2>) items;
			// sortedWith returns a new list and leaves shortcuts as built.
			List<ShortcutInfo2> sortedShortcuts = CollectionsKt.sortedWith(shortcuts, new ModeComparator(13));

            int flags = 0 << 0;
            // The whole sorted list is set in one assignment, so collectors of the flow never see
            // a partly built list.
            callback.setValue(sortedShortcuts);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw only lets the catch block end without returning
            // a value.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((ShortcutLoader) this.create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope argument is ignored; only the continuation and the stored context and view
        // model carry over.
        return new ShortcutLoader(this.context, continuation, this.viewModel);

    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
