/*
 * Callbacks a request object uses to report a response body or a failure.
 */
package com.quarenex.orangenews.http;

public interface NetReceiveDelegate
{
    public void receiveSuccess(NetReceiveDelegate delegate, String data);
    public void receiveFail(NetReceiveDelegate delegate, String data);
}
