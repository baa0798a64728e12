/*
 * Robolectric check that the launcher activity is declared with the splash theme in the manifest
 * but runs under AppTheme after setup. The activity class comes from the launch intent rather than
 * being named, so the test follows whatever the manifest marks as launcher.
 */
package com.privilix.RealUltimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchStartsUnderSplashThemeAndRunsUnderAppTheme() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    PackageManager pm = app.getPackageManager();
    // If no launcher activity is declared this is null, and the next line throws
    // NullPointerException.
    Intent launch = pm.getLaunchIntentForPackage("com.privilix.RealUltimate");
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

    assertEquals(app.getString(R.string.app_name), pm.getApplicationLabel(app.getApplicationInfo()).toString());
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(launch.getComponent(), 0).theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue value = new TypedValue();
    // Passing false leaves a reference unresolved, so data holds the colour resource id rather
    // than the colour value.
    assertTrue(activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, false));
    assertEquals(R.color.colorPrimary, value.data);
  }
}
