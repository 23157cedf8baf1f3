package com.ym.yimin.ui.activity.my;

/**
 * Plain holder for an id, a name, a resource id and a boolean flag. The two-argument constructor
 * leaves the resource id at 0, and every constructor leaves the flag false.
 */
public class UiEntity {
    private  int id;
    private  String name;
    private  int resousId;
    private  boolean msg;

    public UiEntity() {
    }

    public UiEntity(int id, String name,int resousId) {
        setId(id);
        setName(name);
        setResousId(resousId);
    }

    public UiEntity(int id, String name) {
        setId(id);
        setName(name);
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResousId() {
        return resousId;
    }

    public void setResousId(int resousId) {
        this.resousId = resousId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    public boolean getMsg() {
        return msg;
    }

    /**
     * Returns this so the flag can be set in a chain right after construction.
     */
    public UiEntity setMsg(boolean msg) {
        this.msg = msg;
        return this;
    }
}
