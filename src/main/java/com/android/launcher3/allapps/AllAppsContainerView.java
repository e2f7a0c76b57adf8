package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import com.android.launcher3.AppRepository;
import com.android.launcher3.OffsetRelativeLayout;

/**
 * The all-apps drawer (R.id.apps_view in layout/launcher.xml). The launcher finds it in initViews and
 * hands it to its AllAppsTransitionController.
 */
public class AllAppsContainerView extends OffsetRelativeLayout {
    /** The drawer's apps, which its models (AllAppsModel, made by AppsDrawerController) register with. */
    public final AppRepository dataSource = new AppRepository();

    public AllAppsContainerView(Context context) {
        this(context, null);
    }

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
