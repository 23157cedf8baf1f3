package com.ym.yimin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartPageActivityTest extends AppTestBase {

    private Intent launch() {
        StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        waitUntil(activity::isFinishing);
        return nextStarted(activity);
    }

    @Test
    public void firstRunOpensTheGuide() {
        assertEquals(WelcomeActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void laterRunsOpenTheMainScreen() {
        SharedPreferencesUtils.setParam("is_first", false);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
