package projekt.launcher.views.smartspace;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.android.launcher3.ChannelFactory;
import com.android.launcher3.ColorUtils;
import com.android.launcher3.Owner;
import com.android.launcher3.ShadowConfig;

public class DoubleShadowTextView extends Owner {

    public final ShadowConfig shadowConfig;

    public DoubleShadowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public DoubleShadowTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        shadowConfig = new ShadowConfig(context, attrs, defStyle);
        setShadowLayer(shadowConfig.radius1, 0, 0, shadowConfig.color1);
    }

    public DoubleShadowTextView(Context context, AttributeSet attrs,
                                int defStyle, int defStyleRes) {
        // When bit 2 of defStyle is set, attrs are dropped so XML attributes are ignored;
        // defStyleRes is never used.
        this(context, (defStyle & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final ShadowConfig shadowCfg = shadowConfig;
        // With shadows disabled the text is drawn once, with whatever shadow layer the paint
        // already has.
        if (shadowCfg.isShadowDisabled(this)) {
            super.onDraw(canvas);
            return;
        }
        // Both shadows are scaled by the text alpha, so fading text fades its shadows too.
        // Example: shadow alpha 128 with text alpha 51 gives 128 * 51 / 255 = 25.6, rounded to 26.
        final int alpha1 = Color.alpha(getCurrentTextColor());
        Paint paint1 = getPaint();
        final int shadowColor1 = ColorUtils.withAlpha(
                shadowCfg.color1,
                ChannelFactory.roundToInt(Color.alpha(shadowCfg.color1) * alpha1 / 255f));
        paint1.setShadowLayer(shadowCfg.radius1, 0, 0, shadowColor1);
        // The text is drawn twice, first with the centred shadow, then with the offset shadow, so
        // both shadow layers appear under the same glyphs.
        super.onDraw(canvas);
        Paint paint2 = getPaint();
        final int shadowColor2 = ColorUtils.withAlpha(
                shadowCfg.color2,
                ChannelFactory.roundToInt(Color.alpha(shadowCfg.color2) * alpha1 / 255f));
        paint2.setShadowLayer(shadowCfg.radius2, shadowCfg.dx, shadowCfg.dy, shadowColor2);
        super.onDraw(canvas);
    }

    public final ShadowConfig getShadowConfig() {
        return shadowConfig;
    }
}
