package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one composable section with the navigator it was first called with, chosen by the
 * opcode fixed at construction.
 */
public final class DispatchFunction implements Function2 {
    public final ContextCaptureKey target;
    public final int flags;
    public final int opcode;

    /**
     * The arguments are stored in different order from the parameters; opcode comes from the third
     * argument, flags from the second.
     */
    public DispatchFunction(final ContextCaptureKey context, final int flag, final int insert) {
        this.opcode = insert;
        this.target = context;
        this.flags = flag;
    }

    // Calls the section selected by opcode, passing the adjusted flags.
    @Override
    public final Object invoke(Object first, Object second) {
        // Opcodes 0 to 3 and 8 are the settings scaffold, drawer folders, drawer tabs, settings
        // screens and the settings search page; each sets bit
        // 0 of the stored flags, so the section always receives flags with that bit set.
        int current = this.opcode;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        switch (current) {
            case 0:
                current = this.flags;
                // Every branch sets bit 0 of the stored flags before masking, so each section
                // always receives flags with that bit set, e.g. 4 becomes 5.
                BufferedSource.navigationScaffold(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
                break;
            case 1:
                current = this.flags;
                LauncherUtils.DrawerFoldersSection(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
                break;
            case 2:
                current = this.flags;
                LauncherUtils.DrawerTabsSection(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
                break;
            case 3:
                current = this.flags;
                SettingsComposables.SettingsScreen(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
                break;
            case 8:
                current = this.flags;
                PackageObserverRegistry.settingsScreen(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
                break;
            default:
                // Sections 4 to 7, 9 and 10 stand in DispatchFunctionKinds: nothing creates them.
                throw new IllegalArgumentException("section " + current + " (DispatchFunctionKinds)");
        }

        // The result is always VoidResult.INSTANCE, whatever section ran.
        return kotlin.Unit.INSTANCE;
    }
}
