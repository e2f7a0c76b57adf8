package com.android.launcher3;

/**
 * A search bar's colour subscription (BaseQsbLayout): kind 0 takes the bar's colour (the drawer's
 * search bar colour setting, else the theme's), any other kind the search icon's (0 keeps the
 * icon's own colours: the original G).
 */
public final class StateCallback implements ResultCallback9 {
    public final BaseQsbLayout layout;
    public final int kind;

    public StateCallback(BaseQsbLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        int color = ((Number) result).intValue();
        switch (kind) {
            case 0:
                layout.setQsbColor(color);
                break;
            default:
                layout.setIconColor(color);
                break;
        }
    }
}
