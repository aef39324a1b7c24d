package com.torsavik.cosmetology.bean;

/**
 * 折线图的一个点：日期 s 与数值 f
 */
public class MyBean {
    private String s;
    private float f;

    public MyBean(String s, float f) {
        this.s = s;
        this.f = f;
    }

    public String getS() {
        return s;
    }

    public float getF() {
        return f;
    }
}
