/*
 * Public holder for a customer ID plus reply description, time and type strings.
 */
package com.ym.yimin.net.body;

public class ReturnVisitBody {


    public String customerId;
    public String replydesc;
    public String replytime;
    public String replytype;
}
