/*
 * Wraps a native authenticator object, reached through the handle in nativeThiz, which holds
 * account credentials, performs login and logout, and supplies the account name, timestamp and
 * signature used as request cookies. The constructor creates the native object and points it at
 * the account server URL from the DRMContext. setCredential and login then drive that object.
 * login copies the native login flag, error code and error text into Java fields and then notifies
 * each registered Callback. The line mode is pushed to the native side before each login and
 * loginOk check; in automatic mode this consults the context's network provider.
 */
package org.lanvalix.bedrm;

import java.io.IOException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

public class DRMAuthenticator {
    /**
     * kOffline always sends offline to native code; kAuto goes offline only when updateLineMode
     * finds a network provider that reports no connection.
     */
    public enum LineMode { kAuto, kOnline, kOffline };

    public enum AuthenticationResult {
        NoError,
        NetworkError,
        AccountError,
        UnknownError
    };

    public interface Callback {
        public void finished(AuthenticationResult result, String message);
        public void loggedOut(AuthenticationResult result, String message);
    };

    static {

        // The first library may be absent, so its load failure is only printed; the next two loads
        // are unguarded and throw UnsatisfiedLinkError out of class initialisation if missing.
        try {
            System.loadLibrary("stlport_shared");
        } catch (UnsatisfiedLinkError exception) {
            System.out.println("No libstlport_shared.so found!");
        }
        
        System.loadLibrary("ssl");
        System.loadLibrary("BEDRMEncryptorJNI");
    }

    /**
     * Address of the native authenticator, passed as the first argument of every native call; it
     * is 0 before nativeNew returns and after close.
     */
    private long nativeThiz = 0;

    private String mServerUrl;
    private String mCookieDomain;
    private int mCookiePort;
    private String mCookiePath;
    private boolean mKeepAliveEnabled;
    private int mKeepAliveInterval;
    /**
     * Interval that login() passes on to login(int), and from there to the native keep-alive
     * setting.
     */
    public final int kDefaultKeepAliveInterval = 600;
    private LineMode mLineMode;
    private boolean mLoginOk = false;

    private DRMContext mDrmContext;
    private LinkedList<Callback> mCallbacks = new LinkedList<Callback>();

    private String mErrorString;
    private int mErrorCode;

    protected DRMAuthenticator(DRMContext drmContext) {
        mServerUrl = null;
        mKeepAliveEnabled = false;
        mKeepAliveInterval = 0;
        // The native offline flag is not sent here; setLineMode or updateLineMode, called from
        // login, sends it later.
        mLineMode = LineMode.kOnline;

        mDrmContext = drmContext;
        // The native object must exist before setServerUrl below, because that call passes
        // nativeThiz.
        nativeThiz = nativeNew();
        System.out.println("native handle: " + nativeThiz);
        setServerUrl(drmContext.getAccountServerUrl());
    }

    public void close() {
        System.out.println("close(" + nativeThiz + ")");
        nativeFree(nativeThiz);
        nativeThiz = 0;
    }

    /**
     * Sends the new mode at once, but kAuto is sent as online here; only updateLineMode checks the
     * network for kAuto.
     */
    public void setLineMode(LineMode mode) {
        mLineMode = mode;

        if (mLineMode == LineMode.kOffline)
            setOfflineMode(nativeThiz, 1);
        else
            setOfflineMode(nativeThiz, 0);
    }

    public LineMode lineMode() {
        return mLineMode;
    }

