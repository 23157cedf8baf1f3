/*
 * Holds a reservation ID and two candidate date windows for changing a reservation, with each
 * window given as a start string and an end string. The accessors store and return values as
 * given.
 */
package com.ym.yimin.net.body;

public class ReservationModifyBody {


    /**
     * firstedate : 第一次预计 结束日期
     * firstsdate : 第一次预计 开始日期
     * secondedate : 第二次预计 结束日期
     * secondsdate : 第二次预计 开始日期
     * id : 预约ID
     */

    private String firstedate;
    /**
     * Dates stay as raw text: no format parsing happens here, and nothing checks that start
     * precedes end within either window.
     */
    private String firstsdate;
    private String secondedate;
    private String secondsdate;
    /**
     * The ID is text too, and it is null until setId is called.
     */
    private String id;

    public String getFirstedate() {
        return firstedate;
    }

    public void setFirstedate(String firstedate) {
        this.firstedate = firstedate;
    }

    public String getFirstsdate() {
        return firstsdate;
    }

    public void setFirstsdate(String firstsdate) {
        this.firstsdate = firstsdate;
    }

    public String getSecondedate() {
        return secondedate;
    }

    public void setSecondedate(String secondedate) {
        this.secondedate = secondedate;
    }

    public String getSecondsdate() {
        return secondsdate;
    }

    public void setSecondsdate(String secondsdate) {
        this.secondsdate = secondsdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
