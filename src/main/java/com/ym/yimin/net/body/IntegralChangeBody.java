package com.ym.yimin.net.body;

/**
 * operate is text. Per the note, "1" selects gains and "0" selects spending.
 */
public class IntegralChangeBody extends BasePageBody{

    /**
     * operate : 操作 ：1为获取 0为消耗
     */

    public String operate;

}
