package com.ym.yimin.net.bean;

/**
 * 文件描述：TrainCheckBean类
 */
public class TrainCheckBean {

    private String name;
    private TrainScoreBean trainScore;

    public String getName() {
        return name;
    }

    public TrainScoreBean getTrainScore() {
        return trainScore;
    }

    public static class TrainScoreBean {

        private boolean ispass;
        private String score;

        public boolean isIspass() {
            return ispass;
        }

        public String getScore() {
            return score;
        }
    }
}
