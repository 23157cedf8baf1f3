/*
 * Declares an empty type with no fields or methods.
 */
package com.ym.yimin.net.bean;

public class ScheduleBean {

}
