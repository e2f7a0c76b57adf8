/*
 * Hosts the settings navigation as a hand-written composable. TopBar keeps a route graph in
 * composition and hands it to the navigator on every pass. From the navigator's back-stack depth
 * it resolves the current entry, enables back to close the top route, and animates between entries
 * with AnimatedContent. Transitions chooses the pop pair when the target entry sits lower in the
 * stack. ContentKey makes the same route at a different depth count as new content. Destination
 * draws the entry's content from the graph, and Restart re-runs TopBar when its scope is
 * invalidated.
 */
package com.android.launcher3;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The settings screens' navigation host: builds the route graph once, shows the destination of the
 * navigator's top route (animated with the given transitions; the pop ones when a route was
 * closed) and closes the top route on back.
 */
public final class IconResourceBar {
    private IconResourceBar() {
    }

    public static void TopBar(ContextCaptureKey navController, String startRoute, Modifier modifier,
            Alignment contentAlignment, String route, Function1 enterTransition, Function1 exitTransition,
            Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform,
            Function1 builder, Composer composer, int changed, int changed1) {
        // The restart group's scope, returned by endRestartGroup, is what lets Compose recompose
        // this call alone through Restart.
        composer.startRestartGroup(-1209403617);
        composer.startReplaceableGroup(-1209403010);
        // A non-short-circuit | is used so both changed calls always run; each records its
        // argument in the slot table, and skipping one would misalign the slots read on the next
        // pass.
        boolean rebuild = composer.changed(builder) | composer.changed(startRoute);
        Object graph = composer.rememberedValue();
        // On first composition rememberedValue returns the Empty sentinel, so the graph is built
        // then and again whenever builder or startRoute changed.
        if (rebuild || graph == Composer.Companion.getEmpty()) {
            graph = new NavGraphBuilder(startRoute);
            builder.invoke(graph);
            composer.updateRememberedValue(graph);
        }
        composer.endReplaceableGroup();
        NavGraphBuilder navGraph = (NavGraphBuilder) graph;
        // The navigator is handed the graph on every pass, so after a rebuild it holds the new
        // one.
        navController.graph = navGraph;
        // Reading the back stack here makes the host recompose when a route is opened or closed.
        int depth = navController.backStack.size();
        // An empty stack shows the start route; otherwise the navigator's current route is shown,
        // looked up together with its depth.
        String current = depth == 0 ? startRoute : navController.getCurrentRoute();
        NavBackStackEntry entry = navGraph.entryFor(current, depth);
        // A route the builder never registered yields no entry and fails here rather than drawing
        // nothing.
        if (entry == null) {
            throw new IllegalArgumentException("No destination for route " + current);
        }
        // Back is handled only above depth 1. With two routes stacked, back closes the top one,
        // leaving one; at depth 1 the press is left to outer handlers, so this host never closes
        // its first screen.
        BackHandlerKt.BackHandler(depth > 1, new Close(navController), composer, 0, 0);
        // A null modifier or alignment falls back to Modifier.Companion and top-start.
        AnimatedContentKt.AnimatedContent(entry, modifier == null ? Modifier.Companion : modifier,
                new Transitions(enterTransition, exitTransition, popEnterTransition, popExitTransition),
                contentAlignment == null ? Alignment.Companion.getTopStart() : contentAlignment, "NavHost",
                new ContentKey(), new Destination(navGraph), composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means nothing in this call read state, so no restart lambda is needed.
        if (scope != null) {
            scope.updateScope(new Restart(navController, startRoute, modifier, contentAlignment, route,
                    enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform,
                    builder, changed, changed1));
        }
    }

    /** Closes the top route. */
    static final class Close implements Function0<Unit> {
        final ContextCaptureKey navController;

        Close(ContextCaptureKey navController) {
            this.navController = navController;
        }

        @Override
        public Unit invoke() {
            this.navController.close();
            return Unit.INSTANCE;
        }
    }

    /** Picks enter/exit, or the pop pair when the target stands lower in the stack. */
    static final class Transitions implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ContentTransform> {
        final Function1 enter, exit, popEnter, popExit;

        Transitions(Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit) {
            this.enter = enter;
            this.exit = exit;
            this.popEnter = popEnter;
            this.popExit = popExit;
        }

        @Override
        public ContentTransform invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
            // Going from depth 3 to depth 2 counts as a pop, while 2 to 3, or the same depth, uses
            // the forward pair.
            boolean pop = scope.getTargetState().depth < scope.getInitialState().depth;
            // A missing pop transition falls back to the forward one, and a missing forward one
            // becomes None below.
            Function1 in = pop && this.popEnter != null ? this.popEnter : this.enter;
            Function1 out = pop && this.popExit != null ? this.popExit : this.exit;
            EnterTransition enterTransition = in == null ? EnterTransition.Companion.getNone() : (EnterTransition) in.invoke(scope);
            ExitTransition exitTransition = out == null ? ExitTransition.Companion.getNone() : (ExitTransition) out.invoke(scope);
            // The content transform has z-index 0 and no size transform.
            return new ContentTransform(enterTransition, exitTransition, 0f, null);
        }
    }

    /** An entry's content key: its place in the stack and its route. */
    static final class ContentKey implements Function1<NavBackStackEntry, Object> {
        @Override
        public Object invoke(NavBackStackEntry entry) {
            // Route "home" at depth 2 gives "2:home", so reopening a route deeper in the stack
            // animates as a change.
            return entry.depth + ":" + entry.route;
        }
    }

    /** Draws an entry's destination with the scope AnimatedContent gives. */
    static final class Destination implements Function4<Object, NavBackStackEntry, Composer, Integer, Unit> {
        final NavGraphBuilder graph;

        Destination(NavGraphBuilder graph) {
            this.graph = graph;
        }

        @Override
        public Unit invoke(Object scope, NavBackStackEntry entry, Composer composer, Integer changed) {
            ((Function4) this.graph.contentFor(entry)).invoke(scope, entry, composer, 0);
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds every argument of one TopBar call so the recompose scope can repeat that call
     * unchanged.
     */
    static final class Restart implements Function2<Composer, Integer, Unit> {
        final ContextCaptureKey navController;
        final String startRoute, route;
        final Modifier modifier;
        final Alignment contentAlignment;
        final Function1 enter, exit, popEnter, popExit, sizeTransform, builder;
        final int changed, changed1;

        Restart(ContextCaptureKey navController, String startRoute, Modifier modifier, Alignment contentAlignment,
                String route, Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit,
                Function1 sizeTransform, Function1 builder, int changed, int changed1) {
            this.navController = navController;
            this.startRoute = startRoute;
            this.modifier = modifier;
            this.contentAlignment = contentAlignment;
            this.route = route;
            this.enter = enter;
            this.exit = exit;
            this.popEnter = popEnter;
            this.popExit = popExit;
            this.sizeTransform = sizeTransform;
            this.builder = builder;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            // OR-ing 1 into the changed flags sets the force bit so the re-run composes instead of
            // skipping; updateChangedFlags adapts the recorded argument states for a repeat call.
            TopBar(this.navController, this.startRoute, this.modifier, this.contentAlignment, this.route,
                    this.enter, this.exit, this.popEnter, this.popExit, this.sizeTransform, this.builder,
                    composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                    this.changed1);
            return Unit.INSTANCE;
        }
    }
}
