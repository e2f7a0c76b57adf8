/*
 * Object provider with two separate setups that share seven Object fields. Built from a Context,
 * it inflates the tooltip layout, finds its message view and prepares window params plus a Rect
 * and two int pairs. Built from suppliers, its get pulls a context, display state, stream, error
 * reporter, executor, event queue and state from them on each call. It wraps these with fresh flag
 * and size holders in a new TaskHost. get casts every field to a supplier type, so it expects the
 * second constructor.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.concurrent.Executor;

import projekt.launcher.R;

public final class TooltipPopupProvider implements ObjectProvider {

    public final Object layoutParams;
    public final Object executorSupplier;
    public final Object eventQueueSupplier;
    public final Object shizSupplier;
    public final Object contextHolder;
    public final Object tooltipView;
    public final Object messageView;

    /**
     * The window params are then set up as a wrap-content, translucent application sub-panel that
     * takes neither focus nor touches (flags 24 = FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE).
     */
    public TooltipPopupProvider(Context context) {
        layoutParams = new WindowManager.LayoutParams();
        executorSupplier = new Rect();
        eventQueueSupplier = new int[2];
        shizSupplier = new int[2];
        contextHolder = context;
        // With a null parent, the layout's root params are not applied at inflation.
        tooltipView = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        messageView = (TextView) ((View) tooltipView).findViewById(R.id.message);
        ((WindowManager.LayoutParams) layoutParams).setTitle(TooltipPopupProvider.class.getSimpleName());
        ((WindowManager.LayoutParams) layoutParams).packageName = context.getPackageName();
        ((WindowManager.LayoutParams) layoutParams).type = 1002;
        ((WindowManager.LayoutParams) layoutParams).width = -2;
        ((WindowManager.LayoutParams) layoutParams).height = -2;
        ((WindowManager.LayoutParams) layoutParams).format = -3;
        ((WindowManager.LayoutParams) layoutParams).windowAnimations = R.style.Animation_AppCompat_Tooltip;
        ((WindowManager.LayoutParams) layoutParams).flags = 24;
    }

    /**
     * get reads each field as the supplier stored here. For example, layoutParams holds the
     * DelayHandler that yields the ErrorReporter, so this argument-to-field mapping must stay in
     * step with get.
     */
    public TooltipPopupProvider(ValueSupplier valueSupplier, Provider provider, Provider provider2, DelayHandler delayHandler, Provider provider3, Provider provider4, Provider provider5) {
        contextHolder = valueSupplier;
        tooltipView = provider;
        messageView = provider2;
        layoutParams = delayHandler;
        executorSupplier = provider3;
        eventQueueSupplier = provider4;
        shizSupplier = provider5;
    }

    @Override
    public Object get() {
        Context ctx = (Context) ((ValueSupplier) contextHolder).value;
        DisplayState ds = (DisplayState) ((Provider) tooltipView).get();
        ClosableStream stream = (ClosableStream) ((Provider) messageView).get();
        ErrorReporter er = (ErrorReporter) ((DelayHandler) layoutParams).get();
        Executor ex = (Executor) ((Provider) executorSupplier).get();
        EventQueue eq = (EventQueue) ((Provider) eventQueueSupplier).get();
        FlagHolder fh = new FlagHolder(0);
        SizeHolder sh = new SizeHolder(29);
        ShizState state = (ShizState) ((Provider) shizSupplier).get();
        return new TaskHost(ctx, ds, stream, er, ex, eq, fh, sh, state);
    }
}
