/*
 * Re-invokes one of six composables with a stored target and stored change flags when it is called
 * with a composer. The opcode picks the composable, and the incoming flag argument is ignored in
 * favour of the stored one, so a caller's flags never reach the composable.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * DispatchFunction's sections 4 to 7, 9 and its default, moved out verbatim: nothing creates them
 * (LauncherUtils creates sections 1 and 2, SettingsComposables section 3, BufferedSource.navigationScaffold
 * section 0, PackageObserverRegistry.settingsScreen section 8), and the settings sections they restart
 * (DragUtils.handleDrag, PackageWaitKt.handleWait, SectionRunner.run, CheckboxEmitter.emit,
 * ComposeUtils.update, Launcher2.apply) stand nowhere.
 * Stays on the left-out list.
 */
public final class DispatchFunctionKinds implements Function2 {
    public final ContextCaptureKey target;
    public final int flags;
    public final int opcode;

    /**
     * The argument order differs from the field order: the second argument is the flags and the
     * third is the opcode.
     */
    public DispatchFunctionKinds(final ContextCaptureKey context, final int flag, final int insert) {
        this.opcode = insert;
        this.target = context;
        this.flags = flag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int current = this.opcode;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        switch (current) {
            case 4:
                // Sets bit 0 on the stored flags before updateChangedFlags normalizes them, so a
                // stored 6 becomes 7.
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
            case 9:
                current = this.flags;
                ComposeUtils.update(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
                break;
            // This branch catches every opcode not listed above, so 0 to 3 and 8 all go to
            // Launcher2.apply.
            default:
                current = this.flags;
                Launcher2.apply(this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(current | 1));
        }
        // Every opcode returns Unit once its composable has been called.
        return kotlin.Unit.INSTANCE;
    }
}
