package com.ym.yimin.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.camp.CampDetailsActivity;
import com.ym.yimin.ui.activity.home.house.HousePropertyDetailsActivity;
import com.ym.yimin.ui.activity.home.investigate.ClassicDetailsActivity;
import com.ym.yimin.ui.activity.home.signing.SigningDetailsActivity;
import com.ym.yimin.ui.activity.home.study.CollegeDetailsActivity;
import com.ym.yimin.ui.activity.home.study.StudyApplyDetailsActivity;
import com.ym.yimin.ui.activity.home.study.StudySuccessCaseDetailsActivity;
import com.ym.yimin.ui.activity.login.LoginActivity;
import com.ym.yimin.ui.dialog.ConsultDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProductDetailsTest extends HomeProductsTestBase {

    /** screen, its favourite button, its consult button (0: none; the camp's is the pinned id). */
    private static final Object[][] SCREENS = {
            {CollegeDetailsActivity.class, R.id.love_img, 0},
            {StudySuccessCaseDetailsActivity.class, R.id.love_img, 0},
            {StudyApplyDetailsActivity.class, R.id.love_tv, R.id.message_tv},
            {HousePropertyDetailsActivity.class, R.id.love_img, R.id.message_tv},
            {CampDetailsActivity.class, R.id.love_img, 0x7f090167},
            {ClassicDetailsActivity.class, R.id.love_img, R.id.message_img},
            {SigningDetailsActivity.class, R.id.layout_save, R.id.layout_message}};

    @SuppressWarnings("unchecked")
    @Test
    public void favouriteAndShareAskForALoginAndConsultOpensTheDialog() {
        for (Object[] s : SCREENS) {
            Activity details = open((Class<? extends Activity>) s[0], "id", "1");
            waitUntil(() -> text(details, R.id.title_tv).length() > 0);
            click(details, (Integer) s[1]);
            assertEquals(s[0] + " login", LoginActivity.class.getName(), nextStarted(details).getComponent().getClassName());
            click(details, R.id.share_img);
            assertEquals(s[0] + " login", LoginActivity.class.getName(), nextStarted(details).getComponent().getClassName());
            if ((Integer) s[2] != 0) {
                click(details, (Integer) s[2]);
                assertTrue(s[0] + " consult", ShadowDialog.getLatestDialog() instanceof ConsultDialog);
                ShadowDialog.getLatestDialog().dismiss();
            }
        }
    }

    @Test
    public void aSignedInUserKeepsACollegeAsFavourite() {
        login("13800000001", "123456");
        CollegeDetailsActivity college = open(CollegeDetailsActivity.class, "id", "2");
        waitUntil(() -> "纽约大学".equals(text(college, R.id.title_tv)));
        assertEquals("¥400000", text(college, R.id.money_tv));
        assertEquals(R.mipmap.collect2, icon(college));
        click(college, R.id.love_img);
        waitUntil(() -> "收藏成功".equals(lastToast()));
        assertEquals(R.mipmap.collect1, icon(college));

        CollegeDetailsActivity again = open(CollegeDetailsActivity.class, "id", "2");
        waitUntil(() -> icon(again) == R.mipmap.collect1);
        click(again, R.id.love_img);
        waitUntil(() -> "已取消收藏".equals(lastToast()));
        assertEquals(R.mipmap.collect2, icon(again));
    }

    private static int icon(Activity details) {
        return shadowOf(((ImageView) details.findViewById(R.id.love_img)).getDrawable()).getCreatedFromResId();
    }
}
