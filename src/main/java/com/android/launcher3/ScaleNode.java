package com.android.launcher3;

import androidx.compose.ui.Modifier;

public final class ScaleNode extends Modifier.Node implements Converter {
    public float scale;
    public boolean reverse;

    // Reuses the given data object when it has the right type, otherwise creates a new one.
    @Override
    public final Object convert(Object c) {
        // Any other object, including null, is ignored and replaced; both fields are always
        // overwritten.
        ScaleData data = c instanceof ScaleData ? (ScaleData) c : null;
        if (data == null) {
            data = new ScaleData();
        }
        data.scale = this.scale;
        data.reverse = this.reverse;
        return data;
    }
}
