package com.android.launcher3;

/** What a DrawableHolder's drawable stands for (DrawableHolder compares it by identity). */
public final class DrawableInfo {
}
