/*
 * Checks that a peer certificate's subject alternative names cover the requested host. verify
 * takes the first peer certificate from the session and passes it to verifyHostname. That method
 * sends IP literals to an exact, case-insensitive compare against IP-address entries, and all
 * other hosts to wildcard-aware matching against DNS-name entries. Both paths read entries through
 * getSubjectAltNames, and the subject common name is never consulted, so a certificate without
 * alternative names matches nothing.
 */
package com.tordevia.imcommon.http.safe;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class OkHostnameVerifier implements HostnameVerifier {
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();
    /**
     * X.509 general-name type codes; getSubjectAltNames is called with the literals 2 and 7, which
     * equal these.
     */
    public static final int ALT_DNS_NAME = 2;
    public static final int ALT_IPA_NAME = 7;

    /**
     * IP-address entries come first in the result, followed by DNS names.
     */
    public static List<String> getAllSubjectAltNames(X509Certificate certificate) {
        List<String> ipAddresses = getSubjectAltNames(certificate, 7);
        List<String> dnsNames = getSubjectAltNames(certificate, 2);
        List<String> result = new ArrayList(ipAddresses.size() + dnsNames.size());
        result.addAll(ipAddresses);
        result.addAll(dnsNames);
        return result;
    }

    /**
     * Collects the string value of each entry whose type code equals type, skipping null entries,
     * entries shorter than two elements, null type codes and null values. A certificate with no
     * such extension, or one that fails to parse, yields an empty list.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList();

        try {
            Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
            if(subjectAltNames == null) {
                return Collections.emptyList();
            } else {
                Iterator iterator = subjectAltNames.iterator();

                while(true) {
                    List subjectAltName;
                    Integer altNameType;
                    do {
                        do {
                            do {
                                if(!iterator.hasNext()) {
                                    return result;
                                }

                                Object subjectAltName1 = iterator.next();
                                subjectAltName = (List)subjectAltName1;
                            } while(subjectAltName == null);
                        } while(subjectAltName.size() < 2);

                        altNameType = (Integer)subjectAltName.get(0);
                    } while(altNameType == null);

                    if(altNameType.intValue() == type) {
                        String altName = (String)subjectAltName.get(1);
                        if(altName != null) {
                            result.add(altName);
                        }
                    }
                }
            }
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException, a subclass of SSLException,
            // for an unverified peer, so that case returns false; index 0 is the peer's own
            // certificate.
            Certificate[] certificates = session.getPeerCertificates();
            return this.verifyHostname(host, (X509Certificate)certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verifyHostname(String hostname, X509Certificate certificate) {
        // IP literals are checked against IP alternative names, other hosts against DNS names.
        return isIpLiteral(hostname) ? verifyIpAddress(hostname, certificate) : verifyDnsName(hostname, certificate);
    }

    private static boolean isIpLiteral(String host) {
        return host != null && host.matches("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
    }

    /**
     * Both names get a trailing dot so absolute and relative forms compare equal; only the pattern
     * is lowercased, so callers must lowercase the hostname.
     */
    public boolean matchHostnamePattern(String hostname, String hostnamePattern) {
        if(hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..")) {
            if(hostnamePattern != null && hostnamePattern.length() != 0 && !hostnamePattern.startsWith(".") && !hostnamePattern.endsWith("..")) {
                String hostname1 = hostname.endsWith(".")?hostname:hostname + ".";
                String pattern = hostnamePattern.endsWith(".")?hostnamePattern:hostnamePattern + ".";
                pattern = pattern.toLowerCase(Locale.US);
                if(!pattern.contains("*")) {
                    return hostname1.equals(pattern);
                } else if(pattern.startsWith("*.") && pattern.indexOf(42, 1) == -1) {
                    // The hostname must be at least as long as the pattern, so "*.b.com." rejects
                    // the bare "b.com.".
                    if(hostname1.length() < pattern.length()) {
                        return false;
                    } else if(!"*.".equals(pattern)) {
                        String suffix = pattern.substring(1);
                        if(!hostname1.endsWith(suffix)) {
                            return false;
                        } else {
                            // The wildcard covers exactly one label: no dot (46) may come before
                            // the suffix. For "*.b.com.", "a.b.com." gives start 1 with no earlier
                            // dot, so true; "x.a.b.com." gives start 3 with a dot at 1, so false.
                            int suffixStartIndexInHostname = hostname1.length() - suffix.length();
                            return suffixStartIndexInHostname <= 0 || hostname1.lastIndexOf(46, suffixStartIndexInHostname - 1) == -1;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final boolean verifyDnsName(String hostname, X509Certificate certificate) {
        // Lowercased here because matchHostnamePattern lowercases only the pattern.
        hostname = hostname.toLowerCase(Locale.US);
        List<String> dnsNames = getSubjectAltNames(certificate, 2);
        Iterator iterator = dnsNames.iterator();

        while(iterator.hasNext()) {
            String cn = (String)iterator.next();
            if(this.matchHostnamePattern(hostname, cn)) {
                return true;
            }
        }

        return false;
    }

    public final boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
        List<String> ipAddresses = getSubjectAltNames(certificate, 7);
        int i = 0;

        for(int size = ipAddresses.size(); i < size; ++i) {
            // Compared as text, so differently written forms of one address, such as compressed
            // and expanded IPv6, do not match.
            if(ipAddress.equalsIgnoreCase(ipAddresses.get(i))) {
                return true;
            }
        }

        return false;
    }
}
