/*
 * Holds two lists of string IDs, nextIds and previousIds, set and read back through plain
 * accessors with no checks; each is null until set.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class NewsSwipBean {

    private List<String> nextIds;
    private List<String> previousIds;

    public List<String> getNextIds() {
        return nextIds;
    }

    public void setNextIds(List<String> nextIds) {
        this.nextIds = nextIds;
    }

    public List<String> getPreviousIds() {
        return previousIds;
    }

    public void setPreviousIds(List<String> previousIds) {
        this.previousIds = previousIds;
    }
}
