package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Routes one composable call to one of eleven sections, chosen by the opcode fixed at
 * construction.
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
        // Opcodes 0 to 9 each pick a section; any other value, negative ones included, falls
        // through to Launcher2.apply.
        int current = this.opcode;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        switch (current) {
            case 0:
                current = this.flags;
                // Every branch sets bit 0 of the stored flags before masking, so each section
                // always receives flags with that bit set, e.g. 4 becomes 5.
                SectionWriter.write(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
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
            case 4:
                current = this.flags;
                DragUtils.handleDrag(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
                break;
            case 5:
                current = this.flags;
                PackageWaitKt.handleWait(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
                break;
            case 6:
                current = this.flags;
                SectionRunner.run(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
                break;
            case 7:
                current = this.flags;
                CheckboxEmitter.emit(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
                break;
            case 8:
                current = this.flags;
                FontHelper.ensureLoaded(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
                break;
            case 9:
                current = this.flags;
                ComposeUtils.update(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
                break;
            default:
                current = this.flags;
                Launcher2.apply(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
        }

        // The result is always VoidResult.INSTANCE, whatever section ran.
        return kotlin.Unit.INSTANCE;
    }
}
