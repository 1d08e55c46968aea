/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player), a native player not served by Maven Central.
 * Plain stand-in: it decodes nothing; it keeps the options PlayerConfig.kt sets (by category and
 * name) and the error listener.
 */
package tv.danmaku.ijk.media.player;

import java.util.LinkedHashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final Map<String, Long> options = new LinkedHashMap<>();
    private OnErrorListener errorListener;

    /**
     * Options are only stored in a map here, while ijkplayer passes each one to its native player.
     */
    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }
}
