/*
 * Workspace version of the hotseat search container, with no reset behaviour.
 */
package projekt.launcher.views.qsb;

import android.content.Context;
import android.util.AttributeSet;

/** A QSB container that shows at the workspace. */
public class WorkspaceQsbWidget extends HotseatQsbWidget {

    public WorkspaceQsbWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onResetState() {
    }

    @Override
    public final int getAdjustedIndex(int cellIndex) {
        // Cell indices are used unchanged.
        return cellIndex;
    }
}
