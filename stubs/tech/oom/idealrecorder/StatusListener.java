/*
 * Stand-in for tech.oom.idealrecorder.StatusListener (IdealRecorder; not served by Maven Central).
 * Written from its caller EvidenceRecordAudioActivity.kt, which overrides: g() recording started,
 * h() recording stopped, c(data, count) a buffer of samples, b(path) file saved, a(error) failed.
 */
package tech.oom.idealrecorder;

public abstract class StatusListener {
    public void a(String error) {
    }

    public void b(String fileUri) {
    }

    public void c(short[] data, int count) {
    }

    public void g() {
    }

    public void h() {
    }
}
