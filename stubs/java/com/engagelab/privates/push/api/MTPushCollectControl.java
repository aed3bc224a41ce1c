// Stand-in for the EngageLab push SDK: which device ids the SDK may collect (the stand-in collects none).
package com.engagelab.privates.push.api;

public class MTPushCollectControl {

    public void setAid(boolean aid) {
    }

    public void setGaid(boolean gaid) {
    }
}
