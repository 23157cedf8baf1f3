/*
 * Carries one public string field, bussData, which is read and written directly with no accessors.
 */
package com.ym.yimin.net.bean;

public class GetCodeBean {

    public String bussData;
}
