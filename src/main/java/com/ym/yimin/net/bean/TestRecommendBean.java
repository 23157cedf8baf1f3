package com.ym.yimin.net.bean;

import java.util.List;

/**
 * 文件描述：TestRecommendBean类
 */
public class TestRecommendBean {

    private String migreateName;
    private int score;
    private List<MigratesBean> migrates;

    public String getMigreateName() {
        return migreateName;
    }

    public int getScore() {
        return score;
    }

    public List<MigratesBean> getMigrates() {
        return migrates;
    }

    public static class MigratesBean {

        private String id;
        private String name;
        private String country;
        private String servietime;
        private String cardtype;
        private String investmentyuan;
        private String residencerequires;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCountry() {
            return country;
        }

        public String getServietime() {
            return servietime;
        }

        public String getCardtype() {
            return cardtype;
        }

        public String getInvestmentyuan() {
            return investmentyuan;
        }

        public String getResidencerequires() {
            return residencerequires;
        }
    }
}
