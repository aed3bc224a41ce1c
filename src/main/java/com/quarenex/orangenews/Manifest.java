/*
 * Holds permission name strings as constants in a nested permission class.
 */
package com.quarenex.orangenews;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.priterel.ereader.permission.C2D_MESSAGE";

		public static final String MAPS_RECEIVE = "com.priterel.ereader.permission.MAPS_RECEIVE";
	}
}
