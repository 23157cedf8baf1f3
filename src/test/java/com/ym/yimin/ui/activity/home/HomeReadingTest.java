package com.ym.yimin.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.DetailsWebActivity;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.activity.home.medical.MedicalActivity;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Home page jobs: banner and featured card, policy bulletins, news and anecdotes, medical page. */
public class HomeReadingTest extends AppTestBase {

    /** MainActivity on its default home tab, after the index call has filled the page. */
    static Activity home() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> rows(main.findViewById(R.id.center_recycler_view)) > 0);
        return main;
    }

    static int rows(View list) {
        RecyclerView rv = (RecyclerView) list;
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Clicks the row at the adapter position, laying the list out first. */
    static void clickRow(Activity activity, int listId, int position) {
        RecyclerView rv = activity.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static <T extends Activity> T open(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void bannerAndFeaturedCardOpenTheProject() {
        Activity main = home();
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        pager.getChildAt(0).performClick();
        Intent banner = nextStarted(main);
        assertEquals(MigrateDetailUI.class.getName(), banner.getComponent().getClassName());
        assertEquals("1", banner.getStringExtra("id"));

        clickRow(main, R.id.center_recycler_view, 0);
        Intent card = nextStarted(main);
        assertEquals(MigrateDetailUI.class.getName(), card.getComponent().getClassName());
        assertEquals("1", card.getStringExtra("id"));
        assertTrue(card.getBooleanExtra("isHome", false));
    }

    @Test
    public void policyBulletinsPageAndOpenOne() {
        Activity main = home();
        main.findViewById(R.id.vertical_view_pager);
        PolicyBulletinActivity list = open(new Intent(main, PolicyBulletinActivity.class), PolicyBulletinActivity.class);
        waitUntil(() -> rows(list.findViewById(R.id.recycler_view)) >= 3);
        clickRow(list, R.id.recycler_view, 0);
        Intent detail = nextStarted(list);
        assertEquals(DetailsWebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("type", 0));
    }

    @Test
    public void newsAndAnecdotesOpenTheirDetail() {
        Activity main = home();
        waitUntil(() -> rows(main.findViewById(R.id.bottom_recycler_view)) > 0);
        clickRow(main, R.id.bottom_recycler_view, 0);
        Intent news = nextStarted(main);
        assertEquals(DetailsWebActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("4", news.getStringExtra("id"));
        assertEquals(3, news.getIntExtra("type", 0));

        main.findViewById(R.id.more_tv).performClick();
        AnecdoteActivity anecdotes = open(nextStarted(main), AnecdoteActivity.class);
        waitUntil(() -> rows(anecdotes.findViewById(R.id.recycler_view)) >= 4);
        assertEquals("各国趣闻", text(anecdotes, R.id.title_bar_center_tv));
        clickRow(anecdotes, R.id.recycler_view, 1);
        Intent item = nextStarted(anecdotes);
        assertEquals("3", item.getStringExtra("id"));
        assertEquals(3, item.getIntExtra("type", 0));
    }

    @Test
    public void medicalPageIsStaticAndApplyCloses() {
        Activity main = home();
        clickRow(main, R.id.grid_recycler_view, 6);
        MedicalActivity medical = open(nextStarted(main), MedicalActivity.class);
        assertEquals("海外医疗", text(medical, R.id.title_bar_center_tv));
        medical.findViewById(R.id.tv_medical_apply).performClick();
        assertTrue(medical.isFinishing());
    }
}
