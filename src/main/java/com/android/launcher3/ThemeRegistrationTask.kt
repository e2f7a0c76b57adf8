/*
 * Adds a Registration for the holder to the shared registry and runs it only if no equal one is
 * present, then provides it through a ClickWrapper.
 */
package com.android.launcher3

class ThemeRegistrationTask : suspend (ThemeStateHolder) -> Unit {

    override suspend fun invoke(holder: ThemeStateHolder) {
        val shifted = 5 shr 1

        val registration = Registration(holder, 1)
        val registrations = RegistrationRegistry.registrations
        // Locking the shared list makes the check and add one step, so two callers cannot both add
        // and run equal registrations.
        synchronized(registrations) {
            if (!registrations.contains(registration)) {
                registrations.add(registration)
                registration.run()
            }
        }

        provideThemeLocal(holder, ClickWrapper(18, registration))
    }
}
