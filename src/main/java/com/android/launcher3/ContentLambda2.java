package com.android.launcher3;

public final class ContentLambda2 implements Combiner {
    public final boolean showIcon;

    public final int index;

    public ContentLambda2(int index, boolean showIcon) {
        this.showIcon = showIcon;
        this.index = index;
    }

    @Override
    public final Object combine(Object called, Object message) {
        Composer composer = (Composer) called;
        // When the low two bits are 2, no input changed, so a composer that may skip jumps past
        // the whole group.
        if ((((Number) message).intValue() & 3) == 2 && composer.skipping())
            composer.skipToGroupEnd();
        else {
            LayoutDirection direction = LayoutDirection.Ltr;
            // The two branches use distinct group keys so the composer can tell them apart when
            // showIcon flips.
            if (showIcon) {
                composer.startReplaceableGroup(1330928007);
                ComposeUtils.Box(androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.OfTDUne13dGUxAfT(direction, 16), composer, 6);
                composer.setSkipping(false);
            } else {
                composer.startReplaceableGroup(1331031609);
                // The background colour is taken from index, so each position gets its own colour.
                BoxLayout.Box(androidx.compose.foundation.UPvKxtElJsYWfWLV6enzF.T66C45hdH0ndToTEmRBfXYIY(androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.OfTDUne13dGUxAfT(direction, 16), ColorFactory.color(index), CornerShapes.DEFAULT_CORNERS), composer, 0);
                composer.setSkipping(false);
            }
        }

        return Unit.INSTANCE;
    }
}
