package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 文件描述：SaveBean类
 */
public class SaveBean {

    private MigrateBean migrate;
    private VisaBean visa;
    private HouseBean house;
    private CampBean camp;
    private LineBean line;
    private StudyBean study;
    private StudySuccessBean studySuccess;
    private SchoolBean school;

    public MigrateBean getMigrate() {
        return migrate;
    }

    public VisaBean getVisa() {
        return visa;
    }

    public HouseBean getHouse() {
        return house;
    }

    public CampBean getCamp() {
        return camp;
    }

    public LineBean getLine() {
        return line;
    }

    public StudyBean getStudy() {
        return study;
    }

    public StudySuccessBean getStudySuccess() {
        return studySuccess;
    }

    public SchoolBean getSchool() {
        return school;
    }

    /**
     * 每种收藏共有的id和封面
     */
    public abstract static class Item implements MultiItemEntity {

        private String id;
        private String cover;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }
    }

    public static class MigrateBean extends Item {

        private String name;
        private String cardtype;
        private String servietime;
        private double servicefeeyuan;
        private double investmentyuan;

        public String getName() {
            return name;
        }

        public String getCardtype() {
            return cardtype;
        }

        public String getServietime() {
            return servietime;
        }

        public double getServicefeeyuan() {
            return servicefeeyuan;
        }

        public double getInvestmentyuan() {
            return investmentyuan;
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }

    public static class VisaBean extends Item {

        private String name;
        private String visatype;
        private double servicefeeyuan;

        public String getName() {
            return name;
        }

        public String getVisatype() {
            return visatype;
        }

        public double getServicefeeyuan() {
            return servicefeeyuan;
        }

        @Override
        public int getItemType() {
            return 2;
        }
    }

    public static class HouseBean extends Item {

        private String name;
        private String address;
        private String totalpriceyuanstr;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getTotalpriceyuanstr() {
            return totalpriceyuanstr;
        }

        @Override
        public int getItemType() {
            return 3;
        }
    }

    public static class CampBean extends Item {

        private String name;
        private String gmtCreated;
        private int totalnum;
        private int currentnum;
        private double totalpriceyuan;

        public String getName() {
            return name;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public int getTotalnum() {
            return totalnum;
        }

        public int getCurrentnum() {
            return currentnum;
        }

        public double getTotalpriceyuan() {
            return totalpriceyuan;
        }

        @Override
        public int getItemType() {
            return 4;
        }
    }

    /**
     * 路线收藏：字段同冬夏令营
     */
    public static class LineBean extends CampBean {

        @Override
        public int getItemType() {
            return 5;
        }
    }

    public static class StudyBean extends Item {

        private String name;
        private double totalpriceyuan;

        public String getName() {
            return name;
        }

        public double getTotalpriceyuan() {
            return totalpriceyuan;
        }

        @Override
        public int getItemType() {
            return 6;
        }
    }

    public static class StudySuccessBean extends Item {

        private String title;
        private String country;
        private String school;

        public String getTitle() {
            return title;
        }

        public String getCountry() {
            return country;
        }

        public String getSchool() {
            return school;
        }

        @Override
        public int getItemType() {
            return 7;
        }
    }

    public static class SchoolBean extends Item {

        private String chinesename;
        private String englishname;
        private String country;

        public String getChinesename() {
            return chinesename;
        }

        public String getEnglishname() {
            return englishname;
        }

        public String getCountry() {
            return country;
        }

        @Override
        public int getItemType() {
            return 8;
        }
    }
}
