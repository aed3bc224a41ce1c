/*
 * Field-only holder for an account record; amount is a long while frozenAmount, totalIncome and
 * upperLimit are ints, and time fields mix int and String types.
 */
package com.quarenex.orangenews.pay.bean;

public class CoinAccount {

    public String accountName;
    public String accountPassword;
    public String accountType;
    public long amount;
    public String appId;
    public int billTime;
    public String createTime;
    public String cycleType;
    public String extraData;
    public String extraJson;
    public int frozenAmount;
    public String id;
    public int repayTime;
    public int totalIncome;
    public String updateTime;
    public int upperLimit;
    public String userId;
    public String userType;
}
