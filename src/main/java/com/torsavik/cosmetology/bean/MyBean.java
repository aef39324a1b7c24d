/*
 * Immutable chart point that pairs a date label with a float value.
 */
package com.torsavik.cosmetology.bean;

/**
 * 折线图的一个点：日期与数值
 */
public class MyBean {
    private String date;
    /**
     * Stored as a float, the type the chart entries use.
     */
    private float value;

    public MyBean(String date, float value) {
        this.date = date;
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public float getValue() {
        return value;
    }
}
