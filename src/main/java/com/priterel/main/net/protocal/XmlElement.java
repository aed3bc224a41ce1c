/*
 * Common contract for objects that write themselves into an XmlSerializer stream.
 */
package com.priterel.main.net.protocal;

import org.xmlpull.v1.XmlSerializer;

public abstract class XmlElement {
	abstract public void serialize(XmlSerializer serializer);
}
