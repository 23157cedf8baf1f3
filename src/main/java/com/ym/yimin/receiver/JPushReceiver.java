/*
 * Turns push broadcasts from the JPush library into local notifications and screen launches,
 * choosing the path by the intent action in onReceive. A custom message is posted as a
 * notification whose tap sends an ONCLICK broadcast back to this receiver. That broadcast, like a
 * tapped JPush notification, ends in openNotification. openNotification parses the extras JSON
 * into JPushIdMsg and opens a screen chosen by its outtype. Three of those screens first require a
 * stored sessionId. The notification manager and builder are kept in fields and reused across
 * broadcasts handled by the same instance.
 */
package com.ym.yimin.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.DetailsWebActivity;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.activity.login.LoginActivity;
import com.ym.yimin.ui.activity.my.MyCrmUI;
import com.ym.yimin.ui.activity.my.WorkProjectUI;
import com.ym.yimin.utils.SharedPreferencesUtils;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {

	/**
	 * Custom action used both for the PendingIntent built in receivingMessage and for the matching
	 * branch in onReceive, so a tap on the local notification returns here.
	 */
	public static final String ONCLICK="com.ym.yimin.onclick";
	private static final String TAG = "JPushReceiver";
	private Context mContext;
	/**
	 * Created on first use and then reused, so every message overwrites the title, intent and
	 * flags set by the previous one.
	 */
	private NotificationCompat.Builder notifyBuilder = null;
	private NotificationManager nm;


	@Override
	public void onReceive(final Context context, Intent intent) {

		mContext = context;
		// Both fields must exist before receivingMessage runs, because it posts through nm with
		// notifyBuilder.
		if (nm == null) {
			nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		if (notifyBuilder == null){
			notifyBuilder = new NotificationCompat.Builder(context);//初始化对象
		}
		Bundle bundle = intent.getExtras();
		Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: " + bundle);
		// Registration and received notifications are only logged; receivingNotification reads and
		// logs values but posts nothing.
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			Log.d(TAG, "JPush用户注册成功");

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "接受到推送下来的自定义消息");
			receivingMessage(context,bundle);

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "接受到推送下来的通知");
			receivingNotification(context,bundle);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

			Log.d(TAG, "用户点击打开了通知");
			openNotification(context,bundle);

		}else if (ONCLICK.equals(intent.getAction())){

			openNotification(context,bundle);

		} else {
			Log.d(TAG, "Unhandled intent - " + intent.getAction());
		}
	}

	private void receivingMessage(Context context,Bundle bundle) {

		Log.d(TAG, "receivingMessage ");
		String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
		Log.d(TAG, "message : " + message);
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

		Log.d(TAG, "extras : " + extras);
		String type =bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE);
		Log.d(TAG, "type : " + type);


		// Only these three keys are copied, which is all openNotification reads.
		Bundle nBundle = new Bundle();
		nBundle.putString(JPushInterface.EXTRA_MESSAGE,message);
		nBundle.putString(JPushInterface.EXTRA_EXTRA,extras);
		nBundle.putString(JPushInterface.EXTRA_CONTENT_TYPE,type);

		Intent Intent_pre = new Intent(ONCLICK,null);
		Intent_pre.putExtras(nBundle);

		// Request code 0 with FLAG_UPDATE_CURRENT keeps a single PendingIntent and replaces its
		// extras, so a tap always delivers the most recent message.
		PendingIntent pendIntent_click = PendingIntent.getBroadcast(context,0,Intent_pre,PendingIntent.FLAG_UPDATE_CURRENT);

		// The message text becomes the title and the body is left empty.
		notifyBuilder.setContentText("")
				.setSmallIcon(R.mipmap.icon_logo)
				.setContentTitle(message);
		notifyBuilder.setDefaults(Notification.DEFAULT_SOUND);
		notifyBuilder.setContentIntent(pendIntent_click);

		notifyBuilder.setAutoCancel(true);//当用户单击面板就可以让通知自动取消

		// The fixed id 1 makes each new message replace the previous one in the status bar instead
		// of stacking.
		nm.notify(1, notifyBuilder.build());
	}

	private void receivingNotification(Context context,Bundle bundle){
		String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
		Log.d(TAG, " title : " + title);
		String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
		Log.d(TAG, "alert : " + alert);
		String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
		Log.d(TAG, "message : " + message);
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
		Log.d(TAG, "extras : " + extras);
		String type =bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE);
		Log.d(TAG, "type : " + type);

	}

	private void openNotification(Context context,Bundle bundle) {

		Log.d(TAG, "openNotification !");

		String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
		Log.d(TAG, "message : " + message);
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);


		Log.d(TAG, "extras : " + extras);
		String type =bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE);
		Log.d(TAG, "type : " + type);

		Gson gson = new Gson();
		// Example extras {"outtype":"ponew","outId":"42"} give outtype "ponew" and outId "42";
		// null extras make Gson return null, so the method stops below.
		JPushIdMsg msg = gson.fromJson(extras,JPushIdMsg.class);
		if (msg == null) {
			return;
		}

		// "ponew" needs no login: it opens DetailsWebActivity with type 3, which loads the news
		// detail for the given id.
		if("ponew".equals(msg.getOuttype())){

			if (msg!=null&&msg.getOutId()!=null){

				Bundle bundle1 = new Bundle();
				bundle1.putString("id", msg.getOutId());
				bundle1.putInt("type", 3);
				Intent intent = new Intent(context,
						DetailsWebActivity.class);
				intent.putExtras(bundle1);
				// NEW_TASK is required because the context here is not an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}

		}else if ("point".equals(msg.getOuttype())){

			// When sessionId is missing or empty the user is sent to LoginActivity and the target
			// screen is not opened at all.
			if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam("sessionId", ""))){
				Intent intent = new Intent(context,
						LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				return;
			}


			// outId only gates the launch; MainActivity receives typeId 1 and not the id itself.
			if (msg!=null&&msg.getOutId()!=null){

				Bundle bundle1 = new Bundle();

				bundle1.putInt("typeId", 1);

				Intent intent = new Intent(context,
						MainActivity.class);
				intent.putExtras(bundle1);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}


		}else if ("customer".equals(msg.getOuttype())){

			if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam("sessionId", ""))){
				Intent intent = new Intent(context,
						LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				return;
			}


			// "customer" opens MyCrmUI with an empty bundle once outId is present; an outtype
			// matching no branch opens nothing.
			if (msg!=null&&msg.getOutId()!=null){

				Bundle bundle1 = new Bundle();

				Intent intent = new Intent(context,
						MyCrmUI.class);
				intent.putExtras(bundle1);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}


		} else if ("progressorder".equals(msg.getOuttype())){

			if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam("sessionId", ""))){
				Intent intent = new Intent(context,
						LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				return;
			}


			if (msg!=null&&msg.getOutId()!=null){

				Bundle bundle1 = new Bundle();

				Intent intent = new Intent(context,
						WorkProjectUI.class);
				intent.putExtras(bundle1);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}


		}
	}

	/**
	 * Gson target for the extras JSON; fields are filled by matching the JSON keys outId and
	 * outtype by name.
	 */
	private static class JPushIdMsg{

		/**
		 * outtype : point
		 * outId : id
		 */

		private String outId;
		private String outtype;

		public String getOutId() {
			return outId;
		}

		public void setOutId(String outId) {
			this.outId = outId;
		}

		public String getOuttype() {
			return outtype;
		}

		public void setOuttype(String outtype) {
			this.outtype = outtype;
		}
	}

}
