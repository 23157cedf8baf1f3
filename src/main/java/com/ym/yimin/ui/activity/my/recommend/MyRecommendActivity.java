package com.ym.yimin.ui.activity.my.recommend;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.RxPermissionsUtils;
import com.ym.yimin.utils.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Entry screen linking to connections, the contact list and group-buying cashback.
 */
public class MyRecommendActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img) ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv) TextView titleBarCenterTv;

    private RxPermissions rxPermissions;

    @Override
    protected void initVariables() {
        rxPermissions = new RxPermissions(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_my_recommend;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("我的推荐");
    }

    @OnClick(R.id.connections_img)
    public void connectionsClick() {
        startActivityClass(ConnectionsActivity.class);
    }

    @OnClick(R.id.mail_list_img)
    public void mailListClick() {
        // MailListActivity reads contacts without asking for permission itself, so the permission
        // is checked here before it starts.
        rxPermissions
                .request(RxPermissionsUtils.READ_CONTACTS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // true only when the permission is granted; a denial shows how to enable
                        // it instead of opening the list.
                        if (aBoolean) {
                            startActivityClass(MailListActivity.class);
                        } else {
                            ToastUtils.showShort("获取通讯录需要相关权限，请在应用管理中打开并重试");
                        }
                    }
                });
    }

    @OnClick(R.id.group_buying_img)
    public void groupBuyingClick() {
        startActivityClass(GroupBuyingActivity.class);
    }

}
