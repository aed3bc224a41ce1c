/*
 * Builds TLS settings for OkHttp and computes MD5 request signatures. MyTrustManager first runs
 * the platform's default server checks, then also requires the server's leaf certificate to carry
 * the subject and issuer DNs held in ApiConstant. twoWayCheckCert builds a client that presents a
 * PKCS12 client key and trusts the system roots, while checkSpecifyCertificate builds a socket
 * factory that trusts only one supplied certificate. Both TLS builders log checked failures and
 * return null instead of throwing. Each buildSign hashes a JSON string followed by a fixed suffix.
 */
package com.quarenex.orangenews.utils;

import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;
import com.quarenex.orangenews.app.ApiConstant;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

    public static class MyTrustManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        /**
         * Throws CertificateException if any default trust manager rejects the chain, or if either
         * DN differs from the expected value. Lookup errors are rethrown as CertificateException
         * so callers see a single exception type.
         */
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            try {
                //获取TrustManagerFactory
                TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
                //初始化
                tmf.init((KeyStore) null);
                //获取X509TrustManager
                for (TrustManager trustManager : tmf.getTrustManagers()) {
                    // Every returned manager is cast to X509TrustManager and must accept the
                    // chain; the first rejection ends the check.
                    X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                    //检查服务器证书
                    x509TrustManager.checkServerTrusted(chain, authType);
                }
            } catch (NoSuchAlgorithmException e) {
                NewsLog.e(e);
                throw new CertificateException(e);
            } catch (KeyStoreException e) {
                NewsLog.e(e);
                throw new CertificateException(e);
            }

            //其他检查
            X509Certificate certificate = chain[0];
            // The full DN strings of the first (leaf) certificate are compared exactly, so any
            // difference in attribute order or spelling fails the check.
            String subject = certificate.getSubjectDN().getName();
            String principalName = certificate.getIssuerDN().getName();

            if (!ApiConstant.CERT_SUBJECT.equals(subject) || !ApiConstant.CERT_ISSUE
                    .equals(principalName)) {
                Log.e("orangenews TrustManager",
                        "CertificateException --- current subject " + subject + " but the certificate owner should be " + ApiConstant.CERT_SUBJECT);
                throw new CertificateException("current subject " + subject
                        + " but the certificate owner should be " + ApiConstant.CERT_SUBJECT);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Returns a client that authenticates with the key in the PKCS12 stream, where pwd unlocks
     * both the store and its key, and that verifies servers with the system default trust manager.
     * Any exception, including one from a null pwd, is logged and the method returns null.
     */
    public static OkHttpClient twoWayCheckCert(String pwd, InputStream keyStoreInputStream) {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Requires exactly one X509 trust manager because OkHttp's sslSocketFactory needs that
            // manager alongside the factory. Otherwise the exception thrown here is caught below
            // and the method returns null.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException(
                        "Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];

            KeyStore keyStore = KeyStore.getInstance("PKCS12");

            final char[] password = pwd.toCharArray();

            keyStore.load(keyStoreInputStream, password);
            SSLContext sslc = SSLContext.getInstance("TLS");

            KeyManagerFactory kmf = KeyManagerFactory
                    .getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            sslc.init(kmf.getKeyManagers(), new TrustManager[]{x509TrustManager},
                    new SecureRandom());

            SSLSocketFactory sslSocketFactory = sslc.getSocketFactory();

            return new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, x509TrustManager)
                    .connectionPool(new ConnectionPool(300, 3, TimeUnit.MINUTES))
                    .build();
        } catch (Exception e) {
            NewsLog.e(e);
        }
        return null;
    }

    /**
     *  OkHttp
     * @param cerInputStream 证书
     * @return
     */
    public static SSLSocketFactory checkSpecifyCertificate(InputStream cerInputStream) {
        // Stays null if any of the caught exceptions occurs, so callers must handle a null
        // factory.
        SSLSocketFactory factory = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate ca;

            InputStream caInput = new BufferedInputStream(cerInputStream);
            try {
                // 读取本地服务器.cer文件
                ca = certificateFactory.generateCertificate(caInput);
                Log.i("HttpUtils", "SSLSocketFactory --- ca=" + ((X509Certificate) ca).getSubjectDN
                        ());
            } finally {
                // Closed in finally, so the caller's stream is released even when parsing fails.
                caInput.close();
            }

            // 存储本地服务器.cer证书数据
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) creates an empty store, so the single entry "ca" becomes the only
            // trust anchor.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // 初始化SSLContext
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null random uses the
            // default source.
            sslcontext.init(null, trustManagerFactory.getTrustManagers(), null);

            factory = sslcontext.getSocketFactory();

        } catch (CertificateException e) {
            NewsLog.e(e);
        } catch (FileNotFoundException e) {
            NewsLog.e(e);
        } catch (NoSuchAlgorithmException e) {
            NewsLog.e(e);
        } catch (IOException e) {
            NewsLog.e(e);
        } catch (KeyStoreException e) {
            NewsLog.e(e);
        } catch (KeyManagementException e) {
            NewsLog.e(e);
        }

        return factory;
    }

    /**
     * Returns an empty string for a null or empty map. Otherwise the signature depends on the
     * exact JSON text GsonUtil produces, so entry order and formatting change the result.
     */
    public static String buildSign(Map<String, String> paraMap) {
        if (paraMap != null && paraMap.size() > 0) {
            String jsonString = GsonUtil.toJsonString(paraMap);
            return EncryptUtils.encryptMD5ToString(jsonString + "SIGN_KEY_PLACEHOLDER");
        }
        return "";
    }

    public static String buildSign(String userId, String email) {
        String param = "";
        try {
            JSONObject json_user = new JSONObject().put("username", userId).put("email", email);
            param = json_user.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If building the JSON fails, param stays empty and the hash covers only the suffix.
        return EncryptUtils.encryptMD5ToString(param + "SIGN_KEY_PLACEHOLDER");
    }
}
