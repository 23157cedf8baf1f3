package com.ym.yimin.events;

/**
 * 退出登录事件
 */
public class OutLoginEvent {
}
