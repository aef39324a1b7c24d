/*
 * Holds one measurement record: the device MAC, an integer type, the date text, a before/after
 * value for each of nine int measures, and a double vision pair. greenDAO maps it to its table
 * through the no-arg constructor and the setters. Parcelable lets it travel in an Intent or
 * Bundle. The field list, the Parcel reader and writer, and the columns declared in Gen must all
 * keep the same set and order.
 */
package com.torsavik.cosmetology.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一次护理的测量数据：护理前(before_)与护理后(after_)各项数值（greenDAO 实体，表由 DeviceDataBeanDao 生成）
 */
public class DeviceDataBean implements Parcelable {
    /**
     * Null until the row is inserted; the autoincrement key is then set on it.
     */
    private Long id;
    /**
     * Nullable text column. The int and double columns are declared not-null in Gen, so they
     * always hold a number, zero by default.
     */
    private String mac;
    private int type;
    /**
     * Expected in the yyyy-MM-dd form that DateUtil.getData6 shortens for chart labels; any other
     * text passes through unchanged.
     */
    private String date;
    /**
     * Each measure is a before_/after_ pair, in the order water, oil, elasticity, fair, tight,
     * soft, melanin, calories, fatigue, which matches the loop in Gen.
     */
    private int before_water;
    private int after_water;
    private int before_oil;
    private int after_oil;
    private int before_elasticity;
    private int after_elasticity;
    private int before_fair;
    private int after_fair;
    private int before_tight;
    private int after_tight;
    private int before_soft;
    private int after_soft;
    private int before_melanin;
    private int after_melanin;
    private int before_calories;
    private int after_calories;
    private int before_fatigue;
    private int after_fatigue;
    /**
     * The only double pair, declared after the int pairs as in Gen.
     */
    private double before_vision;
    private double after_vision;

    /**
     * Needed by the generated DAO, which builds an entity this way and then calls the setters.
     */
    public DeviceDataBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them: id, mac, type, date, the
     * eighteen ints pair by pair, then the two doubles. A Parcel carries no field names, so one
     * swapped or missing read shifts every later value.
     */
    protected DeviceDataBean(Parcel in) {
        // readValue restores the boxed Long, or the null, that writeValue stored, so an unsaved
        // record keeps a null id.
        id = (Long) in.readValue(Long.class.getClassLoader());
        mac = in.readString();
        type = in.readInt();
        date = in.readString();
        before_water = in.readInt();
        after_water = in.readInt();
        before_oil = in.readInt();
        after_oil = in.readInt();
        before_elasticity = in.readInt();
        after_elasticity = in.readInt();
        before_fair = in.readInt();
        after_fair = in.readInt();
        before_tight = in.readInt();
        after_tight = in.readInt();
        before_soft = in.readInt();
        after_soft = in.readInt();
        before_melanin = in.readInt();
        after_melanin = in.readInt();
        before_calories = in.readInt();
        after_calories = in.readInt();
        before_fatigue = in.readInt();
        after_fatigue = in.readInt();
        before_vision = in.readDouble();
        after_vision = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses writeValue rather than writeLong because id may be null before insert.
        dest.writeValue(id);
        dest.writeString(mac);
        dest.writeInt(type);
        dest.writeString(date);
        // Each write here needs its read at the same position in the Parcel constructor. Adding a
        // field means adding it to both places and to Gen.
        dest.writeInt(before_water);
        dest.writeInt(after_water);
        dest.writeInt(before_oil);
        dest.writeInt(after_oil);
        dest.writeInt(before_elasticity);
        dest.writeInt(after_elasticity);
        dest.writeInt(before_fair);
        dest.writeInt(after_fair);
        dest.writeInt(before_tight);
        dest.writeInt(after_tight);
        dest.writeInt(before_soft);
        dest.writeInt(after_soft);
        dest.writeInt(before_melanin);
        dest.writeInt(after_melanin);
        dest.writeInt(before_calories);
        dest.writeInt(after_calories);
        dest.writeInt(before_fatigue);
        dest.writeInt(after_fatigue);
        dest.writeDouble(before_vision);
        dest.writeDouble(after_vision);
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable: Android finds this static field by name to rebuild records from a
     * Parcel.
     */
    public static final Creator<DeviceDataBean> CREATOR = new Creator<DeviceDataBean>() {
        @Override
        public DeviceDataBean createFromParcel(Parcel in) {
            return new DeviceDataBean(in);
        }

        @Override
        public DeviceDataBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new DeviceDataBean[size];
        }
    };

