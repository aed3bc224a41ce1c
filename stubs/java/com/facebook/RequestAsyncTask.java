// Stand-in for the Facebook SDK 3.x API: runs requests; their callbacks come later on the main thread.
package com.facebook;

public class RequestAsyncTask {

    private final Request[] requests;

    public RequestAsyncTask(Request... requests) {
        this.requests = requests;
    }

    public RequestAsyncTask execute() {
        for (Request request : requests) {
            request.run();
        }
        return this;
    }
}
