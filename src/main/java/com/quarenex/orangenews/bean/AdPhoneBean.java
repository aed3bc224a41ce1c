/*
 * Holds one advertising phone string behind a getter and setter.
 */
package com.quarenex.orangenews.bean;

public class AdPhoneBean {

    private String advPhone;

    public String getAdvPhone() {
        return advPhone;
    }

    public void setAdvPhone(String advPhone) {
        this.advPhone = advPhone;
    }
}
