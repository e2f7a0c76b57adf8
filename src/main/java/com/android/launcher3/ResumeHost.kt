/*
 * Scope tied to a View that tracks an attached state in an atomic reference and hands out input
 * connections from it. observeWindow collects into that reference through PackageObserverRegistry,
 * while isActive and createInputConnection read it, treating null or detached state as inactive.
 */
package com.android.launcher3

import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference

class ResumeHost(
    val view: View,
    val state: ResumeState,
    val parentScope: CoroutineScope3,
) : CoroutineScope3 {
    override val context: CoroutineContext2 get() = parentScope.context

    val attachedRef: AtomicReference<*> = PackageObserverRegistry.newEmptyReference()

    val isActive: Boolean
        get() {
            val current = PackageObserverRegistry.getReferenceValue(attachedRef) as AttachedState?
            return current != null && !current.detached
        }

    suspend fun observeWindow(target: InputTarget) {
        PackageObserverRegistry.collectWithScope(
            attachedRef,
            ObserverCallback(target, 3, this),
            CancellableAwaitCoroutine(this, null),
        )
    }

    fun createInputConnection(info: EditorInfo): BaseInputConnection2? {
        val current = PackageObserverRegistry.getReferenceValue(attachedRef) as AttachedState?
            ?: return null
        // Detached is checked while holding the state's lock, and null is returned instead of
        // building a connection once it is set.
        synchronized(current.lock) {
            if (current.detached) return null
            val delegate = current.factory.create(info)
            val config = ConnectionConfig(18, current)
            // Picks the newest wrapper the running API level allows: 34 and up gets the
            // handwriting wrapper, 25 to 33 the base one, 24 the proxy, older levels the plain
            // class.
            val connection: BaseInputConnection2 = when {
                Build.VERSION.SDK_INT >= 34 -> HandwritingInputConnectionWrapper(delegate, config)
                Build.VERSION.SDK_INT >= 25 -> InputConnectionBase(delegate, config)
                Build.VERSION.SDK_INT >= 24 -> ProxyInputConnection(delegate, config)
                else -> BaseInputConnection2(delegate, config)
            }
            // Stored weakly, so this list does not keep the connection alive.
            current.connections.add(WeakReference(connection))
            return connection
        }
    }
}
