/*
 * Gathers a one-time snapshot of the device's AVC and HEVC video codecs for native code, as a map
 * of strings. Each of the two static entry points checks and sets its own flag in a private
 * preferences file, so it returns data only on its first call and null on every later call. Each
 * one first records the codec that MediaCodecList picks for a 720x1080 format. It then walks every
 * codec, keeps the decoders or encoders of the two types, and writes each match as a single-quoted
 * key/value record into one bracketed string. From Android Q the hardware-acceleration flag
 * selects codecs, and below it a name-prefix test is used instead; fields that need newer APIs are
 * gated by SDK level.
 */
package org.webrtc.ali;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import com.aliyun.aio.keep.CalledByNative;

import java.util.HashMap;

/**
 * The deprecation suppression covers the static MediaCodecList.getCodecCount and getCodecInfoAt
 * calls used by both loops.
 */
@SuppressWarnings({"deprecation", "SpellCheckingInspection"})
@CalledByNative
public class MediaCodecDeviceInfo {

    // Returns null when the dil flag is already set. Otherwise it returns a map in which davcdn
    // and dhevcdn hold the chosen decoder names, each null when no decoder matches, and ddil holds
    // the record list string.
    @CalledByNative
    private static HashMap<String, String> getDecoderDeviceInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences("alivc_device_info", Context.MODE_PRIVATE);
        if (sp.getBoolean("dil", false)) {
            return null;
        } else {
            // The flag is saved before any codec is queried, so if the scan below throws, later
            // calls still return null rather than retrying. apply() writes to disk asynchronously,
            // but the in-memory preferences see the flag at once.
            sp.edit().putBoolean("dil", true).apply();
        }

