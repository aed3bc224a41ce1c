/*
 * Pairs a phone area's display name with its dialling number and an int sort order, and serves the
 * name as the picker text.
 */
package com.quarenex.orangenews.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 
* title: PhoneAreaList
* description: area list bean.
 */
public class PhoneAreaListBean implements IPickerViewData {

    private String internationaName;
    private String internationaNo;
    /**
     * Int sort key, so ordering is numeric: 2 comes before 10.
     */
    private int sort;

    public PhoneAreaListBean(String internationaName, String internationaNo, int sort) {
        this.internationaName = internationaName;
        this.internationaNo = internationaNo;
        this.sort = sort;
    }

    public String getInternationaName() {
        return internationaName;
    }

    public String getInternationaNo() {
        return internationaNo;
    }

    /**
     * The picker gets internationaName, so internationaNo does not appear in the picker row
     * itself.
     */
    @Override
    public String getPickerViewText() {
        return internationaName;
    }

    public int getSort() {
        return sort;
    }

    public void setInternationaName(String internationaName) {
        this.internationaName = internationaName;
    }

    public void setInternationaNo(String internationaNo) {
        this.internationaNo = internationaNo;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
