package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Moved out of ComposeLambdaImpl (it was case 3): the settings pages' top bar, the first commit's
 * ComposeFunctions.LauncherTopAppBar (the call's ScaffoldContent.content: the same seven parameters and
 * flags) with the title in state, ComposeLambda3 kind 6 (the back button) as its navigation icon on host,
 * and the ComposableLambda in extra as its actions (ComposeLambdaWrapper2 case 2, whose receiver is
 * "$this$CenterAlignedTopAppBar"). PreferenceScaffold (whose body no file holds) creates it as its
 * top bar: its fields are PreferenceScaffold's title, back action and RowScope actions.
 */
public final class CenteredTitleBarContent implements Function2 {
    public final Object state;
    public final Object host;
    public final Object extra;

    public CenteredTitleBarContent(Object state, Object host, Object extra) {
        this.state = state;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Object params = param1;
        int i = ((Number) param2).intValue();
        Object state = this.state;
        Object host = this.host;
        Object extra = this.extra;
        Composer composer = (Composer) params;

        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Case 3 builds a scaffold: a title from the string in state, a leading button
            // acting on host, and the ComposableLambda in extra as content.
            ComposeFunctions.LauncherTopAppBar(
                    ComposableLambdaKt.rememberComposableLambda(687330625, true,
                            new LabelHolder(5, (String) state),
                            composer
                    , 0),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(670043075, true,
                            new ComposeLambda3((Function0) host, 6),
                            composer
                    , 0),
                    ComposableLambdaKt.rememberComposableLambda(-549059412, true,
                            new ComposeLambdaWrapper2(2, (ComposableLambda) extra),
                            composer
                    , 0),
                    composer, 3462, 18);
        }
        return Unit.INSTANCE;
    }
}
