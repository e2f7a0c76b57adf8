/*
 * Contract for a taskbar controller: it is configured through setup, updated with settings and an
 * active flag, and queried or changed one entry or item at a time.
 */
package com.android.launcher3;

import android.content.Context;

public interface TaskbarController {
    boolean accepts(Entry item);

    void addListener(Listener l);

    void reset();

    boolean removeEntry(Entry item);

    boolean isActive();

    void setup(Context inflater, Config taskbarSettings);

    boolean canHandle(Item item);

    void update(Config taskbarSettings, boolean active);
}
