/*
 * Holds the consult page payload: lists of visa, camp, house, line, migration and study items, the
 * user's point summary, task and order message strings, an avatar and a goods id. The class has
 * only getters, and nothing in it assigns the fields. Each field therefore stays null unless it is
 * filled from outside, so callers must check a list before iterating it.
 */
package com.ym.yimin.net.bean;

import java.util.ArrayList;

public class ConsultBean {
    private ArrayList<SigningCenterBean> visas;
    private ArrayList<CampBean>          camps;
    private ArrayList<HousePropertyBean> hosues;
    private ArrayList<ClassicBean>       lines;
    private ArrayList<MigrateProjectBean> migrates;
    private ArrayList<StudyBean>          studys;
    /**
     * The point summary is a ConsultPointBean, which is Serializable on its own even though this
     * wrapper is not.
     */
    private ConsultPointBean              point;
    /**
     * taskmsgs and ordermsgs are plain string lists, not beans, so each entry is shown as is.
     */
    private ArrayList<String>             taskmsgs;
    private ArrayList<String>             ordermsgs;

    private String                        avatar;//头像
    private String                        goodsId;//领取积分商品id

    public ArrayList<SigningCenterBean> getVisas() {
        return visas;
    }

    public ArrayList<CampBean> getCamps() {
        return camps;
    }

    public ArrayList<HousePropertyBean> getHosues() {
        return hosues;
    }

    public ArrayList<ClassicBean> getLines() {
        return lines;
    }

    public ArrayList<MigrateProjectBean> getMigrates() {
        return migrates;
    }

    public ArrayList<StudyBean> getStudys() {
        return studys;
    }

    public ConsultPointBean getPoint() {
        return point;
    }

    public ArrayList<String> getTaskmsgs() {
        return taskmsgs;
    }

    public ArrayList<String> getOrdermsgs() {
        return ordermsgs;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
