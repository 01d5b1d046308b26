package com.example.kontxrestm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher that the manifest names shows the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherShowsTheLoginScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Kyqu.class.getName(), launch.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(Kyqu.class, launch).setup().get();
        assertTrue(login.findViewById(R.id.txt_password).isShown());
        assertTrue(login.findViewById(R.id.txt_login).isShown());
    }
}
