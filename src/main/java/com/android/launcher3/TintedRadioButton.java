/*
 * A RadioButton that wires four helpers into the platform widget. CompoundButtonTintHelper tints
 * the button drawable, and ButtonTintHelper tints compound drawables. TextHelper follows
 * background and drawable-state changes, and LauncherMultiHelper rewrites input filters and the
 * all-caps flag. The constructor creates each helper and loads its attributes against the
 * radioButtonStyle attribute. Each setter override calls the platform first and then lets the
 * matching helper reapply its effect.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import projekt.launcher.R;

public class TintedRadioButton extends RadioButton implements TintableWidget {
    public final CompoundButtonTintHelper backgroundHelper;
    public final ButtonTintHelper buttonTintHelper;
    /**
     * Not final and created lazily, because setAllCaps or setFilters can run inside the TextView
     * constructor before this class's constructor body. A field without an initializer keeps the
     * helper created then.
     */
    public LauncherMultiHelper filterHelper;
    public final TextHelper textHelper;

    public TintedRadioButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.radioButtonStyle);
        ResourceBootstrap.init(context);
        ThemeColors.apply(this, getContext());
        this.backgroundHelper = new CompoundButtonTintHelper(this);
        this.backgroundHelper.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
        this.textHelper = new TextHelper(this);
        this.textHelper.loadAttributes(attributeSet, R.attr.radioButtonStyle);
        this.buttonTintHelper = new ButtonTintHelper(this);
        this.buttonTintHelper.loadAttributes(attributeSet, R.attr.radioButtonStyle);
        // Reuses the helper if a call from the superclass constructor already created it.
        if (this.filterHelper == null) {
            this.filterHelper = new LauncherMultiHelper(this);
        }
        this.filterHelper.readAttributes(attributeSet, R.attr.radioButtonStyle);
    }

    /**
     * Stores the mode, then reapplies the tint at once. There is no null check, so this relies on
     * construction having finished.
     */
    @Override
    public final void setDrawablesTintMode(PorterDuff.Mode mode) {
        ButtonTintHelper buttonTintHelper = this.buttonTintHelper;
        buttonTintHelper.setTintMode(mode);
        buttonTintHelper.applyTint();
    }

    /**
     * The null checks cover calls from the View constructor, which can arrive before the helper
     * fields are assigned. Once construction is done, text state updates first and the button tint
     * is then reapplied.
     */
    @Override // android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        TextHelper textHelper = this.textHelper;
        if (textHelper != null) {
            textHelper.updateState();
        }
        ButtonTintHelper buttonTintHelper = this.buttonTintHelper;
        if (buttonTintHelper != null) {
            buttonTintHelper.applyTint();
        }
    }

    /**
     * Returns the platform padding unchanged. The helper is only checked for null.
     */
    @Override // android.widget.TextView
    public final int getCompoundPaddingLeft() {
        int compoundPaddingLeft = super.getCompoundPaddingLeft();
        CompoundButtonTintHelper compoundButtonTintHelper = this.backgroundHelper;
        if (compoundButtonTintHelper != null) {
            compoundButtonTintHelper.getClass();
        }
        return compoundPaddingLeft;
    }

    @Override
    public final void setDrawablesTintList(ColorStateList colorStateList) {
        ButtonTintHelper buttonTintHelper = this.buttonTintHelper;
        buttonTintHelper.setTintList(colorStateList);
        buttonTintHelper.applyTint();
    }

    /**
     * The platform flag is set before the helper is told. The helper is created on demand because
     * this can run from the superclass constructor.
     */
    @Override // android.widget.TextView
    public final void setAllCaps(boolean z) {
        super.setAllCaps(z);
        if (this.filterHelper == null) {
            this.filterHelper = new LauncherMultiHelper(this);
        }
        this.filterHelper.setEnabledFlag(z);
    }

    @Override // android.view.View
    public final void setBackgroundDrawable(Drawable drawable) {
        // TextHelper is notified only after the platform has stored the new background.
        super.setBackgroundDrawable(drawable);
        TextHelper textHelper = this.textHelper;
        if (textHelper != null) {
            textHelper.onBackgroundChanged();
        }
    }

    @Override // android.view.View
    public final void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        TextHelper textHelper = this.textHelper;
        if (textHelper != null) {
            textHelper.onBackgroundResource(i);
        }
    }

    /**
     * Loads the resource through LauncherUtils and routes it to the Drawable overload, so the tint
     * logic runs there as well.
     */
    @Override // android.widget.CompoundButton
    public final void setButtonDrawable(int i) {
        setButtonDrawable(LauncherUtils.loadDrawable(getContext(), i));
    }

    @Override // android.widget.CompoundButton
    public final void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        CompoundButtonTintHelper compoundButtonTintHelper = this.backgroundHelper;
        if (compoundButtonTintHelper != null) {
            // The checked flag alternates. If it is already set, it is cleared and no tint is
            // applied. Otherwise it is set and the tint is applied. Starting from false, two
            // back-to-back calls apply the tint once.
            if (compoundButtonTintHelper.checked) {
                compoundButtonTintHelper.checked = false;
                return;
            }
            compoundButtonTintHelper.checked = true;
            compoundButtonTintHelper.applyTint();
        }
    }

    /**
     * Reapplying the tint after every compound drawable change keeps newly set drawables tinted.
     */
    @Override // android.widget.TextView
    public final void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        ButtonTintHelper buttonTintHelper = this.buttonTintHelper;
        if (buttonTintHelper != null) {
            buttonTintHelper.applyTint();
        }
    }

    @Override // android.widget.TextView
    public final void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        ButtonTintHelper buttonTintHelper = this.buttonTintHelper;
        if (buttonTintHelper != null) {
            buttonTintHelper.applyTint();
        }
    }

    /**
     * The platform stores the array the helper returns, not the caller's array.
     */
    @Override // android.widget.TextView
    public final void setFilters(InputFilter[] inputFilterArr) {
        if (this.filterHelper == null) {
            this.filterHelper = new LauncherMultiHelper(this);
        }
        super.setFilters(this.filterHelper.applyFilters(inputFilterArr));
    }
}
