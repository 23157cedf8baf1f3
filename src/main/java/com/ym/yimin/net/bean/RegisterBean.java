/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.ym.yimin.net.bean;

public class RegisterBean {

}
