/*
 * Handles WeChat SDK callbacks that arrive as intents. A successful payment response carries JSON
 * in extData, which is parsed into a WXExtBean whose type picks the follow-up: a consult booking
 * dialog or a success screen. A broadcast then announces the payment. Auth responses only have
 * their code logged. The activity closes right away in every case except the consult dialog, which
 * closes it when dismissed.
 */
package com.ym.yimin.wxapi;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ym.yimin.net.bean.WXExtBean;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.consult.ConsultVisitActivity;
import com.ym.yimin.ui.activity.home.migrate.ReservationSuccessfulUI;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralConfirmActivity;
import com.ym.yimin.ui.activity.mall.ExchangeIntegralSuccessActivity;
import com.ym.yimin.ui.activity.payment.PaymentSuccessActivity;
import com.ym.yimin.ui.dialog.ConsultReservationDialog;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private IWXAPI api;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);    
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // handleIntent dispatches the launching intent to onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The activity may be reused for a later callback, so the new intent replaces the old one
		// and is dispatched again.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp baseresp) {
		Logger.e("baseresp.getType = "+baseresp.getType());
		// A consult booking's summary is shown over this screen, which closes with it.
		ConsultReservationDialog summary = null;
		// Only pay responses are routed. Failed or cancelled payments skip the routing and reach
		// the finish at the end.
		if (baseresp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			PayResp payResp =(PayResp) baseresp;
			if (baseresp.errCode == BaseResp.ErrCode.ERR_OK) {
				//请求成功

				WXExtBean wxExtBean = new Gson().fromJson(payResp.extData, WXExtBean.class);
				if(wxExtBean.type == ConsultVisitActivity.CONSULT_PAYMENT_TYPE){//咨询预约
					// dataObject is written back to JSON and read again so it can become a
					// CallbackBody.
					summary = new ConsultReservationDialog(new Gson().fromJson(new Gson().toJson(wxExtBean.dataObject), CallbackBody.class),WXPayEntryActivity.this);
					summary.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							// onResp skips its own finish while the dialog exists, so the dialog's
							// dismissal closes the activity.
							finish();
						}
					});
					summary.show();
				}else if(wxExtBean.type == ConsultVisitActivity.RESERVATION_PAYMENT_TYPE){//预约
					startActivity(new Intent(WXPayEntryActivity.this, ReservationSuccessfulUI.class));
				}else if(wxExtBean.type == ExchangeIntegralConfirmActivity.EI_PAYMENT_TYPE){//积分兑换
					Intent intent = new Intent(WXPayEntryActivity.this, ExchangeIntegralSuccessActivity.class);
					intent.putExtra("id",wxExtBean.orderId);
					startActivity(intent);
				} else {
					Intent intent = new Intent(this, PaymentSuccessActivity.class);
					intent.putExtra("orderId",wxExtBean.orderId);
					intent.putExtra("type",wxExtBean.type);
					startActivity(intent);
				}
				// Sent after every successful payment, whichever branch ran.
				sendBroadcast(new Intent("android.intent.action.WX_BROADCAST"));
				
			} 
		}
		if(baseresp.errCode == BaseResp.ErrCode.ERR_OK && baseresp instanceof SendAuth.Resp){
			final SendAuth.Resp rep = (SendAuth.Resp) baseresp;

			Logger.e(rep.code+"");

		}
		// summary is set only in the consult branch.
		if (summary == null) {
			finish();
		}
	}
}
