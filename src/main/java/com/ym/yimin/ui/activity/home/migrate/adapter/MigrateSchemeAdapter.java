/*
 * Shows each migration scheme with its fit score and a nested list of five requirement lines. Each
 * line is built from the scheme's coded answers through the get lookups below, and carries a flag
 * saying whether the applicant meets it. A tap on any nested line is forwarded to this adapter's
 * item click listener with the outer row's position, so the whole card acts as one clickable item.
 */
package com.ym.yimin.ui.activity.home.migrate.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.MigrateSchemeBean;
import com.ym.yimin.net.bean.MigrateSchemeItemBean;
import com.ym.yimin.net.bean.TestIssueBean;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.ProportionView;

import java.util.ArrayList;
import java.util.List;

public class MigrateSchemeAdapter extends BaseQuickAdapter<MigrateSchemeBean, BaseViewHolder> {
    List<TestIssueBean> list2;

    public MigrateSchemeAdapter(ArrayList<TestIssueBean> list2) {
        super(R.layout.item_migrate_shceme);
        this.list2 = list2;
    }

    @Override
    protected void convert(BaseViewHolder helper, MigrateSchemeBean item) {
        RecyclerView rv_desc = helper.getView(R.id.rv_desc);
        SchemeItemAdapter adapter = new SchemeItemAdapter();
        rv_desc.setLayoutManager(new LinearLayoutManager(mContext));
        // The order is fixed as country, purpose, residence, education, then funds, whatever order
        // the get methods appear in.
        List<MigrateSchemeItemBean> list = new ArrayList<>();
        list.add(new MigrateSchemeItemBean("国家地区", item.isRequire0fit(), R.mipmap.ic_ym_gj, item.getRequire0Country()));
        list.add(new MigrateSchemeItemBean("移民目的", item.isRequire2fit(), R.mipmap.ic_ym_md, get2(item.getRequire2())));
        list.add(new MigrateSchemeItemBean("居住要求", item.isRequire4fit(), R.mipmap.ic_ym_jz, get4(item.getRequire4())));
        list.add(new MigrateSchemeItemBean("最高学历", item.isRequire1fit(), R.mipmap.ic_ym_xl, get1(item.getRequire1())));
        list.add(new MigrateSchemeItemBean("资金要求", item.isRequire3fit(), R.mipmap.zijin, get3(item.getRequire3())));
        // The tag check stops the spacing decoration from piling up on recycled rows.
        if (rv_desc.getTag(R.id.rv_desc) == null) {
            rv_desc.addItemDecoration(new SpacesItemDecoration(R.dimen.y1, -1));
            rv_desc.setTag(R.id.rv_desc, Boolean.TRUE);
        }
        rv_desc.setAdapter(adapter);
        adapter.setNewData(list);
        ((ProportionView) helper.getView(R.id.pv_goal)).data(item.getRequirefitscore() / 100f);
        ((TextView) helper.getView(R.id.tv_goal)).setText(item.getRequirefitscore() + "");
        ((TextView) helper.getView(R.id.tv_shcheme)).setText(item.getName());
        // An item click listener must be set on this adapter before a tap, or the forwarding call
        // dereferences null. The inner adapter is passed as the first argument.
        adapter.setOnItemClickListener((adapter1, view, pos) -> getOnItemClickListener().onItemClick(adapter, view, helper.getAdapterPosition()));
    }

    /**
     * Maps an education index 0–4 to its label; any other value, such as 7, gives "".
     */
    String get1(int index) {
        return index == 0 ? "高中以下" : index == 1 ? "高中或中专" : index == 2 ? "大专" : index == 3 ? "本科或硕士" : index == 4 ? "博士" : "";
    }

    /**
     * Maps a purpose index 0–7 to its label; any other value gives "".
     */
    String get2(int index) {
        return index == 0 ? "子女教育" : index == 1 ? "海外生育" : index == 2 ? "养老储备" : index == 3 ? "出行便利" : index == 4 ? "海外置业" : index == 5 ? "投资理财" : index == 6 ? "旅游度假" : index == 7 ? "税务筹划" : "";
    }

    /**
     * Maps a funds index 0–5 to a range label; for example, 2 gives "300万-500万". Any other value
     * gives "".
     */
    String get3(int index) {
        return index == 0 ? "100万以内" : index == 1 ? "100万-300万" : index == 2 ? "300万-500万" : index == 3 ? "500万-1000万" : index == 4 ? "1000万-3000万" : index == 5 ? "3000万以上" : "";
    }

    /**
     * Maps a residence index 0–5 to its label; any other value gives "".
     */
    String get4(int index) {
        return index == 0 ? "不方便居住" : index == 1 ? "每年入境一次" : index == 2 ? "每年住7天" : index == 3 ? "每年住30天" : index == 4 ? "每年住半年" : index == 5 ? "累计住满2年" : "";
    }

    /**
     * Maps a language index 0–4 to its label; any other value gives "".
     */
    String get5(int index) {
        return index == 0 ? "完全不会" : index == 1 ? "大学英语4级以下" : index == 2 ? "大学英语6级" : index == 3 ? "大学英语6级优秀" : index == 4 ? "专业英语8级" : "";
    }
}
