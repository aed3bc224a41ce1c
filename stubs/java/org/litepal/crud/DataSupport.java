// Stand-in for LitePal: base class of the app's stored models; the app calls none of its storage methods.
package org.litepal.crud;

public abstract class DataSupport {
}
