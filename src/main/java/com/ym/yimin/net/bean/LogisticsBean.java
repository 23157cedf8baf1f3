/*
 * Holds one shipment tracking result: codes, state and success text as Strings, plus an ordered
 * list of trace entries, all read-only through getters.
 */
package com.ym.yimin.net.bean;

import java.util.ArrayList;

public class LogisticsBean {

    private String LogisticCode;
    private String ShipperCode;
    private String State;
    private String EBusinessID;
    private String Success;
    private ArrayList<LogisticsItemBean> Traces;

    public String getLogisticCode() {
        return LogisticCode;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    /**
     * Returns the list itself, or null when no traces were set.
     */
    public ArrayList<LogisticsItemBean> getTraces() {
        return Traces;
    }

    public String getState() {
        return State;
    }

    public String getEBusinessID() {
        return EBusinessID;
    }

    public String getSuccess() {
        return Success;
    }
}
