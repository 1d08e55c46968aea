/*
 * Collects a chooser title, a share type and a list of file uris, then builds a send intent and
 * starts the system chooser with it. The setters return the builder so calls can chain, and build
 * returns it unchanged.
 */
package com.tordevia.common.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares files through the system's chooser: one file as ACTION_SEND, several as
 * ACTION_SEND_MULTIPLE. Share type 2 is a file of any kind.
 */
public class ShareBuilder {
    public static final int TYPE_FILE = 2;

    private String chooserTitle;
    private int shareType = TYPE_FILE;
    private final List<Uri> shareFiles = new ArrayList<>();

    public ShareBuilder setChooserTitle(String chooserTitle) {
        this.chooserTitle = chooserTitle;
        return this;
    }

    public ShareBuilder setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    /**
     * Copies the uris into the builder's own list; null just empties it.
     */
    public ShareBuilder setShareFiles(List<Uri> files) {
        shareFiles.clear();
        if (files != null) {
            shareFiles.addAll(files);
        }
        return this;
    }

    public ShareBuilder build() {
        return this;
    }

    /** Opens the chooser; nothing happens without a file. */
    public void share(Context context) {
        if (shareFiles.isEmpty()) {
            return;
        }
        Intent send;
        if (shareFiles.size() == 1) {
            send = new Intent(Intent.ACTION_SEND);
            send.putExtra(Intent.EXTRA_STREAM, shareFiles.get(0));
        } else {
            send = new Intent(Intent.ACTION_SEND_MULTIPLE);
            // putParcelableArrayListExtra needs an ArrayList, hence the copy.
            send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(shareFiles));
        }
        send.setType(shareType == TYPE_FILE ? "*/*" : "text/plain");
        // Lets the receiving app read content uris, such as the FileProvider ones that UriUtils
        // makes.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, chooserTitle);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
