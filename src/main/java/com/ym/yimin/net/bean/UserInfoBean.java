/*
 * Models a user as a tree of public classes: the user's own fields, one CouponBean and a PointBean
 * whose pointFlows each carry an OrderBean, which carries an OrderGoodsBean. Every nested class is
 * static and implements Serializable, so the whole user, with coupon, points, flows, orders and
 * goods, can be written and rebuilt as one object graph. There are no methods, so callers read and
 * write fields directly and nothing checks or derives any value. Flags are primitive booleans that
 * read false when absent, and each amount that also has a yuan form keeps both forms side by side
 * with no conversion.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable {


    /**
     * id :
     * tag :
     * openid :
     * canAccessScheme : true
     * mobile :
     * isDeleted :
     * gmtCreated :
     * creator :
     * gmtModified :
     * modifier :
     * username :
     * password :
     * coupon : {"id":"","sendUserId":"","sendUserName":"","userId":"","userName":"","sendexpiredday":0,"canactive":true,"isuse":true,"isvalid":true,"remaindays":0,"isDeleted":"","gmtCreated":"","creator":"","gmtModified":"","modifier":""}
     * point : {"id":"","userId":"","totalpoint":0,"currentpoint":0,"outcount":0,"incount":0,"unsentpoint":0,"isreceivefirstgoods":true,"isreceivesecondgoods":true,"isreceivethirdgoods":true,"isDeleted":"","gmtCreated":"","creator":"","gmtModified":"","modifier":"","pointFlows":[{"id":"","userId":"","operate":"","operatetext":"","orderId":"","operatepoint":0,"operatememo":"","isDeleted":"","gmtCreated":"","creator":"","gmtModified":"","modifier":"","order":{"id":"","no":"","name":"","booknum":"","orderstatus":"","orderstatustext":"","payamout":"","payamoutyuan":0,"ordertype":"","ordertypetext":"","isfromapp":true,"isfromapptext":"","issigned":true,"issignedtext":"","userId":"","userName":"","userMobile":"","isDeleted":"","gmtCreated":"","creator":"","gmtModified":"","modifier":"","orderGoods":{"id":"","orderId":"","cateId":"","goodsId":"","name":"","cover":"","imageskey":"","price":"","priceyuan":0,"point":"","userAddress":"","goodsContent":"","ison":true,"isontext":"","paypoint":"","isDeleted":"","gmtCreated":"","creator":"","gmtModified":"","modifier":""}}}]}
     * nickname :
     * avatar :
     * avatarkey :
     * email :
     * weixin :
     * userrole :
     * issalesman : true
     * userroletext :
     * issalesmantext :
     * userstatus :
     * tirpfile :
     * tirpfilekey :
     * userstatustext :
     * isblacklist : true
     * isblacklisttext :
     * existsMessage : true
     */

    public String id;
    public String tag;
    public String openid;
    /**
     * Primitive, so an absent value and an explicit false look the same.
     */
    public boolean canAccessScheme;
    public String mobile;
    public String isDeleted;
    public String gmtCreated;
    public String creator;
    public String gmtModified;
    public String modifier;
    public String username;
    public String password;
    /**
     * A single nested object, null when absent, so its fields need a null check before use.
     */
    public CouponBean coupon;
    /**
     * The root of the points tree; it is null when absent, so reaching pointFlows needs two null
     * checks.
     */
    public PointBean point;
    public String nickname;
    public String avatar;
    /**
     * avatar and avatarkey are separate strings, like tirpfile and tirpfilekey, and neither is
     * derived from the other here.
     */
    public String avatarkey;
    public String email;
    public String weixin;
    public String userrole;
    /**
     * issalesman and issalesmantext are stored independently, as are userrole, userstatus and
     * isblacklist with their text fields, so a flag and its label can disagree.
     */
    public boolean issalesman;
    public String userroletext;
    public String issalesmantext;
    public String userstatus;
    public String tirpfile;
    public String tirpfilekey;
    public String userstatustext;
    public boolean isblacklist;
    public String isblacklisttext;
    /**
     * Primitive, false when no value is supplied.
     */
    public boolean existsMessage;

    /**
     * Static, so it holds no hidden reference to a UserInfoBean and can be built or serialized on
     * its own; it is Serializable so it is written along with the user.
     */
    public static class CouponBean implements Serializable {
        /**
         * id :
         * sendUserId :
         * sendUserName :
         * userId :
         * userName :
         * sendexpiredday : 0
         * canactive : true
         * isuse : true
         * isvalid : true
         * remaindays : 0
         * isDeleted :
         * gmtCreated :
         * creator :
         * gmtModified :
         * modifier :
         */

        public String id;
        public String sendUserId;
        public String sendUserName;
        public String userId;
        public String userName;
        /**
         * sendexpiredday is a String while remaindays beside it is an int, so only remaindays can
         * be used in arithmetic without parsing.
         */
        public String sendexpiredday;
        /**
         * canactive, isuse and isvalid are independent booleans; nothing here forbids any
         * combination of them.
         */
        public boolean canactive;
        public boolean isuse;
        public boolean isvalid;
        public int remaindays;
        public String isDeleted;
        public String gmtCreated;
        public String creator;
        public String gmtModified;
        public String modifier;
        /**
         * discounttext has no entry in the key list above and stays null unless it is filled in.
         */
        public String discounttext;
    }

    /**
     * Static and Serializable like CouponBean. It groups point counts, three receive flags and a
     * list of point flows.
     */
    public static class PointBean implements Serializable {
        /**
         * id :
         * userId :
         * totalpoint : 0
         * currentpoint : 0
         * outcount : 0
         * incount : 0
         * unsentpoint : 0
         * isreceivefirstgoods : true
         * isreceivesecondgoods : true
         * isreceivethirdgoods : true
         * isDeleted :
         * gmtCreated :
         * creator :
         * gmtModified :
         * modifier :
         * pointFlows : [{"id":"","userId":"","operate":"","operatetext":"","orderId":"","operatepoint":0,"operatememo":"","isDeleted":"","gmtCreated":"","creator":"","gmtModified":"","modifier":"","order":{"id":"","no":"","name":"","booknum":"","orderstatus":"","orderstatustext":"","payamout":"","payamoutyuan":0,"ordertype":"","ordertypetext":"","isfromapp":true,"isfromapptext":"","issigned":true,"issignedtext":"","userId":"","userName":"","userMobile":"","isDeleted":"","gmtCreated":"","creator":"","gmtModified":"","modifier":"","orderGoods":{"id":"","orderId":"","cateId":"","goodsId":"","name":"","cover":"","imageskey":"","price":"","priceyuan":0,"point":"","userAddress":"","goodsContent":"","ison":true,"isontext":"","paypoint":"","isDeleted":"","gmtCreated":"","creator":"","gmtModified":"","modifier":""}}}]
         */

        public String id;
        public String userId;
        /**
         * Every point count is a String, so they have to be parsed before they are added or
         * compared: as text, "10".compareTo("9") is negative, which sorts 10 before 9.
         */
        public String totalpoint;
        public String currentpoint;
        public String outcount;
        public String incount;
        public String unsentpoint;
        /**
         * Three independent primitive flags, each false when absent.
         */
        public boolean isreceivefirstgoods;
        public boolean isreceivesecondgoods;
        public boolean isreceivethirdgoods;
        public String isDeleted;
        public String gmtCreated;
        public String creator;
        public String gmtModified;
        public String modifier;
        /**
         * A List-typed field, so serializing the user requires the assigned list to be
         * serializable; it is null when absent.
         */
        public List<PointFlowsBean> pointFlows;

        /**
         * Each entry pairs an operate code with its text, an operatepoint amount kept as a String,
         * an orderId and a nested order object.
         */
        public static class PointFlowsBean implements Serializable {
            /**
             * id :
             * userId :
             * operate :
             * operatetext :
             * orderId :
             * operatepoint : 0
             * operatememo :
             * isDeleted :
             * gmtCreated :
             * creator :
             * gmtModified :
             * modifier :
             * order : {"id":"","no":"","name":"","booknum":"","orderstatus":"","orderstatustext":"","payamout":"","payamoutyuan":0,"ordertype":"","ordertypetext":"","isfromapp":true,"isfromapptext":"","issigned":true,"issignedtext":"","userId":"","userName":"","userMobile":"","isDeleted":"","gmtCreated":"","creator":"","gmtModified":"","modifier":"","orderGoods":{"id":"","orderId":"","cateId":"","goodsId":"","name":"","cover":"","imageskey":"","price":"","priceyuan":0,"point":"","userAddress":"","goodsContent":"","ison":true,"isontext":"","paypoint":"","isDeleted":"","gmtCreated":"","creator":"","gmtModified":"","modifier":""}}
             */

            public String id;
            public String userId;
            public String operate;
            public String operatetext;
            /**
             * orderId is stored separately from order, whose own id field is a different value
             * slot; nothing here checks that they match.
             */
            public String orderId;
            public String operatepoint;
            public String operatememo;
            public String isDeleted;
            public String gmtCreated;
            public String creator;
            public String gmtModified;
            public String modifier;
            /**
             * null when absent, so code that reads order fields must check it first.
             */
            public OrderBean order;

            /**
             * Static and Serializable, so a flow's order is written along with it. It holds order
             * identity, status and type with text labels, pay amounts and one goods entry.
             */
            public static class OrderBean implements Serializable {
                /**
                 * id :
                 * no :
                 * name :
                 * booknum :
                 * orderstatus :
                 * orderstatustext :
                 * payamout :
                 * payamoutyuan : 0
                 * ordertype :
                 * ordertypetext :
                 * isfromapp : true
                 * isfromapptext :
                 * issigned : true
                 * issignedtext :
                 * userId :
                 * userName :
                 * userMobile :
                 * isDeleted :
                 * gmtCreated :
                 * creator :
                 * gmtModified :
                 * modifier :
                 * orderGoods : {"id":"","orderId":"","cateId":"","goodsId":"","name":"","cover":"","imageskey":"","price":"","priceyuan":0,"point":"","userAddress":"","goodsContent":"","ison":true,"isontext":"","paypoint":"","isDeleted":"","gmtCreated":"","creator":"","gmtModified":"","modifier":""}
                 */

                public String id;
                public String no;
                public String name;
                public String booknum;
                public String orderstatus;
                public String orderstatustext;
                /**
                 * payamout is text and payamoutyuan is a double beside it; this class converts
                 * neither into the other.
                 */
                public String payamout;
                public double payamoutyuan;
                public String ordertype;
                public String ordertypetext;
                /**
                 * isfromapp and issigned are primitive flags with separate text fields that can
                 * disagree with them.
                 */
                public boolean isfromapp;
                public String isfromapptext;
                public boolean issigned;
                public String issignedtext;
                public String userId;
                public String userName;
                public String userMobile;
                public String isDeleted;
                public String gmtCreated;
                public String creator;
                public String gmtModified;
                public String modifier;
                /**
                 * A single goods object, not a list; null when absent.
                 */
                public OrderGoodsBean orderGoods;

                /**
                 * Static and Serializable, the leaf of the tree. It holds goods ids, name, cover,
                 * price in two forms, point values, address, content and an on flag.
                 */
                public static class OrderGoodsBean implements Serializable {
                    /**
                     * id :
                     * orderId :
                     * cateId :
                     * goodsId :
                     * name :
                     * cover :
                     * imageskey :
                     * price :
                     * priceyuan : 0
                     * point :
                     * userAddress :
                     * goodsContent :
                     * ison : true
                     * isontext :
                     * paypoint :
                     * isDeleted :
                     * gmtCreated :
                     * creator :
                     * gmtModified :
                     * modifier :
                     */

                    public String id;
                    public String orderId;
                    public String cateId;
                    public String goodsId;
                    public String name;
                    public String cover;
                    public String imageskey;
                    /**
                     * price is text and priceyuan is a double, stored independently with no
                     * conversion.
                     */
                    public String price;
                    public double priceyuan;
                    /**
                     * point and paypoint are both strings; any arithmetic on them needs parsing.
                     */
                    public String point;
                    public String userAddress;
                    public String goodsContent;
                    /**
                     * Primitive, false when absent, with isontext held separately.
                     */
                    public boolean ison;
                    public String isontext;
                    public String paypoint;
                    public String isDeleted;
                    public String gmtCreated;
                    public String creator;
                    public String gmtModified;
                    public String modifier;
                }
            }
        }
    }
}
