package com.android.launcher3;

/**
 * The receiver of a list setting's preview content ("$this$WithPreview": the icon shape and
 * default icon pack previews, ComposableLambdaImpl2 kinds 7 and 8) and of an app row's icon
 * ("$this$DialogRow": kind 6, which PreferenceItems.PreferenceItem calls). Its members are never
 * called, so it is only the type the content is cast to.
 */
public interface DialogRowScope {
}
