/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player), a native player not served by Maven Central:
 * the player interface as PlayerConfig.kt uses it (error codes, the error listener).
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    int MEDIA_ERROR_IO = -1004;
    int MEDIA_ERROR_MALFORMED = -1007;
    int MEDIA_ERROR_TIMED_OUT = -110;

    void setOnErrorListener(OnErrorListener listener);

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
