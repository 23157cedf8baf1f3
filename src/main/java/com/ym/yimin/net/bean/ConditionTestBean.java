package com.ym.yimin.net.bean;

/**
 * 文件描述：ConditionTestBean类
 */
public class ConditionTestBean {

    private String question;
    private String optiona;
    private String optionb;
    private String optionc;
    private String optiond;

    public String getQuestion() {
        return question;
    }

    public String getOptiona() {
        return optiona;
    }

    public String getOptionb() {
        return optionb;
    }

    public String getOptionc() {
        return optionc;
    }

    public String getOptiond() {
        return optiond;
    }
}
