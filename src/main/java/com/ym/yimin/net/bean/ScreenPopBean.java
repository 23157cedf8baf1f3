package com.ym.yimin.net.bean;

/**
 * 文件描述：ScreenPopBean类
 */
public class ScreenPopBean {

    private String id;
    private String content;
    private boolean selection;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }
}
