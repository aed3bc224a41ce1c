/*
 * Keeps one boolean in a static field shared by every instance; onCreate resets it to false.
 */
package com.quarenex.orangenews;

public class OrangeNewsAdStatus	{
	private static boolean myState;

	public void onCreate () {
		setState(false);
	}

	public boolean getState () {
		return myState;
	}

	public void setState(boolean state) {
		myState = state;
	}
}
