/*
 * Adds a single name-or-mobile search string to BasePageBody, held privately behind a getter and
 * setter.
 */
package com.ym.yimin.net.body;

public class ConnectionsBody extends BasePageBody {


    /**
     * nameormobile : 名字或电话
     */

    private String nameormobile;

    public String getNameormobile() {
        return nameormobile;
    }

    public void setNameormobile(String nameormobile) {
        this.nameormobile = nameormobile;
    }
}
