/*
 * Adds one public country ID field to BasePageBody, null until assigned.
 */
package com.ym.yimin.net.body;

public class SuccessfulCaseBody extends BasePageBody{


    /**
     * countryId : 国家的Id
     */

    public String countryId;
}
