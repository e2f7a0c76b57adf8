package com.android.launcher3

import projekt.launcher.App

/**
 * SuspendStateMachineWrapper's default (a full colour scheme), moved out verbatim: only the
 * left-out SuspendDispatcher creates it (mode 21), and its pieces stand nowhere: ColorSchemeFactory
 * (createColorScheme), ColorSchemeKeyProvider.get, the AppDatabase2 members (an R8 bag:
 * settingsRepository, id, the settings' enabled / eterminator). Stays on the left-out list.
 * (Mode 20, the system colour table that StageInvoker's stage 9 asks for, builds in
 * SuspendStateMachineWrapper.)
 *
 * Converts each received value and hands the result to [downstream];
 * [mode] selects which conversion is applied.
 */
class SuspendStateMachineWrapperLeftOut(val downstream: ResultTransformer, val mode: Int) : ResultTransformer {

    /**
     * Selects the conversion by mode. Every branch calls downstream.transform at most once, and a
     * failed cast throws ClassCastException before anything reaches downstream.
     */
    override suspend fun transform(value: Any?) {
        when (mode) {
            else -> {
                val pending = App.pendingPackages
                val settings = AppDatabase2.settingsRepository
                val context = PaletteContext.instance
                // Any mode not matched above, including negative ones, builds a full color scheme.
                // The flags are read as Boolean at call time and throw if the stored setting has a
                // different type.
                val colorScheme = ColorSchemeFactory.createColorScheme(
                    ContextKey.get().icon,
                    ColorSchemeKeyProvider.get(AppDatabase2.id),
                    settings.enabled.get() as Boolean,
                    settings.eterminator.get() as Boolean
                )
                downstream.transform(colorScheme)
            }
        }
    }

}