    public Long getId() {
        return id;
    }

    /**
     * Set by the DAO after insert; greenDAO uses this key to choose the row for an update or
     * delete.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getBefore_water() {
        return before_water;
    }

    public void setBefore_water(int before_water) {
        this.before_water = before_water;
    }

    public int getAfter_water() {
        return after_water;
    }

    public void setAfter_water(int after_water) {
        this.after_water = after_water;
    }

    public int getBefore_oil() {
        return before_oil;
    }

    public void setBefore_oil(int before_oil) {
        this.before_oil = before_oil;
    }

    public int getAfter_oil() {
        return after_oil;
    }

    public void setAfter_oil(int after_oil) {
        this.after_oil = after_oil;
    }

    public int getBefore_elasticity() {
        return before_elasticity;
    }

    public void setBefore_elasticity(int before_elasticity) {
        this.before_elasticity = before_elasticity;
    }

    public int getAfter_elasticity() {
        return after_elasticity;
    }

    public void setAfter_elasticity(int after_elasticity) {
        this.after_elasticity = after_elasticity;
    }

    public int getBefore_fair() {
        return before_fair;
    }

    public void setBefore_fair(int before_fair) {
        this.before_fair = before_fair;
    }

    public int getAfter_fair() {
        return after_fair;
    }

    public void setAfter_fair(int after_fair) {
        this.after_fair = after_fair;
    }

    public int getBefore_tight() {
        return before_tight;
    }

    public void setBefore_tight(int before_tight) {
        this.before_tight = before_tight;
    }

    public int getAfter_tight() {
        return after_tight;
    }

    public void setAfter_tight(int after_tight) {
        this.after_tight = after_tight;
    }

    public int getBefore_soft() {
        return before_soft;
    }

    public void setBefore_soft(int before_soft) {
        this.before_soft = before_soft;
    }

    public int getAfter_soft() {
        return after_soft;
    }

    public void setAfter_soft(int after_soft) {
        this.after_soft = after_soft;
    }

    public int getBefore_melanin() {
        return before_melanin;
    }

    public void setBefore_melanin(int before_melanin) {
        this.before_melanin = before_melanin;
    }

    public int getAfter_melanin() {
        return after_melanin;
    }

    public void setAfter_melanin(int after_melanin) {
        this.after_melanin = after_melanin;
    }

    public int getBefore_calories() {
        return before_calories;
    }

    public void setBefore_calories(int before_calories) {
        this.before_calories = before_calories;
    }

    public int getAfter_calories() {
        return after_calories;
    }

    public void setAfter_calories(int after_calories) {
        this.after_calories = after_calories;
    }

    public int getBefore_fatigue() {
        return before_fatigue;
    }

    public void setBefore_fatigue(int before_fatigue) {
        this.before_fatigue = before_fatigue;
    }

    public int getAfter_fatigue() {
        return after_fatigue;
    }

    public void setAfter_fatigue(int after_fatigue) {
        this.after_fatigue = after_fatigue;
    }

    public double getBefore_vision() {
        return before_vision;
    }

    public void setBefore_vision(double before_vision) {
        this.before_vision = before_vision;
    }

    public double getAfter_vision() {
        return after_vision;
    }

    public void setAfter_vision(double after_vision) {
        this.after_vision = after_vision;
    }
}
