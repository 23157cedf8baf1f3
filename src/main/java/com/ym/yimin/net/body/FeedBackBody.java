package com.ym.yimin.net.body;

/**
 * Unlike the list queries, this class does not extend BasePageBody.
 */
public class FeedBackBody {




    /**
     * content : 内容
     * type : 反馈类型
     */

    public String content;
    public String type;
}
