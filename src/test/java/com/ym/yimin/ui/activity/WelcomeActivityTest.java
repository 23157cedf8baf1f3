package com.ym.yimin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WelcomeActivityTest extends AppTestBase {

    @Test
    public void guidePagesFollowTheDotsAndNextOpensMain() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(SharedPreferencesUtils.contains("is_first"));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        RadioGroup dots = activity.findViewById(R.id.radio_group);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        assertTrue(((RadioButton) dots.getChildAt(2)).isChecked());

        activity.findViewById(R.id.next).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
