package com.android.launcher3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.activities.IntroActivity;

/**
 * The first-run intro (IntroActivity, IntroContent, PackageObserverRegistry.introScreen): once its animation has played
 * and the lines have faded in, which recomposes the screen through its restart (SlotFunction's kind
 * 0), the intro closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroScreenTest {

    @Test
    public void theIntroClosesOnceItsAnimationHasPlayed() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The animation, the three fades (1 to 3 s) and the second the intro waits before closing.
        for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
            ComposeNodes.idle(activity.getWindow().getDecorView());
        }
        assertTrue("the intro closes after its animation", activity.isFinishing());
    }
}
