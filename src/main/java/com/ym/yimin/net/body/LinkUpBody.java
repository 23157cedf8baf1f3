/*
 * Adds a public customer ID field to BasePageBody, null by default.
 */
package com.ym.yimin.net.body;

public class LinkUpBody extends BasePageBody {

    /**
     * customerId : 必填，客户ID
     */

    public String customerId;

}
