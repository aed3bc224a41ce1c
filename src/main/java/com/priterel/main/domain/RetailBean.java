/*
 * Holds one shop from the store list with its location, contact details and coordinates. It orders
 * shops by a distance set from outside, so a sorted list runs nearest first.
 */
package com.priterel.main.domain;

/**
 * One shop of the store list (store.xml); distance is filled in when shops are sorted by nearness.
 */
public class RetailBean implements Comparable<RetailBean> {

	private String country;
	private String district;
	private String brand;
	private double latitude;
	private double longitude;
	private String name;
	private String address;
	private String tel;
	private String fax;
	private String email;
	/**
	 * 0 until setDistance is called, so shops never given a distance sort before any with a
	 * positive one.
	 */
	private float distance;

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setDistance(float distance) {
		this.distance = distance;
	}

	/**
	 * Nearer shops come first.
	 */
	@Override
	public int compareTo(RetailBean another) {
		// Float.compare gives a total order: NaN comes after every number, and equal distances
		// give 0, so a stable sort such as Collections.sort keeps their list order.
		return Float.compare(distance, another.distance);
	}
}
