package com.tordevia.base.printer.lld.sendFile;

import java.io.Serializable;

/**
 * The job input of a PDF print job, sent as {"pdf": {...}} inside PrintSendFileEntityV2.
 */
public class PrintJobInputPdf implements Serializable {
    private PdfFile pdf;

    public PrintJobInputPdf(PdfFile pdf) {
        this.pdf = pdf;
    }

    public PdfFile getPdf() {
        return pdf;
    }

    public void setPdf(PdfFile pdf) {
        this.pdf = pdf;
    }
}
