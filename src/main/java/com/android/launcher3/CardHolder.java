package com.android.launcher3;

import android.view.View;

import java.util.HashMap;

/** Holds cards (views) and their bounds; CardOrderComparator orders the views by them. */
public class CardHolder {
    public final State state = new State();

    public static final class State {
        public final HashMap<View, CardInfo> cards = new HashMap<>();
    }
}
