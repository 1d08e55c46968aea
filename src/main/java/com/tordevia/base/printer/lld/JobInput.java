/*
 * Files fed into a job: a list of ImageFile entries and a single PdfFile. The class is
 * Serializable, so Java serialization of a filled instance fails with NotSerializableException
 * unless the list, ImageFile and PdfFile are serializable too.
 */
package com.tordevia.base.printer.lld;

import com.tordevia.base.printer.lld.sendFile.ImageFile;
import com.tordevia.base.printer.lld.sendFile.PdfFile;

import java.io.Serializable;
import java.util.List;

public class JobInput implements Serializable {
    private List<ImageFile> image;
    private PdfFile pdf;

    public List<ImageFile> getImage() {
        return image;
    }

    public PdfFile getPdf() {
        return pdf;
    }

    public void setImage(List<ImageFile> image) {
        this.image = image;
    }

    public void setPdf(PdfFile pdf) {
        this.pdf = pdf;
    }

    @Override
    public String toString() {
        return "JobInput{" +
                "image=" + image +
                ", PdfFile=" + pdf +
                '}';
    }
}
