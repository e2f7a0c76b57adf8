package com.android.launcher3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class IconPackSetupCoroutine extends SuspendBlock implements Combiner {
    public Object result;
    public final ProjektLauncher launcher;

    public IconPackSetupCoroutine(ProjektLauncher projektLauncher, ValueBuilder completion) {
        super(2, completion);
        this.launcher = projektLauncher;
    }

    @Override
    public final ValueBuilder create(ValueBuilder completion, Object value) {
        IconPackSetupCoroutine iconPackSetupCoroutine = new IconPackSetupCoroutine(this.launcher, completion);
        iconPackSetupCoroutine.result = value;
        return iconPackSetupCoroutine;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        CoroutineScope3 scope = (CoroutineScope3) obj;
        // A fresh coroutine is created for each call, so result holds that call's scope rather
        // than one shared between calls.
        IconPackSetupCoroutine coroutine = (IconPackSetupCoroutine) create((ValueBuilder) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is thrown here before any view is touched.
        ResultChecks.throwOnFailure(obj);
        CoroutineScope3 scope = (CoroutineScope3) this.result;
        this.launcher.getDefaultDesktop().addOnLayoutChangeListener(new LayoutChangeListener(1, this.launcher));
        ProjektLauncher projektLauncher = this.launcher;
        // The adapter must be stored on the launcher before the list is bound, because setAdapter
        // reads it back from launcherState.
        projektLauncher.launcherState = new IconPackAdapter(projektLauncher, new InvalidateNodesRef(0, this.launcher, ProjektLauncher.class, "onIconPackBackPressed", "onIconPackBackPressed()V", 0, 9));
        View findViewById = this.launcher.getDefaultDesktop().findViewById(R.id.recycler_view);
        // The overlay must contain a recycler_view, or this check fails before any cast.
        NullChecks.checkNotNull(findViewById);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        recyclerView.setLayoutManager(new LinearLayoutManager(0));
        recyclerView.setAdapter(this.launcher.launcherState);
        // The overlay becomes visible only after the list has been wired, and loading starts in a
        // child coroutine after that.
        this.launcher.getDefaultDesktop().setVisibility(0);
        Launcher2.launch(scope, null, null, new IconPackSetupBlock(this.launcher, null), 3);
        return UnitValue.INSTANCE;
    }
}
