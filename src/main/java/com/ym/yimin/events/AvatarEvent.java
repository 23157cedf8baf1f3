package com.ym.yimin.events;

/**
 * 头像更新事件
 */
public class AvatarEvent {
    private boolean isUpdate;

    public AvatarEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }
}
