package com.ym.yimin.net.body;

import java.util.List;

public class TestBody   {



    /**
     * migrateId : 移民id
     * answers : 答案列表
     */

    public String migrateId;
    /**
     * answers has the List interface type, so any List implementation can be assigned.
     */
    public List<String> answers;

}
