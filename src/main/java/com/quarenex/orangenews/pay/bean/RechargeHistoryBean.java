/*
 * Wraps a list of CoinBuyResult records, with no count fields of its own.
 */
package com.quarenex.orangenews.pay.bean;

import java.util.List;

public class RechargeHistoryBean {

    public List<CoinBuyResult> records;

}
