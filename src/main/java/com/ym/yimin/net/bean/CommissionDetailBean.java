package com.ym.yimin.net.bean;

import java.util.List;

/**
 * 文件描述：CommissionDetailBean类
 */
public class CommissionDetailBean {

    private OrderBean order;
    private String currentprogressamountyuan;
    private List<BrokerageSendItemsBean> brokerageSendItems;

    public OrderBean getOrder() {
        return order;
    }

    public String getCurrentprogressamountyuan() {
        return currentprogressamountyuan;
    }

    public List<BrokerageSendItemsBean> getBrokerageSendItems() {
        return brokerageSendItems;
    }

    public static class BrokerageSendItemsBean {

        private String progress;
        private String gmtCreated;
        private String amountyuan;
        private boolean issend;

        public String getProgress() {
            return progress;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getAmountyuan() {
            return amountyuan;
        }

        public boolean isIssend() {
            return issend;
        }
    }
}
