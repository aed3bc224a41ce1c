/*
 * IOException subtype that adds nothing beyond a serial version id.
 */
package org.lanvalix.bedrm;

import java.io.IOException;

public class BadFormatException extends IOException {

	private static final long serialVersionUID = 1L;
}
