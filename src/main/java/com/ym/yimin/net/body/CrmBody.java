package com.ym.yimin.net.body;

public class CrmBody extends BasePageBody {


    /**
     * customertype : 客户类型：0 公海客户  1 人才  2 国家
     * level : 客户等级        [  0 : "普通客户",
                                1 : "意向客户",
                                2:"重要客户",
                                3:"核心客户"]
     * mobileLike : 客户电话及微信
     * nameLike : 客户姓名及国家
     */

    public String customertype;
    /**
     * level and customertype are strings, so the codes listed above are set as text such as "0".
     */
    public String level;
    public String mobileLike;
    public String nameLike;

}
