/*
 * Robolectric tests for GMHelper's single instance and its store dialogs. Each test opens a store
 * through GMHelper, reads back the newest AlertDialog with shown(), then presses a button with
 * click(). The test class is itself the IGmTopupListen passed to GMHelper, so topups counts the
 * callbacks the dialogs fire.
 */
package com.caldavel.gmsupersdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.caldavel.gmsupersdk.constant.FunctionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GMHelperTest implements IGmTopupListen {
    /**
     * setup() takes the activity through its lifecycle, so it can host the dialogs that GMHelper
     * shows.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit builds a new test instance for every test, so this count starts at zero in each test.
     */
    private int topups;

    @Override
    public void onTopupClick() {
        topups++;
    }

    /**
     * Always checks the newest dialog, and that it cannot be cancelled, so a button press is the
     * only way to close it.
     */
    private AlertDialog shown(String title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    /**
     * Idling the main looper runs the work the click posts, so the isShowing check sees the closed
     * dialog.
     */
    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void initKeepsTheFirstInstanceAndGeApiReturnsIt() {
        GMHelper helper = GMHelper.init(activity);
        // This second activity is never set up, and init still returns the first helper: later
        // arguments are ignored.
        assertSame(helper, GMHelper.init(Robolectric.buildActivity(Activity.class).get()));
        assertSame(helper, GMHelper.geApi());
    }

    @Test
    public void propStoreTopupTellsTheGameAndCloseDoesNot() {
        GMHelper.init(activity).openGMStore(FunctionType.GMStore, activity, this);
        AlertDialog dialog = shown("模拟道具商城", "已成功打开道具商城");
        assertEquals("打开游戏充值界面", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        // Pressing the negative button calls onTopupClick exactly once.
        assertEquals(1, topups);

        GMHelper.geApi().openGMStore(FunctionType.GMStore, activity, this);
        dialog = shown("模拟道具商城", "已成功打开道具商城");
        assertEquals("关闭", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        // The positive button closes the dialog without calling the listener, so the count stays
        // at 1.
        assertEquals(1, topups);
    }

    @Test
    public void resourcesStoreHasOnlyCloseAndNeedsNoListener() {
        // Passing null is accepted here because this store hides the negative button, which is the
        // button that calls the listener.
        GMHelper.init(activity).openGMStore(FunctionType.ResourcesStore, activity, null);
        AlertDialog dialog = shown("模拟无限资源阁", "已成功打开无限资源阁");
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertEquals("关闭", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void deprecatedOpenShowsThePropStore() {
        // This older two-argument overload opens the same prop store as FunctionType.GMStore.
        GMHelper.init(activity).openGMStore(activity, this);
        click(shown("模拟道具商城", "已成功打开道具商城"), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, topups);
    }
}
