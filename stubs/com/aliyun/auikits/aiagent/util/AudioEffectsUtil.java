// Stand-in for the AI-agent kit's AudioEffectsUtil (com.aliyun.auikits.aiagent.util, not in the tree and not
// served): the platform's echo canceller and noise suppressor on a recording session, through android.media.audiofx.
// Names as ARTCAIChatStreamRecorder calls them (minified): c = create, d = attach to an audio session,
// n = want AEC, o = want NS, m = release.
package com.aliyun.auikits.aiagent.util;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;

public class AudioEffectsUtil {
    private AcousticEchoCanceler aec;
    private NoiseSuppressor ns;
    private boolean wantAec;
    private boolean wantNs;

    public static AudioEffectsUtil c() {
        return new AudioEffectsUtil();
    }

    public void d(int audioSession) {
        if (AcousticEchoCanceler.isAvailable()) {
            aec = AcousticEchoCanceler.create(audioSession);
            if (aec != null) aec.setEnabled(wantAec);
        }
        if (NoiseSuppressor.isAvailable()) {
            ns = NoiseSuppressor.create(audioSession);
            if (ns != null) ns.setEnabled(wantNs);
        }
    }

    public boolean n(boolean enable) {
        if (!AcousticEchoCanceler.isAvailable()) return false;
        wantAec = enable;
        return true;
    }

    public boolean o(boolean enable) {
        if (!NoiseSuppressor.isAvailable()) return false;
        wantNs = enable;
        return true;
    }

    public void m() {
        if (aec != null) {
            aec.release();
            aec = null;
        }
        if (ns != null) {
            ns.release();
            ns = null;
        }
    }
}
