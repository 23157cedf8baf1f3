/*
 * Builds the "My" tab: each time the fragment becomes visible it requests user info, points and
 * counselor info, then fills the header, the coupon card, the points bar and a role-specific menu
 * grid. The user-info response decides the role code `roll`, which picks the menu entries in
 * initMenu; initClick then maps each entry's id to a screen or dialog. For salesmen a second chain
 * runs, cmsLogin then cmsUserInfo, which overwrites the shown id. The fields bean, roll,
 * counselorInfoBean and isUpdateAvatar are shared between the network callbacks and the click
 * handlers. EventBus registration in initVariables is paired with unregistration in onDestroyView.
 */
package com.ym.yimin.ui.activity.my.fragment;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.events.AvatarEvent;
import com.ym.yimin.events.OutLoginEvent;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.ActiveApi;
import com.ym.yimin.net.api.LoginApi;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.CmsUserBean;
import com.ym.yimin.net.bean.CounselorInfoBean;
import com.ym.yimin.net.bean.EarnIntegralBean;
import com.ym.yimin.net.bean.UserInfoBean;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.home.signing.SigningCenterActivity;
import com.ym.yimin.ui.activity.my.FeedbackActivity;
import com.ym.yimin.ui.activity.my.LoginCustomUI;
import com.ym.yimin.ui.activity.my.MyCrmUI;
import com.ym.yimin.ui.activity.my.MyEvaluationUI;
import com.ym.yimin.ui.activity.my.MyJourneyUI;
import com.ym.yimin.ui.activity.my.MySaveUI;
import com.ym.yimin.ui.activity.my.ReservationListUI;
import com.ym.yimin.ui.activity.my.SettingUI;
import com.ym.yimin.ui.activity.my.TrainCheckUI;
import com.ym.yimin.ui.activity.my.UiEntity;
import com.ym.yimin.ui.activity.my.UserInfoUI;
import com.ym.yimin.ui.activity.my.WorkProjectUI;
import com.ym.yimin.ui.activity.my.adapter.MyMenuAdapter;
import com.ym.yimin.ui.activity.my.address.MyAddressActivity;
import com.ym.yimin.ui.activity.my.commission.MyCommissionActivity;
import com.ym.yimin.ui.activity.my.integral.MyIntegralUI;
import com.ym.yimin.ui.activity.my.message.MessageActivity;
import com.ym.yimin.ui.activity.my.order.MyOrderUI;
import com.ym.yimin.ui.activity.my.recommend.MyRecommendActivity;
import com.ym.yimin.ui.activity.my.recommend.RecommendDetailUI;
import com.ym.yimin.ui.calendar.ScheduleActivity;
import com.ym.yimin.ui.dialog.ConsultDialog;
import com.ym.yimin.ui.dialog.HintDialog;
import com.ym.yimin.ui.dialog.MyCounselorDialog;
import com.ym.yimin.ui.listener.OnFragmentIsVisibleListener;
import com.ym.yimin.ui.model.GlideCircleTransform;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.model.TextViewManager;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself as its own visibility listener in initViews, so onIsVisibleToUser drives all
 * data refreshes.
 */
public class MyFragment extends BaseFragment implements OnFragmentIsVisibleListener{

    @BindView(R.id.iv_header)
    ImageView iv_header;

