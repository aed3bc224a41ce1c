// Stand-in for MobSDK: records the user's answer to the privacy policy that ShareSDK needs before it works.
package com.mob;

public final class MobSDK {

    private static Boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return Boolean.TRUE.equals(policyGranted);
    }
}
