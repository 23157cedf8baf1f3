package com.ym.yimin.ui.activity.my;

/**
 * 定制项：id、中文名、英文名和图标资源id
 */
public class CustomUiEntity {
    private int id;
    private String name;
    private String name2;
    private int resousId;

    public CustomUiEntity(int id, String name, String name2, int resousId) {
        this.id = id;
        this.name = name;
        this.name2 = name2;
        this.resousId = resousId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getName2() {
        return name2;
    }

    public int getResousId() {
        return resousId;
    }
}
