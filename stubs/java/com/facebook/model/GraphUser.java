// Stand-in for the Facebook SDK 3.x API: the Graph API's user object.
package com.facebook.model;

public interface GraphUser extends GraphObject {

    String getId();

    String getFirstName();

    String getLastName();
}
