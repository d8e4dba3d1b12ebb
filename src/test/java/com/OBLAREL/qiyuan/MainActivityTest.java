/*
 * Robolectric tests of MainActivity's launch consent dialog: back cannot close it, agreeing starts
 * GameActivity and finishes MainActivity, and declining only finishes it. Each test launches more
 * than once, and the choice from an earlier launch decides whether the dialog appears again.
 */
package com.OBLAREL.qiyuan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import com.epicgames.unreal.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity launch() {
        // Clearing the recorded dialogs makes getLatestDialog reflect only this launch, so a null
        // later means this launch showed none.
        ShadowDialog.reset();
        return Robolectric.setupActivity(MainActivity.class);
    }

    private void assertGameStarted(MainActivity activity) {
        assertEquals(GameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsDialogThatBackCannotDismiss() {
        // The action bar is hidden while the dialog is shown.
        assertFalse(launch().getActionBar().isShowing());
        getLatestDialog().onBackPressed();
        assertTrue(getLatestDialog().isShowing());
    }

    @Test
    public void agreeStartsGameAndNextLaunchSkipsDialog() {
        MainActivity activity = launch();
        getLatestDialog().findViewById(R.id.but_ok).performClick();
        assertGameStarted(activity);
        // A second launch after agreeing must go straight to the game.
        assertGameStarted(launch());
        assertNull(getLatestDialog());
    }

    @Test
    public void declineClosesAppAndNextLaunchAsksAgain() {
        MainActivity activity = launch();
        getLatestDialog().findViewById(R.id.but_return).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        launch();
        assertTrue(getLatestDialog().isShowing());
    }
}
