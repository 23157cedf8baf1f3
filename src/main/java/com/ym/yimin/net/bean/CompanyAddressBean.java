/*
 * Read-only address entry that doubles as a picker row: through IPickerViewData the picker shows
 * getPickerViewText, which returns the address.
 */
package com.ym.yimin.net.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 文件描述：CompanyAddressBean类
 */
public class CompanyAddressBean implements IPickerViewData {

    /**
     * address : string
     * creator : string
     * id : string
     * isDeleted : string
     * modifier : string
     */

    private String address;
    private String creator;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String isDeleted;
    private String modifier;

    public String getAddress() {
        return address;
    }

    public String getCreator() {
        return creator;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getId() {
        return id;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getModifier() {
        return modifier;
    }

    /**
     * Returns address itself, so a null address yields a null label and duplicate addresses look
     * identical in the list.
     */
    @Override
    public String getPickerViewText() {
        return address;
    }
}
