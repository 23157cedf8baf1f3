/*
 * Displays one customisation entry passed as a parcelable in the "data" extra. Its type goes into
 * the title, its introduction and contact text into two text views, and its coordinates into a
 * centred map marker. The embedded map view is told about the activity's resume, pause and destroy
 * so it follows the screen's lifecycle.
 */
package com.ym.yimin.ui.activity.my;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.LoginCustomDetailBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.utils.BarUtils;

public class LoginCustomInfoUI extends BaseActivity {


    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    /**
     * 地图视图
     */
    @BindView(R.id.map_view)
    MapView map_view;
    /**
     * 腾讯地图
     */
    private TencentMap mTencentMap;
    /**
     * 定位的marker
     */
    private Marker mLocationMarker;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    LoginCustomDetailBean data;

    @Override
    protected void initVariables() {
        // Every later step reads this object, so starting the screen without a "data" extra leaves
        // it null and the title and map setup cannot proceed.
        data = getIntent().getParcelableExtra("data");
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_login_custom_info;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        // The title is the entry's type followed by a fixed suffix.
        titleBarCenterTv.setText(data.getType() + "详情");

    }

    @Override
    protected void loadData() {
        tv_desc.setText(data.getIntroduce());
        tv_phone.setText(data.getContact());

        mTencentMap = map_view.getMap();
        // Zoom level 9 is fixed whatever entry is shown.
        mTencentMap.setZoom(9);

        LatLng latLngLocation = new LatLng(data.getLatitude(), data.getLongitude());
        mTencentMap.setCenter(latLngLocation);
        // The marker is created on the first call and only moved on later calls, so running
        // loadData again does not stack markers at the same spot.
        if (mLocationMarker == null) {
            mLocationMarker = mTencentMap.addMarker(new MarkerOptions().position(latLngLocation)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_address)));
        } else {
            mLocationMarker.setPosition(latLngLocation);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        map_view.onResume();
    }

    @Override
    protected void onPause() {
        // Here the map is paused before the activity, and in onDestroy it is destroyed before the
        // activity. This is the reverse of onResume, where the activity resumes first.
        map_view.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        map_view.onDestroy();
        super.onDestroy();
    }
}
