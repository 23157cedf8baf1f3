package com.ym.yimin.ui.model;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ym.yimin.net.RxSchedulers;
import com.ym.yimin.net.bean.ImageDirBean;
import com.ym.yimin.net.bean.MailListItemBean;
import com.ym.yimin.net.bean.PictureBean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

/**
 * 扫描本机相册和通讯录。查询在io线程执行，结果回到主线程交给调用者；
 * 查询失败（如没有权限）时交回空列表。
 */
public class ScanningManager {

    private static ScanningManager instance;

    private ScanningManager() {
    }

    public static synchronized ScanningManager getInstance() {
        if (instance == null) {
            instance = new ScanningManager();
        }
        return instance;
    }

    /**
     * 扫描图片：第一项为"所有图片"，其后每个文件夹一项，均按修改时间从新到旧
     */
    public void scanningPicture(Activity activity, Consumer<ArrayList<ImageDirBean>> consumer) {
        final ContentResolver resolver = activity.getApplicationContext().getContentResolver();
        Observable.fromCallable(new Callable<ArrayList<ImageDirBean>>() {
            @Override
            public ArrayList<ImageDirBean> call() throws Exception {
                return queryPictures(resolver);
            }
        })
                .onErrorReturnItem(new ArrayList<ImageDirBean>())
                .compose(RxSchedulers.<ArrayList<ImageDirBean>>applySchedulers())
                .subscribe(consumer);
    }

    /**
     * 扫描通讯录中的手机号：每个号码一项，号码去掉空格和"-"
     */
    public void scanningPhone(Context context, Consumer<ArrayList<MailListItemBean>> consumer) {
        final ContentResolver resolver = context.getApplicationContext().getContentResolver();
        Observable.fromCallable(new Callable<ArrayList<MailListItemBean>>() {
            @Override
            public ArrayList<MailListItemBean> call() throws Exception {
                return queryPhones(resolver);
            }
        })
                .onErrorReturnItem(new ArrayList<MailListItemBean>())
                .compose(RxSchedulers.<ArrayList<MailListItemBean>>applySchedulers())
                .subscribe(consumer);
    }

    private ArrayList<ImageDirBean> queryPictures(ContentResolver resolver) {
        ArrayList<PictureBean> all = new ArrayList<>();
        LinkedHashMap<String, ArrayList<PictureBean>> dirs = new LinkedHashMap<>();
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA},
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    PictureBean bean = new PictureBean();
                    bean.setPath(path);
                    all.add(bean);
                    String dirName = new File(path).getParentFile() == null
                            ? "" : new File(path).getParentFile().getName();
                    ArrayList<PictureBean> dirList = dirs.get(dirName);
                    if (dirList == null) {
                        dirList = new ArrayList<>();
                        dirs.put(dirName, dirList);
                    }
                    dirList.add(bean);
                }
            } finally {
                cursor.close();
            }
        }
        ArrayList<ImageDirBean> result = new ArrayList<>();
        if (all.isEmpty()) {
            return result;
        }
        result.add(newDir("所有图片", all));
        for (String name : dirs.keySet()) {
            result.add(newDir(name, dirs.get(name)));
        }
        return result;
    }

    private ImageDirBean newDir(String name, ArrayList<PictureBean> list) {
        ImageDirBean dir = new ImageDirBean();
        dir.setName(name);
        dir.setList(list);
        dir.setImageCount(list.size());
        dir.setFirstImagePath(list.get(0).getPath());
        return dir;
    }

    private ArrayList<MailListItemBean> queryPhones(ContentResolver resolver) {
        ArrayList<MailListItemBean> result = new ArrayList<>();
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            try {
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                while (cursor.moveToNext()) {
                    String number = cursor.getString(numberIndex);
                    if (TextUtils.isEmpty(number)) {
                        continue;
                    }
                    String phone = number.replace(" ", "").replace("-", "");
                    String name = cursor.getString(nameIndex);
                    MailListItemBean bean = new MailListItemBean();
                    // 没有名字的联系人以号码作名字
                    bean.setName(TextUtils.isEmpty(name) ? phone : name);
                    bean.setPhone(phone);
                    result.add(bean);
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }
}