    /**
     * Derives cookie domain, port and path from the URL, then stores the URL and returns the
     * native setter's result. A malformed URL throws MalformedURLException, an IOException, before
     * any field is set, so -1 is returned and nothing changes.
     */
    public int setServerUrl(String serverUrl) {
        System.out.println("setServerUrl(" + nativeThiz + "," + serverUrl + ")");

        try {
            URL url = new URL(serverUrl);
            mCookieDomain = url.getHost();
            // URL.getPort returns -1 when the URL names no explicit port.
            mCookiePort = url.getPort();
            mCookiePath = url.getPath();
            // Keeps only the first path segment: for /api/v1/login, indexOf('/', 1) is 4, giving
            // /api; a path with no second slash, such as /api or an empty path, is kept whole.
            int last = mCookiePath.indexOf('/', 1);
            if (last > 0) {
                mCookiePath = mCookiePath.substring(0, last);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }

        this.mServerUrl = serverUrl;
        return setServerUrl(nativeThiz, serverUrl);
    }

    /**
     * After passing the credentials to native code, selects the user store that the context's
     * decryptor reports for this user name.
     */
    public void setCredential(String userName, String password, String loginToken) {
        System.out.println("setCredential(" + userName + ")");
        setCredential(nativeThiz, userName, password, loginToken);

        // manually set userstore
        setUserStore(mDrmContext.getUserStore(userName));
    }

    /**
     * Offline is 1 for kOffline, and 1 for kAuto when a provider exists and reports not connected;
     * otherwise 0, so kAuto with no provider stays online.
     */
    public void updateLineMode() {
        int offlineMode = 0;
        if (mLineMode == LineMode.kOffline)
            offlineMode = 1;
        else if (mLineMode == LineMode.kAuto && mDrmContext.mNetInfoProvider != null) {
            if (! mDrmContext.mNetInfoProvider.isConnected())
                offlineMode = 1;
        }
        setOfflineMode(nativeThiz, offlineMode);
    }

    public void login() throws AuthenticationException {
        login(kDefaultKeepAliveInterval);
    }

    /**
     * Callbacks are told the outcome before any exception is thrown, so listeners also hear about
     * failures. Keep-alive is configured only after a successful login; an interval of 0 or less
     * disables it.
     */
    public void login(int keepAliveInterval) throws AuthenticationException {
        updateLineMode();
        login(nativeThiz);

        mLoginOk = loginOk(nativeThiz);
        mErrorCode = errorCode(nativeThiz);
        mErrorString = errorString(nativeThiz);
        // loginResult reads mErrorCode, so it must run after the native error code is copied
        // above.
        AuthenticationResult result = loginResult();
        // A callback must not add or remove callbacks from inside finished, since this loop is
        // iterating the list.
        for (Callback callback : mCallbacks) {
            callback.finished(result,  mErrorString);
        }

        if (! mLoginOk)
            throw new AuthenticationException(mErrorCode, mErrorString);

        if (keepAliveInterval > 0) {
            setKeepAliveEnabled(true, keepAliveInterval);
        } else {
            setKeepAliveEnabled(false, 0);
        }
    }

    /**
     * The native side is updated first, then the cached copies returned by keepAliveEnabled and
     * keepAliveInterval.
     */
    public void setKeepAliveEnabled(boolean enabled, int second) {
        setKeepAliveEnabled(nativeThiz, enabled, second);
        mKeepAliveEnabled = enabled;
        mKeepAliveInterval = second;
    }

    public boolean keepAliveEnabled() { return mKeepAliveEnabled; }
    public int keepAliveInterval() { return mKeepAliveInterval; }

    /**
     * Only clears the cached flag and logs out natively; no Callback.loggedOut is invoked here.
     */
    public void logout() {
        mLoginOk = false;
        logout(nativeThiz);
    }

    public void setUserStore(String userStore) {
        setUserStore(nativeThiz, userStore);
    }

    public long nativePointer() {
        return nativeThiz;
    }

    /**
     * Refreshes the line mode, then asks the native side directly instead of returning the
     * mLoginOk value cached by login.
     */
    public boolean loginOk() {
        updateLineMode();
	    return loginOk(nativeThiz);
    }
    
    /**
     * Maps the error code stored by login to a category: 0 is success, two specific native codes
     * map to account and network errors, and every other code is unknown.
     */
    private AuthenticationResult loginResult()
    {
        AuthenticationResult result;
        switch (mErrorCode)
        {
            case 0:
                result = AuthenticationResult.NoError;
                break;
            case -1358954487:
                result = AuthenticationResult.AccountError;
                break;
            case -1358954482:
                result = AuthenticationResult.NetworkError;
                break;
            default:
                result = AuthenticationResult.UnknownError;
                break;
        }
        return result;
    }
    
    public String accountName() {
	    return getAccountName(nativeThiz);
    }

    public String password() {
    	return getPassword(nativeThiz);
    }
    
    public String timeStamp() {
    	return timeStamp(nativeThiz);
    }
    
    public String signature() {
    	return signature(nativeThiz);
    }
    
    /**
     * Returns the native login token, not a description of the object.
     */
    public String toString() {
	    return loginToken(nativeThiz);
    }
    
    /**
     * Queries native code on each call, unlike mErrorCode, which is captured only during login.
     */
    public int errorCode() {
	    return errorCode(nativeThiz);
    }
    
    public String errorString() {
	    return errorString(nativeThiz);
    }
    
    /**
     * Duplicates, by equals, are ignored, so each callback hears each login once.
     */
    public void addCallback(Callback callback) {
        if (!mCallbacks.contains(callback))
            mCallbacks.add(callback);
    }
    
    public void removeCallback(Callback callback) {
        mCallbacks.remove(callback);
    }
    
    // Helpers
    public List<Cookie> getCookies() {
                
        // Builds three cookies scoped to the domain and first path segment taken in setServerUrl.
        // The accountName and timestamp values are wrapped in double quotes, the signature is not,
        // and all three are read from the native object at each call.
        final LinkedList<Cookie> cookies = new LinkedList<Cookie>();
     
        BasicClientCookie cookie = new BasicClientCookie("accountName", "\"" +this.accountName() + "\"");
        cookie.setDomain(mCookieDomain);
        cookie.setPath(mCookiePath);
        cookies.add(cookie);
        
        cookie = new BasicClientCookie("timestamp", "\"" +this.timeStamp() + "\"");
        cookie.setDomain(mCookieDomain);
        cookie.setPath(mCookiePath);
        cookies.add(cookie);
        
        cookie = new BasicClientCookie("signature", this.signature());
        cookie.setDomain(mCookieDomain);
        cookie.setPath(mCookiePath);
        cookies.add(cookie);
        
        return cookies;
    }
    
    /**
     * Frees the native object when the authenticator is garbage collected.
     */
    protected void finalize() throws Throwable { 
        close(); 
        super.finalize(); 
    }

    /**
     * Each native method below receives the handle from nativeThiz as nativeObject.
     */
    private native long nativeNew();
    private native void nativeFree(long nativeObject);
    private native int setServerUrl(long nativeObject, String url);
    private native void setCredential(long nativeObject, String userName, String password, String loginToken);
    private native boolean login(long nativeObject);
    private native void setKeepAliveEnabled(long nativeObject, boolean enabled, int second);
    private native void logout(long nativeObject);
    private native boolean loginOk(long nativeObject);
    private native String getAccountName(long nativeObject);
    private native String getPassword(long nativeObject);
    private native String timeStamp(long nativeObject);
    private native String signature(long nativeObject);
    private native String loginToken(long nativeObject);
    private native void setUserStore(long nativeObject, String userStore);
    private native int errorCode(long nativeObject);
    private native String errorString(long nativeObject);
    private native boolean setOfflineMode(long nativeObject, int is_offline);
}
