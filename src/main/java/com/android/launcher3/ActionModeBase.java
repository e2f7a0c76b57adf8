package com.android.launcher3;

import android.view.MenuInflater;
import android.view.View;

/**
 * Subclasses supply every accessor. The public fields tag and titleOptional are plain storage that
 * no method here reads or writes.
 */
public abstract class ActionModeBase {
    /**
     * Set the action bar title to the given string.
     *
     * @param title the title to set
     */
    public abstract void setTitle(CharSequence title);

    /**
     * Set the action bar title to the given resource ID.
     *
     * @param resId resource identifier of the title to set.
     */
    public abstract void setTitleResource(int resId);

    /**
     * Returns the title of this action mode.
     *
     * @return The title
     */
    public abstract CharSequence getTitle();

    /**
     * Set the action bar subtitle to the given string.
     *
     * @param subtitle the subtitle to set
     */
    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * Set the action bar subtitle to the given resource ID.
     *
     * @param resId resource identifier of the subtitle to set.
     */
    public abstract void setSubtitleResource(int resId);

    /**
     * Returns the subtitle of this action mode.
     *
     * @return The subtitle
     */
    public abstract CharSequence getSubtitle();

    /**
     * Set a custom view for this action mode.
     *
     * @param view Custom view to use
     */
    public abstract void setCustomView(View view);

    /** Invalidate the action mode. */
    public abstract void invalidate();

    /** Finish this action mode. */
    public abstract void finish();

    /** Returns a {@link android.view.MenuInflater} for this action mode. */
    public abstract MenuInflater getMenuInflater();

    /**
     * Returns the current custom view for this action mode.
     *
     * @return The current custom view
     */
    public abstract View getCustomView();

    /**
     * Returns whether the title of this action mode is optional.
     *
     * @return true if the action mode is title optional
     */
    public abstract boolean isTitleOptional();

    /** Sets whether the title of this action mode is optional. */
    public abstract void setTitleOptionalHint(boolean titleOptional);

    /**
     * Returns an ActionTag, which is separate from the untyped public tag field; nothing here
     * keeps the two in step.
     */
    public abstract ActionTag getTag();

    public Object tag;
    /**
     * Independent of isTitleOptional and setTitleOptionalHint, which subclasses implement; nothing
     * here syncs them.
     */
    public boolean titleOptional;
}
