package com.android.launcher3;

import kotlin.jvm.functions.Function0;

/**
 * An entry of a reorderable row's overflow menu (BufferedSource.overflowMenu hands its menuItems to
 * ComposableLambdaImpl2 kind 5, the DropdownMenu's content): the label the entry shows (SwitchLambda
 * kind 5) and the action a click runs (BroadcastHandler kind 14, which also closes the menu).
 * INFERENCE: the first commit names this type nowhere; the drawer folder / tab editor's rows
 * (FolderItemMenuContent) build their menus of it, and the entry holds what a menu entry's text and
 * click need and no more.
 */
public final class OverflowMenuEntry {
    public final String label;
    public final Function0 onClick;

    public OverflowMenuEntry(String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
