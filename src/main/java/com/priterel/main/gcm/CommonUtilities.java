package com.priterel.main.gcm;

/**
 * Constants used for push notification registration.
 */
public final class CommonUtilities {

    /**
     * Base URL of the push registration server.
     */
    public static final String SERVER_URL = "http://t.ebookshop.example/dev/ereader/api.php";

    /**
     * Google API project id registered to use GCM.
     */
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

}
