/*
 * Supplies composition-local defaults as zero-argument functions, where the constructor index
 * alone picks what invoke returns. Each call re-runs the chosen branch, so branches that build
 * objects return a new one every time. Some branches hand off to error helpers. One installs a
 * swapped view list into the window manager through reflection, and two probe for a class or
 * private fields and fall back when they are absent.
 */
package com.android.launcher3

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Default value factories for composition locals, selected by [index].
 * Some of them fail when the local was not provided.
 */
class CompositionLocalDefaults(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Selection depends only on index; for example CompositionLocalDefaults(3)() yields false
        // and CompositionLocalDefaults(13)() yields an empty LinkedHashMap.
        return when (index) {
            // The local's name goes to the helper, and whatever the helper returns becomes the
            // default; indices 1 and 6 through 9 follow the same pattern.
            0 -> CompositionLocalErrors.noLocalProvided("LocalInputManager")
            1 -> CompositionLocalErrors.noLocalProvided("LocalLayoutDirection")
            2 -> null
            3 -> false
            4, 5 -> null
            6 -> CompositionLocalErrors.noLocalProvided("LocalTextToolbar")
            7 -> CompositionLocalErrors.noLocalProvided("LocalUriHandler")
            8 -> CompositionLocalErrors.noLocalProvided("LocalViewConfiguration")
            9 -> CompositionLocalErrors.noLocalProvided("LocalWindowInfo")
            10 -> ComposeErrors.runtimeError("Unexpected call to default provider")
            11 -> PackedValue(PackedValue.DEFAULT)
            12 -> {
                // The callbacks object is created before the swap and handed to the swapper, so it
                // is returned whether or not the reflective swap succeeds.
                val rootViewCallbacks = RootViewCallbacks()
                val swapper = RootViewListSwapper(7, rootViewCallbacks)
                // Replaces the window manager's view list through reflection; failures are only logged.
                try {
                    val windowManager = WindowManagerSpy.windowManagerInstance.value
                    // If either the window manager instance or its views field resolves to null,
                    // the swap is skipped without logging and only the callbacks are returned.
                    if (windowManager != null) {
                        val viewsField = WindowManagerSpy.viewsField.value
                        if (viewsField != null) {
                            @Suppress("UNCHECKED_CAST")
                            val views = viewsField.get(windowManager) as ArrayList<View>
                            // The current list is read, passed through the swapper, and the
                            // swapper's result is written back into the same field of the same
                            // window manager.
                            viewsField.set(windowManager, swapper(views))
                        }
                    }
                } catch (e: Throwable) {
                    Log.w("WindowManagerSpy", e)
                }
                rootViewCallbacks
            }
            // A fresh, empty, insertion-ordered map is built on every call, so no two callers
            // share one instance.
            13 -> LinkedHashMap<Any?, Any?>()
            14 -> true
            15 -> Handler(Looper.getMainLooper())
            16 -> true
            17 -> false
            18 -> Unit
            // The value read is discarded; the branch yields true when the read completes and
            // false on any Throwable.
            19 -> try {
                // Reading the field fails when the class is not available.
                OptionalDependency.probeValue
                true
            } catch (e: Throwable) {
                false
            }
            20 -> Handler(Looper.getMainLooper())
            21 -> {
                // Falls back to a fixed accessor when one of the fields is missing.
                val accessor: ServedViewAccessor = try {
                    // The three lookups all run before any accessor is built; only
                    // NoSuchFieldException is caught, so other reflection exceptions propagate out
                    // of invoke.
                    val servedViewField = InputMethodManager::class.java.getDeclaredField("mServedView")
                    servedViewField.isAccessible = true
                    val nextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView")
                    nextServedViewField.isAccessible = true
                    val handlerField = InputMethodManager::class.java.getDeclaredField("mH")
                    handlerField.isAccessible = true
                    ReflectiveServedViewAccessor(handlerField, servedViewField, nextServedViewField)
                } catch (e: NoSuchFieldException) {
                    FallbackServedViewAccessor
                }
                accessor
            }
            22 -> DefaultLocalState
            23 -> false
            24 -> null
            25 -> true
            26 -> IntSetting(48)
            27 -> SortKey(3, 0, false)
            28 -> null
            else -> error("CompositionLocal LocalLifecycleOwner not present")
        }
    }

    /**
     * Each preset wraps one index; the property name is only a label, and the behavior comes
     * entirely from that index.
     */
    companion object {
        val LocalInputManagerDefault = CompositionLocalDefaults(0)
        val LocalLayoutDirectionDefault = CompositionLocalDefaults(1)
        val LocalNullDefault = CompositionLocalDefaults(2)
        val LocalFalseDefault = CompositionLocalDefaults(3)
        val LocalNullableDefault = CompositionLocalDefaults(4)
        val LocalNullableSecondDefault = CompositionLocalDefaults(5)
        val LocalTextToolbarDefault = CompositionLocalDefaults(6)
        val LocalUriHandlerDefault = CompositionLocalDefaults(7)
        val LocalViewConfigurationDefault = CompositionLocalDefaults(8)
        val LocalWindowInfoDefault = CompositionLocalDefaults(9)
        val LocalProviderDefault = CompositionLocalDefaults(10)
        val LocalPackedValueDefault = CompositionLocalDefaults(11)
        val LocalWindowManagerSpyDefault = CompositionLocalDefaults(12)
        val LocalMapDefault = CompositionLocalDefaults(13)
        val LocalTrueDefault = CompositionLocalDefaults(14)
        val LocalMainHandlerDefault = CompositionLocalDefaults(15)
        val LocalTrueSecondDefault = CompositionLocalDefaults(16)
        val LocalFalseSecondDefault = CompositionLocalDefaults(17)
        val LocalUnitDefault = CompositionLocalDefaults(18)
        val LocalDebugDefault = CompositionLocalDefaults(19)
        val LocalMainHandlerSecondDefault = CompositionLocalDefaults(20)
        val LocalFieldAccessorDefault = CompositionLocalDefaults(21)
        val LocalStateDefault = CompositionLocalDefaults(22)
        val LocalFalseThirdDefault = CompositionLocalDefaults(23)
        val LocalNullThirdDefault = CompositionLocalDefaults(24)
        val LocalTrueThirdDefault = CompositionLocalDefaults(25)
        val LocalIntSettingDefault = CompositionLocalDefaults(26)
        val LocalSortKeyDefault = CompositionLocalDefaults(27)
        val LocalNullFourthDefault = CompositionLocalDefaults(28)
        /**
         * Index 29 has no explicit branch, so invoking this preset reaches the else case and
         * throws IllegalStateException naming LocalLifecycleOwner.
         */
        val LocalLifecycleOwnerDefault = CompositionLocalDefaults(29)
    }
}
