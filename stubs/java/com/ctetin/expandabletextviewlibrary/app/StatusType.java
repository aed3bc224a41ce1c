// Stand-in for ExpandableTextView: whether the text shows whole or cut to its line limit.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
