package com.ym.yimin.net.bean;

import java.util.List;

/**
 * 文件描述：CommissionBean类
 */
public class CommissionBean {

    private String currentbrokerageyuan;
    private String totalbrokerageyuan;
    private String unsendbrokerageyuan;
    private List<BrokerageSendsBean> brokerageSends;

    public String getCurrentbrokerageyuan() {
        return currentbrokerageyuan;
    }

    public String getTotalbrokerageyuan() {
        return totalbrokerageyuan;
    }

    public String getUnsendbrokerageyuan() {
        return unsendbrokerageyuan;
    }

    public List<BrokerageSendsBean> getBrokerageSends() {
        return brokerageSends;
    }

    public static class BrokerageSendsBean {

        private String id;
        private String orderName;
        private String gmtCreated;
        private String currentprogressamountyuan;
        private boolean currentprogressissend;

        public String getId() {
            return id;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getCurrentprogressamountyuan() {
            return currentprogressamountyuan;
        }

        public boolean isCurrentprogressissend() {
            return currentprogressissend;
        }
    }
}
