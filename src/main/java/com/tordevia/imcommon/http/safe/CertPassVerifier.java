/*
 * Hostname verifier that hands every check to the JVM-wide default verifier held by
 * HttpsURLConnection and adds no logic of its own.
 */
package com.tordevia.imcommon.http.safe;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 主机名验证
 */
public final class CertPassVerifier implements HostnameVerifier{
    public CertPassVerifier(){
    }

    /**
     * 返回验证结果
     * @param hostname 请求的主机名
     * @param session
     * @return 证书与hostname匹配时为true
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The default is looked up on each call, so a later change of the default applies here.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
