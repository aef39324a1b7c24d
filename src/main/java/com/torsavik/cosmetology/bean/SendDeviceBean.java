/*
 * Event that carries the DevicesBean picked in DevicesListActivity to EventBus subscribers; it
 * holds that same bean, not a copy.
 */
package com.torsavik.cosmetology.bean;

/**
 * EventBus 事件：选中的设备
 */
public class SendDeviceBean {
    private DevicesBean devicesBean;

    public SendDeviceBean(DevicesBean devicesBean) {
        this.devicesBean = devicesBean;
    }

    public DevicesBean getDevicesBean() {
        return devicesBean;
    }
}