    @BindView(R.id.v_white_bg)
    View v_white_bg;
    @BindView(R.id.iv_white_bg)
    ImageView iv_white_bg;
    @BindView(R.id.iv_top_bg)
    ImageView iv_top_bg;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_overdue)
    TextView tv_overdue;
    @BindView(R.id.tv_activation)
    TextView tv_activation;
    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv_menu)
    NoScrollVerticallyRecyclerView rv_menu;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.tv_integration)
    TextView tv_integration;
    @BindView(R.id.tv_integration2)
    TextView tv_integration2;

    /**
     * The adapter and the click handler share this one list instance: initMenu clears and refills
     * it in place, and item clicks index it by adapter position, so both always see the same
     * order.
     */
    MyMenuAdapter adapter;
    ArrayList<UiEntity> list;

    LoginApi loginApi;
    MyApi myApi;
    ActiveApi activeApi;

    /**
     * Null until the first successful user-info response; the header click checks for null before
     * using it.
     */
    UserInfoBean bean;
    CounselorInfoBean counselorInfoBean;

    /**
     * Role code: 1 member, 2 signmember, 3 partner, 4 salesman. If userrole matches none of these
     * and the user is not a salesman, the previous value (initially 1) is kept.
     */
    int roll = 1;
    /**
     * Menu ids are final int constants so they can serve as case labels in initClick; each
     * UiEntity carries one of them as its id.
     */
    final int menu_yy = 1;
    final int menu_gw = 2;
    final int menu_xc = 3;
    final int menu_tj = 4;
    final int menu_xx = 5;
    final int menu_dz = 6;
    final int menu_fk = 7;
    final int menu_zbxm = 8;
    final int menu_dldz = 9;
    final int menu_tdxq = 16;
    final int menu_yj = 17;
    final int menu_crm = 18;
    final int menu_pbb = 19;
    final int menu_pxkh = 20;
    final int menu_st = 21;

    @Override
    protected void initVariables() {
        // Paired with the unregister call in onDestroyView; the two @Subscribe methods below
        // receive events only while registered.
        EventBus.getDefault().register(this);
        loginApi = new LoginApi(mActivity);
        myApi = new MyApi(mActivity);
        activeApi = new ActiveApi(mActivity);
        list = new ArrayList<>();
        adapter = new MyMenuAdapter(list);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initViews() {

        // Two-column grid; SpacesItemDecoration spaces the items using the y39 dimension.
        rv_menu.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rv_menu.addItemDecoration(new SpacesItemDecoration(R.dimen.y39, -1));
        rv_menu.setAdapter(adapter);

        // The loading indicator shown here is dismissed in the getUserInfo response, on success or
        // failure.
        loginApi.showLoading();
        setIsVisibleListener(this);

        // Title bar height is the fixed y130 dimension plus the status bar height.
        titleBar.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.y130) + BarUtils.getStatusBarHeight(mActivity);

        // Blur layer and title start fully transparent; the scroll listener below raises their
        // alpha as the page scrolls.
        blurView.setAlpha(0);
        titleTv.setAlpha(0);

        blurView.setBlurredView(sv);
        sv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // setBlurMove receives the top background's measured height and the current scroll
                // offset; the title then copies the blur view's alpha, so both fade in together.
                blurView.setBlurMove(iv_top_bg.getMeasuredHeight(), scrollY);
                titleTv.setAlpha(blurView.getAlpha());
            }
        });

    }

    /**
     * Starts true so the first user-info response loads the avatar; it is cleared after every
     * successful response, so later refreshes skip reloading unless an AvatarEvent or a logout
     * sets it again.
     */
    private boolean isUpdateAvatar = true;

    @Subscribe
    public void onAvatarEvent(AvatarEvent event) {
        isUpdateAvatar = event.isUpdate();
    }

    @Subscribe
    public void onOutLoginEvent(OutLoginEvent event) {

        // On logout the header is reset to the default circular advisory image, and the flag is
        // set so the next login's avatar is loaded.
        GlideApp.with(mActivity)
                .load("")
                .error(R.mipmap.home_advisory)
                .placeholder(R.mipmap.home_advisory)
                .centerCrop()
                .transform(new GlideCircleTransform())
                .into(iv_header);
        isUpdateAvatar = true;
    }

    @Override
    public void onIsVisibleToUser(boolean isVisibleToUser) {
        // Every time the fragment becomes visible, all three requests run again; nothing is
        // refreshed when it becomes hidden.
        if (isVisibleToUser) {
            getUserInfo();
            earnIntegralDetailApi();
            getCounselorInfo();
        }
    }

    void getUserInfo() {

        loginApi.getUserInfo(new RxView<UserInfoBean>() {
            public void onResponse(boolean isSuccess, BussData<UserInfoBean> data, String msg) {
                loginApi.dismissLoading();
                if (isSuccess) {
                    // The user id, prefixed with an empty string to make it a String, becomes the
                    // alias passed to MainActivity.setAlias.
                    MainActivity.setAlias("" + data.getBussData().id);
                    bean = data.getBussData();

                    tv_name.setText(bean.nickname);
                    // Invite code is the id left-padded with zeros to four characters, e.g. id "7"
                    // shows as "0007".
                    tv_invite.setText(addZeroForNum(bean.id,4));

                    if (isUpdateAvatar)
                        GlideApp.with(mActivity)
                                .load(bean.avatar)
                                .error(R.mipmap.home_advisory)
                                .placeholder(R.mipmap.home_advisory)
                                .centerCrop()
                                .transform(new GlideCircleTransform())
                                .into(iv_header);
                    isUpdateAvatar = false;

                    MyApplication.setUserInfoBean(bean);

                    // The salesman flag is checked first, so it overrides userrole; only salesmen
                    // start the CMS login chain.
                    if (data.getBussData().issalesman) {
                        roll = 4;
                        cmsLogin();
                    } else if ("member".equals(data.getBussData().userrole)) {
                        roll = 1;
                    } else if ("signmember".equals(data.getBussData().userrole)) {
                        roll = 2;
                    } else if ("partner".equals(data.getBussData().userrole)) {
                        roll = 3;
                    }

                    // Coupon card states: no coupon or an invalid coupon that cannot be activated
                    // shows the plain white background; an invalid but activatable coupon shows a
                    // gray "立即激活" button; a valid coupon shows a blue "立即使用" button. The button
                    // text is later read by activation() to choose its action.
                    if (bean.coupon != null) {
                        v_white_bg.setVisibility(View.GONE);
                        iv_white_bg.setVisibility(View.VISIBLE);
                        tv_coupon.setVisibility(View.VISIBLE);
                        tv_overdue.setVisibility(View.VISIBLE);
                        tv_activation.setVisibility(View.VISIBLE);

                        tv_coupon.setText(bean.coupon.discounttext);
                        // Expiry text needs both a valid coupon and days remaining, e.g. isvalid
                        // true and remaindays 3 gives "3天后过期"; isvalid true with remaindays 0
                        // gives "已过期".
                        if (bean.coupon.isvalid && bean.coupon.remaindays > 0) {
                            tv_overdue.setText(bean.coupon.remaindays + "天后过期");
                        } else {
                            tv_overdue.setText("已过期");
                        }
                        if (!bean.coupon.isvalid && bean.coupon.canactive) {
                            tv_activation.setText("立即激活");
                            tv_activation.setTextColor(getResources().getColor(R.color.colorGreyMedium));
                            tv_activation.setBackgroundResource(R.drawable.selector_gray_button_bg);
                            tv_activation.setEnabled(true);
                        } else if (!bean.coupon.isvalid && !bean.coupon.canactive) {
                            v_white_bg.setVisibility(View.VISIBLE);
                            iv_white_bg.setVisibility(View.GONE);
                            tv_coupon.setVisibility(View.GONE);
                            tv_overdue.setVisibility(View.GONE);
                            tv_activation.setVisibility(View.GONE);
                        } else if (bean.coupon.isvalid) {
                            tv_activation.setText("立即使用");
                            tv_activation.setTextColor(getResources().getColor(R.color.colorWhite));
                            tv_activation.setBackgroundResource(R.drawable.selector_blue_button_bg);
                            tv_activation.setEnabled(true);
                        }
                    }else{
                        v_white_bg.setVisibility(View.VISIBLE);
                        iv_white_bg.setVisibility(View.GONE);
                        tv_coupon.setVisibility(View.GONE);
                        tv_overdue.setVisibility(View.GONE);
                        tv_activation.setVisibility(View.GONE);
                    }

                    // Stores the account id and role code; a salesman's later CMS id replaces
                    // bean.id but not this stored userId.
                    SharedPreferencesUtils.setParam("userId", bean.id);
                    SharedPreferencesUtils.setParam("roll", roll);

                    // Menu items and the click listener are rebuilt on every successful response,
                    // so a role change takes effect on the next refresh.
                    initMenu(bean.existsMessage);
                    initClick();
                }
            }
        });
    }

    private void earnIntegralDetailApi() {
        // The current point total drives both the label and the progress value; the drawable
        // switches at 100, e.g. 80 points uses the "left" yellow drawable with progress 80, while
        // 150 uses the plain yellow drawable.
        activeApi.earnIntegralDetailApi(new RxView<EarnIntegralBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<EarnIntegralBean> data, String msg) {
                if (isSuccess) {
                    tv_integration.setText(data.getBussData().getCurrentpoint()+"");
                    if (data.getBussData().getCurrentpoint() < 100) {
                        progress_bar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_drawable_yellow_left));
                    } else {
                        progress_bar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_drawable_yellow));
                    }
                    progress_bar.setProgress(data.getBussData().getCurrentpoint());
                }
            }
        });
    }

    void getCounselorInfo() {
        // A failed request leaves any earlier counselor in place; if none was ever loaded, the
        // counselor menu item shows a toast instead of the dialog.
        loginApi.getCounselorInfo(new RxView<CounselorInfoBean>() {
            public void onResponse(boolean isSuccess, BussData<CounselorInfoBean> data, String msg) {
                if (isSuccess) {
                    counselorInfoBean = data.getBussData();
                }
            }
        });
    }

    void cmsLogin() {
        // The CMS session id is stored under "sessionId2" before cmsUserInfo runs, and cmsUserInfo
        // is called only when this login succeeds.
        myApi.cmsLogin(new RxView<String>() {
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                if (isSuccess) {
                    SharedPreferencesUtils.setParam("sessionId2", data.getBussData());
                    cmsUserInfo();
                }
            }
        });
    }

    void cmsUserInfo() {
        myApi.cmsUserInfo("", new RxView<CmsUserBean>() {
            public void onResponse(boolean isSuccess, BussData<CmsUserBean> data, String msg) {
                if (isSuccess) {
                    // Replaces the id on the shared bean with the CMS user id, so the header click
                    // later passes this id to UserInfoUI. For salesmen this is the only place
                    // tv_vip gets its text, because initMenu sets just the icon for roll 4.
                    bean.id = data.getBussData().getId() + "";
                    tv_vip.setText("业务员：" + addZeroForNum(bean.id,4));
                }
            }
        });
    }

    /**
     * 菜单
     */
    public void initMenu(boolean hasMsg) {
        // Clearing first keeps repeated refreshes from appending duplicate items.
        list.clear();

        if (roll == 1) {
            tv_vip.setText("会员");
            TextViewManager.setTextDrawable(tv_vip, R.mipmap.ic_my_vip_d, TextViewManager.DRAWABLE_LEFT);

            list.add(new UiEntity(menu_yy, "我的预约", R.mipmap.ic_my_yy));
            list.add(new UiEntity(menu_gw, "我的顾问", R.mipmap.ic_my_gw));
            list.add(new UiEntity(menu_xc, "我的行程", R.mipmap.ic_my_xc));
            list.add(new UiEntity(menu_tj, "我的推荐", R.mipmap.ic_my_tj));
        } else if (roll == 2) {
            tv_vip.setText("签约会员");
            TextViewManager.setTextDrawable(tv_vip, R.mipmap.ic_my_vip_a, TextViewManager.DRAWABLE_LEFT);

            list.add(new UiEntity(menu_yy, "我的预约", R.mipmap.ic_my_yy));
            list.add(new UiEntity(menu_zbxm, "在办项目", R.mipmap.ic_my_zbxm));
            list.add(new UiEntity(menu_xc, "我的行程", R.mipmap.ic_my_xc));
            list.add(new UiEntity(menu_tj, "我的推荐", R.mipmap.ic_my_tj));
            list.add(new UiEntity(menu_dldz, "登录定制", R.mipmap.ic_my_dldz));
            list.add(new UiEntity(menu_gw, "我的顾问", R.mipmap.ic_my_gw));
        } else if (roll == 3) {
            tv_vip.setText("合伙人");
            TextViewManager.setTextDrawable(tv_vip, R.mipmap.ic_my_vip_b, TextViewManager.DRAWABLE_LEFT);

            list.add(new UiEntity(menu_tdxq, "荐单详情", R.mipmap.ic_my_tdxq));
            list.add(new UiEntity(menu_yj, "我的佣金", R.mipmap.ic_my_yj));
            list.add(new UiEntity(menu_yy, "我的预约", R.mipmap.ic_my_yy));
            list.add(new UiEntity(menu_zbxm, "在办项目", R.mipmap.ic_my_zbxm));
            list.add(new UiEntity(menu_tj, "我的推荐", R.mipmap.ic_my_tj));
        } else if (roll == 4) {
            // No label is set here; cmsUserInfo supplies the salesman text once its request
            // succeeds.
            TextViewManager.setTextDrawable(tv_vip, R.mipmap.ic_my_vip_c, TextViewManager.DRAWABLE_LEFT);

            list.add(new UiEntity(menu_yj, "我的佣金", R.mipmap.ic_my_yj));
            list.add(new UiEntity(menu_crm, "我的CRM", R.mipmap.ic_my_crm));
            list.add(new UiEntity(menu_pbb, "排班表", R.mipmap.ic_my_pbb));
            list.add(new UiEntity(menu_pxkh, "培训考核", R.mipmap.ic_pxkh));
            list.add(new UiEntity(menu_yy, "我的预约", R.mipmap.ic_my_yy));
            list.add(new UiEntity(menu_xc, "我的行程", R.mipmap.ic_my_xc));
            list.add(new UiEntity(menu_tj, "我的推荐", R.mipmap.ic_my_tj));
            list.add(new UiEntity(menu_zbxm, "在办项目", R.mipmap.ic_my_zbxm));
        }
        // Message center, address and settings are appended for every role; the message item shows
        // the flag from existsMessage.
        list.add(new UiEntity(menu_xx, "消息中心", R.mipmap.ic_my_xx).setMsg(hasMsg));
        list.add(new UiEntity(menu_dz, "我的地址", R.mipmap.ic_my_dz));
        list.add(new UiEntity(menu_st, "设置", R.mipmap.ic_my_st));

        adapter.setNewData(list);
    }

    private void initClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Dispatch is by the item's stored menu id rather than its position, so each
                // role's item order in initMenu can differ; unknown ids fall through to default
                // and do nothing.
                switch (list.get(position).getId()) {
                    default:
                        break;
                    case menu_yy:
                        startActivityClass(ReservationListUI.class);
                        break;
                    case menu_gw:
                        // Counselor info comes from getCounselorInfo; return and break have the
                        // same effect here since nothing follows the switch.
                        if (counselorInfoBean == null) {
                            ToastUtils.showShort("暂无顾问");
                            return;
                        }
                        MyCounselorDialog dialog = new MyCounselorDialog(mActivity, counselorInfoBean);
                        dialog.show();

                        break;
                    case menu_xc:

                        // Without a trip file only a toast appears; otherwise the file and its key
                        // are passed to the journey screen.
                        if (bean.tirpfile == null) {
                            ToastUtils.showShort("暂无行程");
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("file",bean.tirpfile);
                        bundle.putString("key",bean.tirpfilekey);
                        startActivityClass(bundle, MyJourneyUI.class);
                        break;
                    case menu_tj:

                        startActivityClass(MyRecommendActivity.class);
                        break;
                    case menu_xx:

                        startActivityClass(MessageActivity.class);
                        break;
                    case menu_dz:

                        startActivityClass(MyAddressActivity.class);
                        break;
                    case menu_fk:

                        startActivityClass(FeedbackActivity.class);
                        break;
                    case menu_zbxm:

                        startActivityClass(WorkProjectUI.class);
                        break;
                    case menu_dldz:

                        // Users without scheme access get a hint dialog whose confirm button opens
                        // a consult dialog with outtype "other".
                        if (bean.canAccessScheme) {
                            startActivityClass(LoginCustomUI.class);
                        } else {
                            new HintDialog(getActivity()).setInfo("此项服务只有投资移民客户免费开放")
                                    .setSure("我要付费申请此项服务").setCallBack(new HintDialog.CallBack() {
                                @Override
                                public void back() {
                                    CallbackBody body = new CallbackBody();
                                    body.setOuttype("other");
                                    new ConsultDialog(mActivity, body).show();
                                }
                            }).show();
                        }
                        break;
                    case menu_tdxq:

                        startActivityClass(RecommendDetailUI.class);
                        break;
                    case menu_yj:

                        startActivityClass(MyCommissionActivity.class);
                        break;
                    case menu_crm:

                        startActivityClass(MyCrmUI.class);
                        break;
                    case menu_pbb:

                        startActivityClass(ScheduleActivity.class);
                        break;
                    case menu_pxkh:

                        startActivityClass(TrainCheckUI.class);
                        break;
                    case menu_st:

                        startActivityClass(SettingUI.class);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.tv_my_test)
    void myTestClick() {
        startActivityClass(MyEvaluationUI.class);
    }

    @OnClick(R.id.tv_my_save)
    void mySaveClick() {
        startActivityClass(MySaveUI.class);
    }

    @OnClick(R.id.tv_my_integration)
    void myIntegralClick() {
        startActivityClass(MyIntegralUI.class);
    }

    @OnClick(R.id.tv_my_order)
    void myOrderClick() {
        startActivityClass(MyOrderUI.class);
    }

    /**
     * Tapping the name behaves exactly like tapping the avatar.
     */
    @OnClick(R.id.tv_name)
    void userInfoClick1() {
        userInfoClick();
    }

    @OnClick(R.id.iv_header)
    void userInfoClick() {

        // Before the first successful user-info response the click does nothing. Salesmen get the
        // fixed label "业务员" instead of the tv_vip text, which for them also contains the padded
        // id.
        if (bean != null) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("data", bean);

            if (roll == 4) {

                bundle.putString("roll_str", "业务员");
            } else {
                bundle.putString("roll_str", tv_vip.getText().toString());
            }

            startActivityClass(bundle, UserInfoUI.class);
        }
    }

    @OnClick(R.id.tv_invite_crop)
    void crop() {
        // The invite code shown in the header is copied; while it is still empty nothing is copied
        // and no toast is shown.
        String content = tv_invite.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(mActivity.CLIPBOARD_SERVICE);
            cmb.setText(content);
            ToastUtils.showShort("我的邀请码[" + content + "]复制成功");
        }
    }

    @OnClick(R.id.tv_activation)
    void activation() {

        // The button label doubles as coupon state: "立即激活" asks for confirmation and calls active,
        // any other label opens the signing center.
        if ("立即激活".equals(tv_activation.getText().toString().trim())) {

            new HintDialog(mActivity)
                    .setCancel("取消")
                    .setInfo("是否将该优惠券激活为" + bean.coupon.discounttext + "，激活后需在" + bean.coupon.remaindays + "天内使用，过期作废").setCallBack(new HintDialog.CallBack() {
                @Override
                public void back() {
                    myApi.showLoading();
                    myApi.active(new RxView() {
                        public void onResponse(boolean isSuccess, BussData data, String msg) {
                            myApi.dismissLoading();
                            if (isSuccess) {

                                // On success the card switches to the "use" state locally without
                                // refetching; canactive and isuse are updated on the bean, while
                                // isvalid is left unchanged.
                                tv_overdue.setText(bean.coupon.remaindays + "天后过期");
                                tv_activation.setText("立即使用");
                                tv_activation.setTextColor(getResources().getColor(R.color.colorWhite));
                                tv_activation.setBackgroundResource(R.drawable.selector_blue_button_bg);

                                bean.coupon.canactive = false;
                                bean.coupon.isuse = true;
                            }
                        }
                    });
                }
            }).show();
        } else {
            startActivityClass(SigningCenterActivity.class);
        }
    }

    @Override
    public void onResume() {
        // The visibility flag is set before super.onResume runs, so it is already true during the
        // base class's resume handling.
        isVisibleToUser = true;
        super.onResume();
    }

    /**
     * Prepends one "0" per loop until the length reaches strLength, e.g. ("42", 4) goes "042" then
     * "0042"; strings already that long or longer come back unchanged. str must be non-null
     * because length() is called on it.
     */
    public static String addZeroForNum(String str, int strLength) {
        int strLen = str.length();
        if (strLen < strLength) {
            while (strLen < strLength) {
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(str);// 左补0
                str = sb.toString();
                strLen = str.length();
            }
        }
        return str;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters after the view is torn down, matching the register call in initVariables.
        EventBus.getDefault().unregister(this);
    }
}