        HashMap<String, String> map = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        // This instance serves only the two findDecoderForFormat lookups; the loop below
        // enumerates codecs through the static MediaCodecList methods instead.
        MediaCodecList l = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        // Width 720 and height 1080, in that order, form the sample format used to pick the
        // default decoder of each type.
        MediaFormat avcFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1080);
        MediaFormat hevcFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 720, 1080);
        String avcName = l.findDecoderForFormat(avcFormat);
        String hevcName = l.findDecoderForFormat(hevcFormat);
        map.put("davcdn", avcName);
        map.put("dhevcdn", hevcName);
        // Each record is closed with '},', so the last one also carries a comma: two matches give
        // [{...},{...},] and no match gives [].
        sb.append("[");
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo mci = MediaCodecList.getCodecInfoAt(i);
            if (mci.isEncoder()) {
                continue;
            }
            // From Q the platform reports hardware acceleration directly, so software codecs are
            // dropped here before any of their types are examined.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!mci.isHardwareAccelerated()) {
                    continue;
                }
                String[] types = mci.getSupportedTypes();
                for (String mimeType : types) {
                    // Only the two video MIME types pass this case-insensitive test, so
                    // getVideoCapabilities below is always asked about a video type. A codec that
                    // supports both types yields two records.
                    if (!(mimeType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC) || mimeType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC))) {
                        continue;
                    }
                    sb.append("{");
                    sb.append("'dmt':'").append(mimeType).append("',");
                    sb.append("'dn':'").append(mci.getName()).append("',");
                    // getCanonicalName exists only from Q, which is why only this branch writes
                    // dcn.
                    sb.append("'dcn':'").append(mci.getCanonicalName()).append("',");
                    MediaCodecInfo.CodecCapabilities ccs = mci.getCapabilitiesForType(mimeType);
                    boolean isLowLatencySupported;
                    // The low-latency feature can be queried only from R. On Q it is written as
                    // false, so the dcisll key is present in every record from this branch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        isLowLatencySupported = ccs.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency);
                    } else {
                        isLowLatencySupported = false;
                    }
                    sb.append("'dcisll':'").append(isLowLatencySupported).append("',");
                    sb.append("'dcmsi':'").append(ccs.getMaxSupportedInstances()).append("',");
                    sb.append("'dcdf':'").append(ccs.getDefaultFormat()).append("',");
                    MediaCodecInfo.VideoCapabilities vc = ccs.getVideoCapabilities();
                    // Ranges, booleans and the default MediaFormat are appended through their
                    // toString forms, so the record holds their text rather than structured
                    // values.
                    sb.append("'dvcbr':'").append(vc.getBitrateRange()).append("',");
                    sb.append("'dvcfr':'").append(vc.getSupportedFrameRates()).append("'");
                    sb.append("},");
                }
            } else {
                // Below Q there is no hardware flag. A codec is kept only when its name starts
                // with OMX or c2, and startsWith makes that test case-sensitive.
                String[] types = mci.getSupportedTypes();
                for (String mimeType : types) {
                    if ((mimeType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC) || mimeType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC)) &&
                            (mci.getName().startsWith("OMX") || mci.getName().startsWith("c2"))) {
                        sb.append("{");
                        sb.append("'dmt':'").append(mimeType).append("',");
                        sb.append("'dn':'").append(mci.getName()).append("',");
                        MediaCodecInfo.CodecCapabilities ccs = mci.getCapabilitiesForType(mimeType);
                        // Before Q neither the canonical name nor the low-latency feature is
                        // queried, so dcn is absent and dcisll is always the literal false.
                        sb.append("'dcisll':'").append(false).append("',");
                        sb.append("'dcmsi':'").append(ccs.getMaxSupportedInstances()).append("',");
                        sb.append("'dcdf':'").append(ccs.getDefaultFormat()).append("',");
                        MediaCodecInfo.VideoCapabilities vc = ccs.getVideoCapabilities();
                        sb.append("'dvcbr':'").append(vc.getBitrateRange()).append("',");
                        sb.append("'dvcfr':'").append(vc.getSupportedFrameRates()).append("'");
                        sb.append("},");
                    }
                }
            }
        }
        sb.append("]");
        map.put("ddil", sb.toString());
        return map;
    }

    // Works like getDecoderDeviceInfo but for encoders. It uses its own eil flag, so the two scans
    // are tracked separately, and it fills eavcdn, ehevcdn and edil; after its first call it
    // returns null.
    @CalledByNative
    private static HashMap<String, String> getEncoderDeviceInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences("alivc_device_info", Context.MODE_PRIVATE);
        if (sp.getBoolean("eil", false)) {
            return null;
        } else {
            sp.edit().putBoolean("eil", true).apply();
        }

        StringBuilder sb = new StringBuilder();
        HashMap<String, String> map = new HashMap<>();
        MediaCodecList l = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaFormat avcFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1080);
        MediaFormat hevcFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 720, 1080);
        String avcName = l.findEncoderForFormat(avcFormat);
        String hevcName = l.findEncoderForFormat(hevcFormat);
        map.put("eavcdn", avcName);
        map.put("ehevcdn", hevcName);
        sb.append("[");
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo mci = MediaCodecList.getCodecInfoAt(i);
            // The test is the reverse of the decoder scan, so only encoders go on.
            if (!mci.isEncoder()) {
                continue;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!mci.isHardwareAccelerated()) {
                    continue;
                }
                String[] types = mci.getSupportedTypes();
                for (String mimeType : types) {
                    if (!(mimeType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC) || mimeType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC))) {
                        continue;
                    }
                    sb.append("{");
                    sb.append("'emt':'").append(mimeType).append("',");
                    sb.append("'en':'").append(mci.getName()).append("',");
                    sb.append("'ecn':'").append(mci.getCanonicalName()).append("',");
                    MediaCodecInfo.CodecCapabilities ccs = mci.getCapabilitiesForType(mimeType);
                    boolean isLowLatencySupported;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        isLowLatencySupported = ccs.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency);
                    } else {
                        isLowLatencySupported = false;
                    }
                    // In this list the low-latency key is ecill, while the decoder list uses
                    // dcisll.
                    sb.append("'ecill':'").append(isLowLatencySupported).append("',");
                    sb.append("'ecmsi':'").append(ccs.getMaxSupportedInstances()).append("',");
                    sb.append("'ecdf':'").append(ccs.getDefaultFormat()).append("',");
                    MediaCodecInfo.VideoCapabilities vc = ccs.getVideoCapabilities();
                    sb.append("'evcbr':'").append(vc.getBitrateRange()).append("',");
                    sb.append("'evcfr':'").append(vc.getSupportedFrameRates()).append("',");
                    // Encoder capabilities are read only for codecs that passed the encoder test
                    // above, for a type they support.
                    MediaCodecInfo.EncoderCapabilities ec = ccs.getEncoderCapabilities();
                    sb.append("'eecqr':'").append(ec.getQualityRange()).append("',");
                    sb.append("'eeccr':'").append(ec.getComplexityRange()).append("',");
                    // The CBR_FD bitrate mode constant exists only from S, so eecicbrf appears
                    // only on S and later; readers must treat it as optional.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        sb.append("'eecicbrf':'").append(ec.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR_FD)).append("',");
                    }
                    sb.append("'eecicq':'").append(ec.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ)).append("',");
                    sb.append("'eecicbr':'").append(ec.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR)).append("',");
                    sb.append("'eecivbr':'").append(ec.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)).append("'");
                    sb.append("},");
                }
            } else {
                String[] types = mci.getSupportedTypes();
                for (String mimeType : types) {
                    if ((mimeType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC) || mimeType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC)) &&
                            (mci.getName().startsWith("OMX") || mci.getName().startsWith("c2"))) {
                        sb.append("{");
                        sb.append("'emt':'").append(mimeType).append("',");
                        sb.append("'en':'").append(mci.getName()).append("',");
                        MediaCodecInfo.CodecCapabilities ccs = mci.getCapabilitiesForType(mimeType);
                        // Pre-Q encoder records have no canonical name and no low-latency key at
                        // all, unlike the decoder list, which writes dcisll as false.
                        sb.append("'ecmsi':'").append(ccs.getMaxSupportedInstances()).append("',");
                        sb.append("'ecdf':'").append(ccs.getDefaultFormat()).append("',");
                        MediaCodecInfo.VideoCapabilities vc = ccs.getVideoCapabilities();
                        sb.append("'evcbr':'").append(vc.getBitrateRange()).append("',");
                        sb.append("'evcfr':'").append(vc.getSupportedFrameRates()).append("',");
                        MediaCodecInfo.EncoderCapabilities ec = ccs.getEncoderCapabilities();
                        // getQualityRange needs P, so within this pre-Q branch eecqr is written
                        // only on P and is missing on older versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            sb.append("'eecqr':'").append(ec.getQualityRange()).append("',");
                        }
                        sb.append("'eeccr':'").append(ec.getComplexityRange()).append("',");
                        sb.append("'eecicq':'").append(ec.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ)).append("',");
                        sb.append("'eecicbr':'").append(ec.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR)).append("',");
                        sb.append("'eecivbr':'").append(ec.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)).append("'");
                        sb.append("},");
                    }
                }
            }
        }
        sb.append("]");
        map.put("edil", sb.toString());
        return map;
    }
}
