/*
 * Drives the points-activity screen: two scrolling notice lines, the user's avatar with a
 * current-points progress bar, and a grouped list of up to six item categories fetched through
 * ActiveApi. loadData only fetches the points-rule text. Becoming visible triggers the index
 * request while consultBean is still null, and a points refresh every time. The index response is
 * flattened into title rows that hold item sub-rows. Clicks route on the runtime class of the
 * wrapped bean. EventBus is registered in initVariables and unregistered in onDestroyView, and its
 * avatar and logout events decide whether the next points refresh reloads the avatar.
 */
package com.ym.yimin.ui.activity.active.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.events.AvatarEvent;
import com.ym.yimin.events.OutLoginEvent;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.ActiveApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CampBean;
import com.ym.yimin.net.bean.ClassicBean;
import com.ym.yimin.net.bean.ConsultBean;
import com.ym.yimin.net.bean.ConsultItemBean;
import com.ym.yimin.net.bean.ConsultTitleBean;
import com.ym.yimin.net.bean.EarnIntegralBean;
import com.ym.yimin.net.bean.HousePropertyBean;
import com.ym.yimin.net.bean.MigrateProjectBean;
import com.ym.yimin.net.bean.SigningCenterBean;
import com.ym.yimin.net.bean.StudyBean;
import com.ym.yimin.ui.activity.active.ActiveMoreActivity;
import com.ym.yimin.ui.activity.active.EarnIntegralActivity;
import com.ym.yimin.ui.activity.active.adapter.ActiveAdapter;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.home.camp.CampDetailsActivity;
import com.ym.yimin.ui.activity.home.house.HousePropertyDetailsActivity;
import com.ym.yimin.ui.activity.home.investigate.ClassicDetailsActivity;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;
import com.ym.yimin.ui.activity.home.signing.SigningDetailsActivity;
import com.ym.yimin.ui.activity.home.study.StudyApplyDetailsActivity;
import com.ym.yimin.ui.dialog.IntegralRuleDialog;
import com.ym.yimin.ui.dialog.ShareDialog;
import com.ym.yimin.ui.listener.OnFragmentIsVisibleListener;
import com.ym.yimin.ui.model.GlideCircleTransform;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.VerticalTextView;
import com.ym.yimin.utils.BarUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActiveFragment extends BaseFragment implements OnFragmentIsVisibleListener {
    @BindView(R.id.title_bar_center_tv)                 TextView titleBarCenterTv;
    @BindView(R.id.title_bar_right_tv)                  TextView titleBarRightTv;
    @BindView(R.id.title_bar_lin)                       LinearLayout titleBarLin;
    @BindView(R.id.top_notice_tv)                       VerticalTextView topNoticeTv;
    @BindView(R.id.top_notice_lin)                      LinearLayout topNoticeLin;
    @BindView(R.id.avatar_img)                          ImageView avatarImg;
    @BindView(R.id.tips_tv)                             View tipsTv;
    @BindView(R.id.progress_bar)                        ProgressBar progressBar;
    @BindView(R.id.progress_number_tv)                  TextView progressNumberTv;
    @BindView(R.id.max_number_tv)                       TextView maxNumberTv;
    @BindView(R.id.recycler_view)                       RecyclerView recyclerView;
    @BindView(R.id.bottom_notice_tv)                    VerticalTextView bottomNoticeTv;
    @BindView(R.id.bottom_notice_lin)                   LinearLayout bottomNoticeLin;

    private ActiveApi activeApi;
    private ArrayList<MultiItemEntity> list;
    private ActiveAdapter adapter;
    /**
     * Starts true so the first successful points response loads the avatar, and is cleared after
     * each successful response. An AvatarEvent sets it, and logout turns it back on.
     */
    private boolean isUpdateAvatar = true;
    /**
     * Stays null until integralRuleApi succeeds; ruleClick passes whatever is held at tap time.
     */
    private String integralRuleStr;
    /**
     * Null means the index has not loaded yet, and onIsVisibleToUser requests it only in that
     * state; once set, later visits just restart the notice scrolling.
     */
    private ConsultBean consultBean;

    @Override
    protected void initVariables() {
        // Registering here pairs with the unregister in onDestroyView, so the two @Subscribe
        // handlers only receive events between those calls.
        EventBus.getDefault().register(this);
        list = new ArrayList<>();
        activeApi = new ActiveApi(mActivity);
        // The adapter is built on this same list instance, which is why activeIndexApi can clear
        // and refill the list and then only notify the adapter.
        adapter = new ActiveAdapter(list);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_active;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin,mActivity);
        titleBarCenterTv.setText("揽分活动");
        titleBarRightTv.setText("去赚积分");
        titleBarRightTv.setVisibility(View.VISIBLE);
        titleBarRightTv.setTextColor(getResources().getColor(R.color.colorYellow));

        // Hands this fragment to setIsVisibleListener, whose callback onIsVisibleToUser is what
        // starts the index and points requests.
        setIsVisibleListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Adds spacing of dimension y34 between rows, with setFirstTopSpace(true) also spacing
        // above the first row.
        recyclerView.addItemDecoration(new SpacesItemDecoration(R.dimen.y34,-1).setFirstTopSpace(true));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // View type 2 rows are ConsultItemBean wrappers built by setListData. The wrapped
                // bean's class picks the detail screen, and a bean matching none of the six
                // classes starts nothing.
                if (adapter.getItemViewType(position) == 2){
                    Bundle bundle = new Bundle();
                    Object itemBean = ((ConsultItemBean)adapter.getItem(position)).getData();
                    if (itemBean instanceof SigningCenterBean){
                        bundle.putString("id", ((SigningCenterBean)itemBean).getId());
                        startActivityClass(bundle,SigningDetailsActivity.class);
                    }else if (itemBean instanceof MigrateProjectBean){
                        // This id goes through String.valueOf because every branch puts the extra
                        // as a String under the key "id".
                        bundle.putString("id", String.valueOf(((MigrateProjectBean)itemBean).getId()));
                        startActivityClass(bundle,MigrateDetailUI.class);
                    }else if (itemBean instanceof CampBean){
                        bundle.putString("id", ((CampBean)itemBean).getId());
                        startActivityClass(bundle,CampDetailsActivity.class);
                    }else if (itemBean instanceof HousePropertyBean){
                        bundle.putString("id", ((HousePropertyBean)itemBean).getId());
                        startActivityClass(bundle,HousePropertyDetailsActivity.class);
                    }else if (itemBean instanceof ClassicBean){
                        bundle.putString("id", ((ClassicBean)itemBean).getId());
                        startActivityClass(bundle,ClassicDetailsActivity.class);
                    }else if (itemBean instanceof StudyBean){
                        bundle.putString("id", ((StudyBean)itemBean).getId());
                        startActivityClass(bundle,StudyApplyDetailsActivity.class);
                    }
                }
            }

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.more_tv: //更多
                        // Type 1 rows are the ConsultTitleBean headers. Their stored type (1 to 6,
                        // from setListData) tells ActiveMoreActivity which category to list.
                        if (adapter.getItemViewType(position) == 1){
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", ((ConsultTitleBean)adapter.getItem(position)).getType());
                            startActivityClass(bundle,ActiveMoreActivity.class);
                        }
                        break;
                    case R.id.share_tv: //分享
                        // Share uses the same class dispatch as item clicks, but reads name and
                        // cover instead of id.
                        if (adapter.getItemViewType(position) == 2){
                            String shareTitle = null;
                            String shareCover = null;
                            Object itemBean = ((ConsultItemBean)adapter.getItem(position)).getData();
                            if (itemBean instanceof SigningCenterBean){
                                shareTitle = ((SigningCenterBean)itemBean).getName();
                                shareCover = ((SigningCenterBean)itemBean).getCover();
                            }else if (itemBean instanceof MigrateProjectBean){
                                shareTitle = ((MigrateProjectBean)itemBean).getName();
                                shareCover = ((MigrateProjectBean)itemBean).getCover();
                            }else if (itemBean instanceof CampBean){
                                shareTitle = ((CampBean)itemBean).getName();
                                shareCover = ((CampBean)itemBean).getCover();
                            }else if (itemBean instanceof HousePropertyBean){
                                shareTitle = ((HousePropertyBean)itemBean).getName();
                                shareCover = ((HousePropertyBean)itemBean).getCover();
                            }else if (itemBean instanceof ClassicBean){
                                shareTitle = ((ClassicBean)itemBean).getName();
                                shareCover = ((ClassicBean)itemBean).getCover();
                            }else if (itemBean instanceof StudyBean){
                                shareTitle = ((StudyBean)itemBean).getName();
                                shareCover = ((StudyBean)itemBean).getCover();
                            }
                            // Title and cover stay null when the bean matches none of the six
                            // classes, and the dialog is still shown with them.
                            new ShareDialog(mActivity,shareTitle,null,shareCover).show();
                        }
                        break;
                }
            }
        });

        initVerticalTextView(topNoticeTv);
        initVerticalTextView(bottomNoticeTv);
    }

    @Override
    protected void loadData() {
        integralRuleApi();
    }

    private void initVerticalTextView(VerticalTextView verticalTv){
        // Both notice lines get identical text styling, a still time of 6000 and an animation time
        // of 300.
        verticalTv.setText(getResources().getDimensionPixelSize(R.dimen.x43), 0, getResources().getColor(R.color.colorGrey65));
        verticalTv.setTextStillTime(6000);
        verticalTv.setAnimTime(300);
    }
    /*************************************** 数据加载 start ***************************************/
    private void activeIndexApi(){
        // The loading indicator is dismissed on every response, whether it succeeded or not.
        activeApi.showLoading();
        activeApi.activeIndexApi(new RxView<ConsultBean>() {
            @Override
            public void onResponse(boolean b, BussData<ConsultBean> bussData, String s) {
                activeApi.dismissLoading();
                // A failed response leaves the list and notices exactly as they were.
                if (b){
                    consultBean = bussData.getBussData();

                    topNoticeTv.setTextList(consultBean.getTaskmsgs());
                    bottomNoticeTv.setTextList(consultBean.getOrdermsgs());
                    // Scrolling is decided from current visibility, because the response can
                    // arrive after the fragment has been hidden.
                    autoNotice();

                    // Clearing first keeps a repeated load from duplicating sections.
                    list.clear();
                    // The call order fixes the section order, and empty categories are skipped.
                    // For example, if the visa list is empty, the headers run with types 1, 3, 4,
                    // 5, 6.
                    setListData(1,"移民项目",consultBean.getMigrates());
                    setListData(2,"签约中心",consultBean.getVisas());
                    setListData(3,"海外房产",consultBean.getHosues());
                    setListData(4,"冬夏令营",consultBean.getCamps());
                    setListData(5,"定制考察",consultBean.getLines());
                    setListData(6,"海外留学",consultBean.getStudys());
                    adapter.notifyDataSetChanged();
                    // expandAll runs after the notify so that every header's sub-items appear as
                    // rows below it.
                    adapter.expandAll();
                }
            }
        });
    }
    /**
     * Adds one header per non-empty category and wraps each datum as a sub-item. For example,
     * three camps give one type 4 header with three ConsultItemBean children. A null or empty list
     * adds nothing.
     */
    private <T> void setListData(int type, String title, ArrayList<T> datas){
        if (datas != null && datas.size() != 0){
            ConsultTitleBean titleBean = new ConsultTitleBean();
            titleBean.setType(type);
            titleBean.setTitle(title);
            for (T bean: datas) {
                ConsultItemBean<T> itemBean = new ConsultItemBean<>();
                itemBean.setData(bean);
                titleBean.addSubItem(itemBean);
            }
            list.add(titleBean);
        }
    }
    private void earnIntegralDetailApi(){
        activeApi.earnIntegralDetailApi(new RxView<EarnIntegralBean>() {
            @Override
            public void onResponse(boolean b, BussData<EarnIntegralBean> bussData, String s) {
                if (b){
                    // Only reloads the avatar while the flag is set, so routine refreshes keep the
                    // current image.
                    if (isUpdateAvatar){
                        GlideApp.with(mActivity)
                                .load(bussData.getBussData().getUserAvatar())
                                .error(R.mipmap.icon_default_avatar)
                                .placeholder(R.mipmap.icon_default_avatar)
                                .transform(new GlideCircleTransform())
                                .into(avatarImg);
                    }
                    isUpdateAvatar = false;

                    // The current point value fills both the number text and the progress bar
                    // position; the empty-string concatenation turns it into text.
                    progressNumberTv.setText(""+bussData.getBussData().getCurrentpoint());
                    progressBar.setProgress(bussData.getBussData().getCurrentpoint());
                }
            }
        });
    }
    private void integralRuleApi(){
        activeApi.integralRuleApi(new RxView<String>() {
            @Override
            public void onResponse(boolean b, BussData<String> bussData, String s) {
                if (b){
                    integralRuleStr = bussData.getBussData();
                }
            }
        });
    }

    /*************************************** 数据加载 end ***************************************/

    /*************************************** 点击事件 start ***************************************/
    @OnClick(R.id.title_bar_right_tv)
    public void rightClick() {
        // Opens the earn-points screen from the title bar's right text.
        startActivityClass(EarnIntegralActivity.class);
    }
    @OnClick(R.id.integral_rule_lin)
    public void ruleClick() {
        // A tap before the rule request succeeds passes null to the dialog.
        new IntegralRuleDialog(mActivity,integralRuleStr).show();
    }
    /*************************************** 点击事件 end ***************************************/

    @Override
    public void onIsVisibleToUser(boolean isVisibleToUser) {
        // While the index is missing it is loaded, which also starts scrolling through autoNotice.
        // After that, only scrolling is restarted. Points are refreshed on every visible call.
        if (isVisibleToUser){
            if (consultBean == null){
                activeIndexApi();
            }else {
                topNoticeTv.startAutoScroll();
                bottomNoticeTv.startAutoScroll();
            }
            earnIntegralDetailApi();
        }else {
            // autoNotice reads the isVisibleToUser field rather than this parameter.
            autoNotice();
        }
    }
    private void autoNotice(){
        if (isVisibleToUser){
            topNoticeTv.startAutoScroll();
            bottomNoticeTv.startAutoScroll();
        }else {
            topNoticeTv.stopAutoScroll();
            bottomNoticeTv.stopAutoScroll();
        }
    }

    /*************************************** EventBus start ***************************************/
    @Subscribe
    public void onAvatarEvent(AvatarEvent event) {
        // The event's flag decides whether the next successful points response reloads the avatar.
        isUpdateAvatar = event.isUpdate();
    }
    @Subscribe
    public void onOutLoginEvent(OutLoginEvent event) {
        // Resets the avatar view to the circular default image used as placeholder and error, and
        // re-arms the flag so the next points refresh loads the avatar again.
        GlideApp.with(mActivity)
                .load("")
                .error(R.mipmap.icon_default_avatar)
                .placeholder(R.mipmap.icon_default_avatar)
                .centerCrop()
                .transform(new GlideCircleTransform())
                .into(avatarImg);
        isUpdateAvatar = true;
    }
    /*************************************** EventBus end ***************************************/

    @Override
    public void onResume() {
        // The visibility field is set before super.onResume runs.
        isVisibleToUser = true;
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This unregister matches the register in initVariables.
        EventBus.getDefault().unregister(this);
    }
}
