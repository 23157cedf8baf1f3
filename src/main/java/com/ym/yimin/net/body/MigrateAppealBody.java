package com.ym.yimin.net.body;

/**
 * Field meanings follow the note above; for example, pos holds a contact handle, not a position.
 */
public class MigrateAppealBody {


    /**
     * imageskey : 传图片
     * meno : 个人简介
     * name : 姓名
     * pos : 微信
     * type : 行业类型
     */

    public String imageskey;
    public String meno;
    public String name;
    public String pos;
    public String type;
}
