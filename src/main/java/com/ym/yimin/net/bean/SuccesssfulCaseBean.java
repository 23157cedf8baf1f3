package com.ym.yimin.net.bean;

import java.io.Serializable;

/**
 * All fields are public Strings with no getters. Because the class is Serializable, any field
 * added must be serializable too.
 */
public class SuccesssfulCaseBean implements Serializable {

    /**
     * content : 内容
     * cover : src/image/standard/4452094c-1cfa-4303-b763-4bcfe987f261.png
     * coverkey : 历史签证成功案例
     * creator :
     * gmtCreated :
     * gmtModified :
     * id :
     * isDeleted :
     * modifier :
     * title :
     */

    public String content;
    public String cover;
    public String coverkey;
    public String creator;
    public String gmtCreated;
    public String gmtModified;
    public String id;
    public String isDeleted;
    public String modifier;
    public String title;
}
