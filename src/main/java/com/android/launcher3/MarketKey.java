package com.android.launcher3;

/** IconPackAdapter's fixed row: the row that opens the market for more packs. */
public final class MarketKey extends ButtonKey {
    public static final MarketKey MARKET = new MarketKey();

    private MarketKey() {
        super(3);
    }
}
