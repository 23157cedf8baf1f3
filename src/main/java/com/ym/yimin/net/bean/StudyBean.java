/*
 * Describes one study item in a list: a name, a cover with its images key, a total price given
 * twice as text and an activity flag, all read through getters over fields the class never sets.
 */
package com.ym.yimin.net.bean;

public class StudyBean {

    /**
     * cover :
     * creator :
     * gmtCreated :
     * gmtModified :
     * id :
     * imageskey :
     * isDeleted :
     * modifier :
     * name :
     * totalprice :
     * isactivity :
     * totalpriceyuan :
     */

    private String cover;
    private String creator;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String isDeleted;
    private String modifier;
    private String name;
    /**
     * totalprice and totalpriceyuan are both strings and this class converts neither, so any sum
     * or comparison needs parsing by the caller.
     */
    private String totalprice;
    /**
     * Primitive, so an absent value reads false; it is read through isIsactivity.
     */
    private boolean isactivity;
    private String totalpriceyuan;

    public String getCover() {
        return cover;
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

    public String getImageskey() {
        return imageskey;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public boolean isIsactivity() {
        return isactivity;
    }

    public String getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getTotalpriceyuan() {
        return totalpriceyuan;
    }
}
