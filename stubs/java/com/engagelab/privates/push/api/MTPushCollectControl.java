// Stand-in for the EngageLab push SDK: which device ids the SDK may collect.
package com.engagelab.privates.push.api;

public class MTPushCollectControl {

    private boolean aid = true;
    private boolean gaid = true;

    public void setAid(boolean aid) {
        this.aid = aid;
    }

    public boolean isAid() {
        return aid;
    }

    public void setGaid(boolean gaid) {
        this.gaid = gaid;
    }

    public boolean isGaid() {
        return gaid;
    }
}
