/*
 * Serializable holder for one period's draw results and prize figures, with plain accessors and no
 * calculation. sum_num is the only int field, so it defaults to 0 when never set, while every
 * String field defaults to null.
 */
package com.quarenex.orangenews.bean;

import java.io.Serializable;

public class LotteryEntity implements Serializable{
	private String number;/*期数*/
	private String date;/*日期*/
	private String normal_num;
	private String special_num;
	/**
	 * Money amounts and per-prize bet counts are Strings, so sums or comparisons need parsing; as
	 * text, "900" compares greater than "1000".
	 */
	private String total_money;/*总金额*/
	private String first_money;/*头奖固定奖金*/
	private String first_bet_num;/*头奖投注注数*/
	private String second_money;/*二等奖固定奖金*/
	private String second_bet_num;/*二等奖投注注数*/
	private String third_money;/*三等奖固定奖金*/
	private String third_bet_num;/*三等奖投注注数*/
	/**
	 * Unlike the per-prize bet counts, the total is an int; nothing here checks that it equals the
	 * sum of the first, second and third counts.
	 */
	private int sum_num;/*总注数*/
	private String title;
	private String smallorbig;
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getNormal_num() {
		return normal_num;
	}
	public void setNormal_num(String normal_num) {
		this.normal_num = normal_num;
	}
	public String getSpecial_num() {
		return special_num;
	}
	public void setSpecial_num(String special_num) {
		this.special_num = special_num;
	}
	public String getTotal_money() {
		return total_money;
	}
	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}
	public String getFirst_money() {
		return first_money;
	}
	public void setFirst_money(String first_money) {
		this.first_money = first_money;
	}
	public String getFirst_bet_num() {
		return first_bet_num;
	}
	public void setFirst_bet_num(String first_bet_num) {
		this.first_bet_num = first_bet_num;
	}
	public String getSecond_money() {
		return second_money;
	}
	public void setSecond_money(String second_money) {
		this.second_money = second_money;
	}
	public String getSecond_bet_num() {
		return second_bet_num;
	}
	public void setSecond_bet_num(String second_bet_num) {
		this.second_bet_num = second_bet_num;
	}
	public String getThird_money() {
		return third_money;
	}
	public void setThird_money(String third_money) {
		this.third_money = third_money;
	}
	public String getThird_bet_num() {
		return third_bet_num;
	}
	public void setThird_bet_num(String third_bet_num) {
		this.third_bet_num = third_bet_num;
	}
	public int getSum_num() {
		return sum_num;
	}
	/**
	 * Accepts any int, including negatives; no range check is made.
	 */
	public void setSum_num(int sum_num) {
		this.sum_num = sum_num;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSmallorbig() {
		return smallorbig;
	}
	public void setSmallorbig(String smallorbig) {
		this.smallorbig = smallorbig;
	}
	
	/**
	 * Serialization version marker; keep it unchanged so that previously serialized instances stay
	 * readable.
	 */
	private static final long serialVersionUID = -4390695745753114419L;

}
