/*
 * Plain holder of a migrate ID plus the user's email, mobile and name.
 */
package com.ym.yimin.net.body;

public class AddMigrateBody {
    public String migrateId;
    public String userEmail;
    public String userMobile;
    public String userName;
}
