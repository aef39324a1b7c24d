/*
 * One saved device: its MAC text and an integer type, with a Long key that greenDAO fills on
 * insert.
 */
package com.torsavik.cosmetology.bean;

/**
 * 已保存的设备（greenDAO 实体，表由 DevicesBeanDao 生成）
 */
public class DevicesBean {
    private Long id;
    private String deviceMac;
    private int deviceType;

    /**
     * Used by the generated DAO, which then applies the setters.
     */
    public DevicesBean() {
    }

    /**
     * Leaves id null, so inserting this bean makes greenDAO assign the next key.
     */
    public DevicesBean(String deviceMac, int deviceType) {
        this.deviceMac = deviceMac;
        this.deviceType = deviceType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
