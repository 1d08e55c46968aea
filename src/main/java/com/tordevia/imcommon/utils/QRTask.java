/*
 * Turns a string into a QR code bitmap on a background thread and delivers it on the main thread.
 * It goes either into an ImageView or to a QrTaskListener, depending on which constructor was
 * used. The caller runs execute with the text as the first argument. doInBackground builds the
 * bitmap, and onPostExecute stores it, reports it, or shows a toast on failure. The Context and
 * ImageView are held weakly, so a pending task does not keep them alive.
 */
package com.tordevia.imcommon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.tordevia.utils.R;

import java.lang.ref.WeakReference;

public class QRTask extends AsyncTask<String, Void, Bitmap> {
    public WeakReference<Context> contextRef;
    public WeakReference<ImageView> imageViewRef;
    public Bitmap bitmap;
    public QrTaskListener listener;

    public interface QrTaskListener {
        void onQrSuc(Bitmap bitmap);
        void onQrError();
    }

    public QRTask(Context context, ImageView imageView) {
        contextRef = new WeakReference<>(context);
        this.imageViewRef = new WeakReference<>(imageView);
    }

    public QRTask(Context context, QrTaskListener listener) {
        contextRef = new WeakReference<>(context);
        this.listener = listener;
    }


    @Override
    public Bitmap doInBackground(String... args) {
        // Only the first argument is used; an empty or null string gives a null result, which
        // onPostExecute treats as a failure.
        String address = args[0];
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        // The size passed to QRCodeEncoder.d is the dp_210 dimension converted to whole pixels for
        // the current screen density.
        return QRCodeEncoder.d(address, contextRef.get().getResources().getDimensionPixelOffset(R.dimen.dp_210));
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        if (result != null) {
            if (listener != null) {
                listener.onQrSuc(result);
            }
            setBitmap(result);
            // imageViewRef is null only for tasks built with the listener constructor, so this
            // branch runs just for ImageView tasks.
            if (imageViewRef != null) {
                imageViewRef.get().setImageBitmap(result);
            }
        } else {
            if (listener != null) {
                listener.onQrError();
            }
            Toast.makeText(contextRef.get(), "生成失败", Toast.LENGTH_SHORT).show();
        }
    }
}
