/*
 * Kotlin suspend lambda that builds the icon pack picker on the launcher's default desktop.
 * combine binds a fresh instance to the CoroutineScope and continuation through create, then runs
 * invokeSuspend at once with Unit. invokeSuspend adds a layout listener and stores a new
 * IconPackAdapter in launcher.launcherState. It then attaches that adapter to a horizontal
 * RecyclerView, shows the desktop and launches IconPackSetupBlock in the same scope. The body has
 * no suspension point, so one call runs it to the end.
 */
package com.android.launcher3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class IconPackSetupCoroutine extends SuspendLambda implements Combiner {
    /**
     * Holds the CoroutineScope given to create; invokeSuspend casts it back.
     */
    public Object result;
    public final ProjektLauncher launcher;

    public IconPackSetupCoroutine(ProjektLauncher projektLauncher, Continuation completion) {
        super(2, completion);
        this.launcher = projektLauncher;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        IconPackSetupCoroutine iconPackSetupCoroutine = new IconPackSetupCoroutine(this.launcher, completion);
        iconPackSetupCoroutine.result = value;
        return iconPackSetupCoroutine;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        IconPackSetupCoroutine coroutine = (IconPackSetupCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs on the calling thread; combine returns Unit whatever the body does.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when obj is a failed Result; the Unit passed from combine goes through.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        this.launcher.getDefaultDesktop().addOnLayoutChangeListener(new LayoutChangeListener(1, this.launcher));
        ProjektLauncher projektLauncher = this.launcher;
        // Must be stored before setAdapter below, which reads launcherState; the adapter gets a
        // reference naming ProjektLauncher's onIconPackBackPressed.
        projektLauncher.launcherState = new IconPackAdapter(projektLauncher, new InvalidateNodesRef(0, this.launcher, ProjektLauncher.class, "onIconPackBackPressed", "onIconPackBackPressed()V", 0, 9));
        View findViewById = this.launcher.getDefaultDesktop().findViewById(R.id.recycler_view);
        // Throws if the desktop view has no recycler_view child.
        Intrinsics.checkNotNull(findViewById);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.launcher, 0, false));
        recyclerView.setAdapter(this.launcher.launcherState);
        this.launcher.getDefaultDesktop().setVisibility(View.VISIBLE);
        // Runs only after the list is wired up and visible; its return value is discarded.
        Launcher2.launch(scope, null, null, new IconPackSetupBlock(this.launcher, null), 3);
        return Unit.INSTANCE;
    }
}
