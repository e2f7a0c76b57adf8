package com.android.launcher3;

import java.util.ArrayList;

/** The scroll-capture candidates collectScrollableNodes finds, in the order it finds them. */
public final class NodeCollector extends ArrayList<ScrollableNodeInfo> {
}
