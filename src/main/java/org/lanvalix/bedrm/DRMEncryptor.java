/*
 * Declares an empty public class with no members beyond the default constructor.
 */
package org.lanvalix.bedrm;

public class DRMEncryptor
{
}
