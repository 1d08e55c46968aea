/*
 * Scan capabilities keyed by source, each a ScanBaseArray, for adf, adf_duplex and fb. A source
 * that was never set stays null, so each must be checked before its lists are read.
 */
package com.tordevia.base.printer.lld;

public class ScanCapability {
    private ScanBaseArray adf;

    private ScanBaseArray adf_duplex;

    private ScanBaseArray fb;

    public ScanBaseArray getAdf() {
        return adf;
    }

    public ScanBaseArray getAdf_duplex() {
        return adf_duplex;
    }

    public ScanBaseArray getFb() {
        return fb;
    }

    public void setAdf(ScanBaseArray adf) {
        this.adf = adf;
    }

    public void setAdf_duplex(ScanBaseArray adf_duplex) {
        this.adf_duplex = adf_duplex;
    }

    public void setFb(ScanBaseArray fb) {
        this.fb = fb;
    }
}
