/*
 * Shows a non-cancelable progress dialog for one DownloadManager download and keeps it current by
 * polling. The constructor inflates the views and starts a background thread. That thread queries
 * the download every 500 ms, computes the percentage and readable sizes, and posts view updates to
 * the main thread through handler. The shared active flag ends the loop: it is cleared when the
 * download succeeds or fails and whenever dismiss is called. On success the dialog dismisses
 * itself; on failure it shows the failure text and becomes cancelable.
 */
package com.tordevia.base.dialog;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tordevia.base.R;

import java.text.DecimalFormat;

public class DownloadProgressDialog extends Dialog {
    public Context context;
    public DownloadManager downloadManager;
    public long downloadId;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView sizeText;
    public TextView statusText;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read by the polling thread and written from both threads; once it is false, the loop exits
     * after its current sleep.
     */
    public boolean active = true;

    public DownloadProgressDialog(Context context, long downloadId) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.downloadId = downloadId;
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        initViews();
    }

    @Override
    public void dismiss() {
        // Clearing active before dismissing stops the polling thread from querying after the
        // dialog is gone.
        active = false;
        super.dismiss();
    }

    public final void initViews() {
        setContentView(R.layout.dialog_download_progress);
        // Back press cannot close the dialog until a failed download makes it cancelable.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 80% of the screen width, e.g. 1080 px gives 864 px.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.tvProgress);
        sizeText = findViewById(R.id.tvSize);
        statusText = findViewById(R.id.tvStatus);
        // Polling starts from the constructor, before show is called.
        startProgressPolling();
    }

    public final void startProgressPolling() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (active) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = downloadManager.query(query);
                    // When the query returns no row, nothing is updated and the loop sleeps and
                    // tries again.
                    if (cursor.moveToFirst()) {
                        int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int status = cursor.getInt(statusIndex);
                        int downloadedIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                        int downloaded = cursor.getInt(downloadedIndex);
                        int totalIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                        int total = cursor.getInt(totalIndex);

                        // 计算进度
                        final int progress = total > 0 ? (int) (((long) downloaded * 100) / total) : 0;
                        final String downloadedSize = formatSize(downloaded);
                        final String totalSize = formatSize(total);

                        // 在主线程更新UI
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress(progress);
                                progressText.setText(progress+"%");
                                sizeText.setText(downloadedSize + " / " + totalSize);

                                switch (status) {
                                    case DownloadManager.STATUS_RUNNING:
                                        statusText.setText("正在下载...");
                                        break;
                                    case DownloadManager.STATUS_SUCCESSFUL:
                                        statusText.setText("下载完成");
                                        // Success dismisses the dialog, which also clears active.
                                        dismiss();
                                        break;
                                    case DownloadManager.STATUS_FAILED:
                                        statusText.setText("下载失败");
                                        // A failed download keeps the dialog open but lets the
                                        // user cancel it.
                                        setCancelable(true);
                                        break;
                                    case DownloadManager.STATUS_PAUSED:
                                        statusText.setText("下载已暂停");
                                        break;
                                    case DownloadManager.STATUS_PENDING:
                                        statusText.setText("等待下载...");
                                        break;
                                }
                            }
                        });

                        // 下载完成或失败时停止轮询
                        if (status == DownloadManager.STATUS_SUCCESSFUL ||
                                status == DownloadManager.STATUS_FAILED) {
                            // Also set on the polling thread, so the loop ends after this round
                            // even before the posted update has run.
                            active = false;
                        }
                    }
                    cursor.close();

                    // 控制轮询频率
                    try {
                        // An interruption is only logged, and the loop keeps running while active
                        // is true.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Divides by 1024 at most three times and formats with up to two decimals, e.g. 1536 gives
     * 1.5KB and 1048576 gives 1MB; values below 1024 stay in B.
     */
    public final String formatSize(long bytes) {
        String suffix = "B";
        float size = bytes;

        if (bytes >= 1024) {
            suffix = "KB";
            size /= 1024;
            if (size >= 1024) {
                suffix = "MB";
                size /= 1024;
                if (size >= 1024) {
                    suffix = "GB";
                    size /= 1024;
                }
            }
        }

        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(size) + suffix;
    }
}
