/*
 * Draws its text twice so that two shadows from a ShadowInfo stack up. The first pass uses the
 * ambient shadow, centred under the glyphs. The second uses the key shadow, offset by dx and dy.
 * Each shadow fades with the text colour's alpha. When ShadowInfo reports shadows disabled for
 * this view, the text is drawn once, plainly.
 */
package projekt.launcher.views.smartspace;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.android.launcher3.ShadowInfo;

public class DoubleShadowTextView extends TextView {

    public final ShadowInfo shadowConfig;

    public DoubleShadowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public DoubleShadowTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        shadowConfig = new ShadowInfo(context, attrs, defStyle);
        setShadowLayer(shadowConfig.ambientShadowBlur, 0, 0, shadowConfig.ambientShadowColor);
    }

    public DoubleShadowTextView(Context context, AttributeSet attrs,
                                int defStyle, int defStyleRes) {
        // A set bit 2 in defStyle discards the XML attributes. The two-argument constructor passes
        // 4, which leaves that bit clear and so keeps them.
        this(context, (defStyle & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final ShadowInfo shadowCfg = shadowConfig;
        if (shadowCfg.isShadowDisabled(this)) {
            super.onDraw(canvas);
            return;
        }
        final int alpha1 = Color.alpha(getCurrentTextColor());
        Paint paint1 = getPaint();
        // Shadow alpha is scaled by text alpha: an ambient alpha of 200 with a text alpha of 128
        // gives round(200*128/255) = 100.
        final int shadowColor1 = ColorUtils.setAlphaComponent(
                shadowCfg.ambientShadowColor,
                Math.round(Color.alpha(shadowCfg.ambientShadowColor) * alpha1 / 255f));
        paint1.setShadowLayer(shadowCfg.ambientShadowBlur, 0, 0, shadowColor1);
        super.onDraw(canvas);
        Paint paint2 = getPaint();
        final int shadowColor2 = ColorUtils.setAlphaComponent(
                shadowCfg.keyShadowColor,
                Math.round(Color.alpha(shadowCfg.keyShadowColor) * alpha1 / 255f));
        // setShadowLayer replaces the ambient shadow on the same paint, so this second pass draws
        // the offset key shadow over the first.
        paint2.setShadowLayer(shadowCfg.keyShadowBlur, shadowCfg.dx, shadowCfg.dy, shadowColor2);
        super.onDraw(canvas);
    }

    public final ShadowInfo getShadowConfig() {
        return shadowConfig;
    }
}
