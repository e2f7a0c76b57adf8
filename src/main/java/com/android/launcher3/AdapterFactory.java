/*
 * Selects one of three JSON value adapters by an integer kind. Kind 0 returns the stored
 * NumberAdapter for the raw type Number. Kind 1 builds an ObjectAdapter around the stored
 * NumberStrategy for Object. Any other kind returns the stored CalendarAdapter for Calendar or
 * GregorianCalendar. For any other raw type, create returns null.
 */
package com.android.launcher3;

import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class AdapterFactory implements TypeAdapterProvider {
    public final Object adapter;
    public final int kind;

    public AdapterFactory(int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                // Only kind 2 gets a descriptive string, and the cast assumes adapter holds a
                // CalendarAdapter for that kind.
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + ((CalendarAdapter) adapter) + "]";
            default:
                return super.toString();
        }
    }

    @Override
    public final ValueAdapter create(JsonEngine jsonEngine, TypeToken typeToken) {
        ValueAdapter result = null;
        switch (kind) {
            case 0:
                if (typeToken.getRawType() == Number.class) {
                    result = (NumberAdapter) adapter;
                }
                return result;
            case 1:
                if (typeToken.getRawType() == Object.class) {
                    // A new ObjectAdapter is built on each matching call because it needs the
                    // jsonEngine passed in. The other kinds hand back the one stored instance.
                    result = new ObjectAdapter(jsonEngine, (NumberStrategy) adapter);
                }
                return result;
            default:
                Class rawType = typeToken.getRawType();
                if (rawType == Calendar.class || rawType == GregorianCalendar.class) {
                    result = (CalendarAdapter) adapter;
                }
                return result;
        }
    }
}
