package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import projekt.launcher.R;
import projekt.launcher.views.qsb.HotseatQsbWidget;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * The kind picks the mapping: 0 and 2 are visibility filters, 1 flattens a group into a flow, 3
 * builds a hotseat search preview, and any other value builds a workspace smartspace preview.
 */
public final class WidgetPreviewFactory implements Mapper {
    public final int kind;

    public WidgetPreviewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                PreviewItem previewItem = (PreviewItem) obj;
                // True only when the item is both visible and active.
                if (!previewItem.isVisible() || !previewItem.isActive()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1: {
                PreviewItem item = (PreviewItem) obj;
                Object result;
                if (item instanceof ItemGroupInfo) {
                    // Group children are filtered with kind 2, so every child must be a
                    // BasePreferenceItem or the cast fails.
                    ItemFlow itemFlow = CollectionUtils.toFlow((Iterable) ((ItemGroupInfo) item).items);
                    WidgetPreviewFactory widgetPreviewFactory = new WidgetPreviewFactory(2);
                    FilteredIterable filteredIterable = new FilteredIterable(itemFlow, true, widgetPreviewFactory);
                    result = new MergedFlow(filteredIterable, new LauncherActionLambda(8, item), 1);
                } else if (item instanceof BasePreferenceItem) {
                    // A single preference item becomes a one-element flow.
                    result = new ItemFlow(0, new WrappedValue[]{new WrappedValue(null, item)
                    });
                } else {
                    // Any other item type contributes nothing.
                    result = EmptyFlow.INSTANCE;
                }
                return result;
            }
            case 2:
                PreviewItem previewItem2 = (BasePreferenceItem) obj;
                if (!previewItem2.isVisible() || !previewItem2.isActive()) {
                    z = false;
                }
                return Boolean.valueOf(z);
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
