package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

import projekt.launcher.R;
import projekt.launcher.views.qsb.HotseatQsbWidget;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * WidgetPreviewFactory's kind 3 and default kind, moved out verbatim. Kind 3 builds the
 * dock search bar preview (HotseatQsbWidget inflated into R.layout.widget_preview_container), the
 * default the home screen smartspace preview (SmartspaceView, which reads the project's hidden
 * strings and stays out). Their only creators are ComposableUtilsLeftOut's HostedViewPrimary /
 * HostedViewSecondary (as ViewFactoryLambda(3) / (4)), which nothing calls, and kind 3's
 * ArgumentChecks.getLayoutInflater() stands nowhere. Stays on the left-out list.
 */
public final class WidgetPreviewFactoryLeftOut implements Function1 {
    public final int kind;

    public WidgetPreviewFactoryLeftOut(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3:
                Context context = (Context) obj;
                NullChecks.checkParameter(context, "it");
                // The container is inflated without a parent, so the caller must attach the
                // returned view.
                View inflate = View.inflate(context, R.layout.widget_preview_container, null);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.widget_preview_container);
                // Attaching to the container lets the inner search view be found inside it.
                View qsbView = ArgumentChecks.getLayoutInflater().inflate(R.layout.search_container_hotseat, linearLayout, true).findViewById(R.id.search_container_hotseat_google);
                NullChecks.checkNotNull(qsbView);
                HotseatQsbWidget hotseatQsbWidget2 = (HotseatQsbWidget) qsbView;
                hotseatQsbWidget2.init();
                // Set after init(), so init() runs with the earlier value.
                hotseatQsbWidget2.smartspaceEnabled = true;
                return inflate;
            default:
                Context context2 = (Context) obj;
                NullChecks.checkParameter(context2, "it");
                View inflate2 = View.inflate(context2, R.layout.widget_preview_container, null);
                LinearLayout linearLayout2 = (LinearLayout) inflate2.findViewById(R.id.widget_preview_container);
                View inflate3 = ArgumentChecks.getLayoutInflater().inflate(R.layout.search_container_workspace, linearLayout2, true);
                View findViewById = inflate3.findViewById(R.id.search_container_workspace);
                NullChecks.checkNotNull(findViewById);
                SmartspaceView smartspaceView = (SmartspaceView) findViewById;
                // Preview mode is set before updateSmartspace() so the update sees it.
                smartspaceView.preview = true;
                smartspaceView.updateSmartspace();
                smartspaceView.setClockVisibility(true);
                return inflate2;
        }
    }
}
