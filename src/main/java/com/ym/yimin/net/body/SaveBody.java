package com.ym.yimin.net.body;

/**
 * outtype codes are text, and the listed values skip 5 to 7 and 9.
 */
public class SaveBody extends BasePageBody{


    /**
     * outtype : 类型：1签证 2移民 3留学 4课堂 8文章 10住宿
     */

    public String outtype;

}
