/*
 * A process-wide holder, obtained through getInstance, for the config path, the network and system
 * info providers, and lazily created DRMDecryptor and DRMAuthenticator objects. Creating the
 * authenticator also creates the decryptor, because the authenticator's constructor asks this
 * context for the account server URL. The decryptor reads the config path and hardware id only
 * when it is constructed, so setConfig and setSystemInfoProvider must come before the first
 * getDecryptor or getAuthenticator call. The authenticator's callback relays every finished login
 * to the EventListeners; the decryptor registers one of these and uses it to link itself to the
 * authenticator.
 */
package org.lanvalix.bedrm;

import java.util.LinkedList;
import java.util.List;

public class DRMContext {

    /**
     * DRMDecryptor registers one of these in its constructor, to follow config and authenticator
     * changes.
     */
    protected static interface EventListener {
        public void onConfigPathChanged(DRMContext context);
        public void onAuthenticatorUpdated(DRMContext context);
    };

    public static interface NetworkInfoProvider {
        public boolean isAvailable();
        public boolean isConnected();
        public boolean isConnectedOrConnecting();
        public boolean isFailover();
        public boolean isRoaming();
    }

    public static interface SystemInfoProvider {
        public String getHardwareId();
    }

    /**
     * Created on first getInstance call and kept for the life of the class.
     */
    private static DRMContext mSingleton = null;

    private String mConfigPath;
    private DRMDecryptor mDecryptor = null;
    private DRMAuthenticator mAuthenticator = null;
    private DRMEncryptor mEncryptor = null;

    private List<EventListener> mEventListeners = new LinkedList<EventListener>();

    /**
     * Read by DRMAuthenticator.updateLineMode in kAuto mode; null means kAuto is treated as
     * online.
     */
    protected NetworkInfoProvider mNetInfoProvider = null;
    /**
     * Read only in DRMDecryptor's constructor to obtain the hardware id; if null there, a null
     * hardware id is passed to native code.
     */
    protected SystemInfoProvider mSysInfoProvider = null;

    protected void addEventListener(EventListener listener) {
        if (!mEventListeners.contains(listener)) {
            mEventListeners.add(listener);
        }
    }

    protected void removeEventListener(EventListener listener) {
        mEventListeners.remove(listener);
    }

    public NetworkInfoProvider getNetworkInfoProvider() {
        return mNetInfoProvider;
    }

    public void setNetworkInfoProvider(NetworkInfoProvider provider) {
        mNetInfoProvider = provider;
    }

    public SystemInfoProvider getSystemInfoProvider() {
        return mSysInfoProvider;
    }

    public void setSystemInfoProvider(SystemInfoProvider provider) {
        mSysInfoProvider = provider;
    }

    static {	
		// A failure to load ssl is only printed; the JNI library load below is unguarded and
		// throws from class initialisation if it fails.
		try {
			System.loadLibrary("ssl");
		} catch (UnsatisfiedLinkError ex) {
			System.out.println(ex.toString());
		}

        System.loadLibrary("BEDRMEncryptorJNI");
    }

    /**
     * Synchronized on the class, so concurrent first calls still create just one instance.
     */
    public static synchronized DRMContext getInstance() {
        if (mSingleton == null)
            mSingleton = new DRMContext();
        return mSingleton;
    }

    /**
     * Only stores the path; it reaches native code when DRMDecryptor is constructed, which reads
     * it through getConfig.
     */
    public synchronized void setConfig(String configPath) {
        mConfigPath = configPath;
    }

    public synchronized String getConfig() {
        return mConfigPath;
    }

    public synchronized String getUserStore() {
        return getDecryptor().getUserStore();
    }

    public synchronized String getUserStore(String accountName) {
        return getDecryptor().getUserStore(accountName);
    }

    /**
     * Called from DRMAuthenticator's constructor; creates the decryptor if none exists yet.
     */
    public final synchronized String getAccountServerUrl() {
        return getDecryptor().getAccountServerUrl();
    }

    public synchronized DRMDecryptor getDecryptor() {
        if (mDecryptor == null) {
            mDecryptor = new DRMDecryptor(this);
        }

        // Pushed on every call; DRMDecryptor.setAuthenticator does nothing when it already holds
        // this same object.
        if (mAuthenticator != null) {
            mDecryptor.setAuthenticator(mAuthenticator);
        }

        return mDecryptor;
    }

    public synchronized DRMEncryptor getEncryptor() {
        if(mEncryptor == null) {
            // no encryptor is created here
        }

        return mEncryptor;
    }

    /**
     * The new authenticator's constructor calls getAccountServerUrl, which is allowed because the
     * lock is reentrant, so the decryptor exists afterwards. The registered callback relays both
     * finished and loggedOut to emitAuthenticatorUpdated.
     */
    public synchronized DRMAuthenticator getAuthenticator() {
        if (mAuthenticator == null) {
            DRMAuthenticator authenticator = new DRMAuthenticator(this);
            authenticator.addCallback(new DRMAuthenticator.Callback() {
                public void finished(DRMAuthenticator.AuthenticationResult result, String message) {
                    emitAuthenticatorUpdated();
                }
                public void loggedOut(DRMAuthenticator.AuthenticationResult result, String message) {
                    emitAuthenticatorUpdated();
                }
            });
            // Assigned only after construction, so the getDecryptor call made during construction
            // does not yet link the decryptor to it.
            mAuthenticator = authenticator;
        }
        return mAuthenticator;
    }

    /**
     * A new importer is returned on each call.
     */
    public synchronized SbkImporter getSbkImporter() {
        return new SbkImporter(this);
    }

    /**
     * Runs on the thread that called login, through the authenticator's callback; each listener's
     * own handler takes the context lock when it calls getAuthenticator.
     */
    protected void emitAuthenticatorUpdated() {
        for (EventListener listener : mEventListeners) {
            listener.onAuthenticatorUpdated(this);
        }
    }

    protected void emitConfigPathChanged() {
        for (EventListener listener : mEventListeners) {
            listener.onConfigPathChanged(this);
        }
    }

    public static native void setVerbose(String filterTag);
}
