package com.android.launcher3;

/** The model's callbacks: the launcher that a HeaderList change is applied to (Launcher implements it). */
public interface ModelCallbacks {
}
