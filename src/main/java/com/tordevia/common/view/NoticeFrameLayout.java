/*
 * Runs a horizontal ticker in which text views scroll right to left, fed first from a queue of
 * notices and otherwise by one default string. startAnim posts a NoticeRun every 10 ms through
 * playAnim; each run places every child by the time since it was created, adds the next view once
 * the last one has left enough room, removes views that have scrolled out, and reposts itself.
 * stopAnim sets the stop flag and removes the pending run, and the flag also makes a run already
 * underway return without reposting. Colour, size and gap only affect views created after they are
 * set.
 */
package com.tordevia.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯
 */
public class NoticeFrameLayout extends FrameLayout {
    static final String TAG = "NoticeFrameLayout";
    /**
     * Pixels moved per refreshTime milliseconds; with refreshTime 10 the text travels 100 px per
     * second.
     */
    static final float moveDistance = 1f;
    int textColor = Color.BLACK;
    /**
     * Applied through TextView.setTextSize(float), so the value is in sp.
     */
    float textSize = 14;
    /**
     * Queue of pending notices; createNoticeView takes from the head, so each queued notice is
     * shown once.
     */
    List<String> listNotice;
    /**
     * Shown again whenever the queue is empty; if it is null and the queue is empty, no view is
     * created.
     */
    String defaultString;
    NoticeRun starNoticeRun;
    int intervalDistance = 50;//间隔宽度
    /**
     * Starts true so the first startAnim call passes its guard; while running, the guard makes
     * further startAnim calls do nothing.
     */
    boolean isStopAnim = true;
    static final int refreshTime = 10;


    public NoticeFrameLayout(@NonNull Context context) {
        super(context);

    }

    public NoticeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoticeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoticeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void stopAnim() {
        isStopAnim = true;
        if (starNoticeRun != null) {
            removeCallbacks(starNoticeRun);
        }
    }

    public void startAnim() {
        if (!isStopAnim) {
            return;
        }
        isStopAnim = false;
        playAnim();
    }

    /**
     * 根据默认的字符串或者其他的字符串创建一个view
     *
     * @return 都为空时返回 null
     */
    public TextView createNoticeView() {
        String sourString;
        boolean isDefault;
        // Queued notices take priority over the default, and the isDefault flag stored in the tag
        // lets NoticeRun decide whether a default view may stay in place.
        if (listNotice == null || listNotice.size() <= 0) {
            if (defaultString == null)
                return null;//都为空没有内容
            else {
                sourString = defaultString;
                isDefault = true;
            }
        } else {//拿出来后移除
            sourString = listNotice.get(0);
            listNotice.remove(0);
            isDefault = false;
        }
        TextView anim_notice = new TextView(getContext());
        anim_notice.setMaxLines(1);
        anim_notice.setTextColor(textColor);
        anim_notice.setGravity(Gravity.CENTER_VERTICAL);
        anim_notice.setTextColor(textColor);
        anim_notice.setTextSize(textSize);
        anim_notice.setSingleLine();
        Rect bounds = new Rect();
        TextPaint paint = anim_notice.getPaint();
        // The string is parsed as HTML, so markup in a notice is rendered rather than shown as raw
        // text.
        CharSequence charSequence = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(sourString, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST) : Html.fromHtml(sourString);
        getTextBounds(paint, charSequence, 0, charSequence.length(), bounds);
        // Width is the measured text extent plus one text size of padding: bounds from 0 to 300 at
        // 42 px text give 342.
        int width = bounds.left + bounds.width() + (int) anim_notice.getTextSize();
        LayoutParams layoutParams = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        anim_notice.setLayoutParams(layoutParams);
        anim_notice.setText(charSequence);
        // NoticeRun derives each view's x from this creation time, so a view's position depends
        // only on how long ago it was created.
        anim_notice.setTag(new TextTags(isDefault, System.currentTimeMillis()));
        return anim_notice;
    }

    public void setDefaultString(String defaultString) {
        this.defaultString = defaultString;
    }

    /**
     * 计算文字在指定范围内的边界
     */
    public void getTextBounds(TextPaint paint, CharSequence text, int start, int end, Rect bounds) {

        int len = end - start;
        // OR-ing the values gives a negative number if any one is negative, so a single test
        // catches start < 0, end < 0, end < start and end beyond the text length.
        if ((start | end | len | text.length() - end) < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (bounds == null) {
            throw new NullPointerException("need bounds Rect");
        }
        char[] buf = new char[len];
        TextUtils.getChars(text, start, end, buf, 0);
        paint.getTextBounds(buf, 0, len, bounds);
    }

    /**
     * 根据已设置的字符串刷新进行动画播放
     */
    public void playAnim() {
        // Removing first keeps at most one run pending, so calls to playAnim from several branches
        // do not speed up the scrolling.
        if (starNoticeRun != null) {
            removeCallbacks(starNoticeRun);
        }
        starNoticeRun = new NoticeRun();
        postDelayed(starNoticeRun, refreshTime);
    }

    public void setIntervalDistance(int intervalDistance) {
        this.intervalDistance = intervalDistance;
    }

    public class NoticeRun implements Runnable {

        @Override
        public void run() {
            if (isStopAnim)
                return;
            // With no children the first view starts just off the right edge; if nothing is
            // available the run keeps polling every 10 ms until a notice or default appears.
            if (getChildCount() == 0) {//第一次先要创建一个
                TextView anim_notice = createNoticeView();
                if (anim_notice != null) {
                    addView(anim_notice);
                    anim_notice.setX(getWidth());
                }
                playAnim();
                return;
            }
            if (getChildCount() == 0) {
                playAnim();
                return;
            }
            for (int i = 0; i < getChildCount(); i++) {//位置动画
                View childAt = getChildAt(i);
                TextTags tag = (TextTags) childAt.getTag();
                // x = width - elapsed / 10, so a view created 500 ms ago in a 1080 px layout sits
                // at 1030.
                float tv = System.currentTimeMillis() - tag.createTime;
                childAt.setX(getWidth() - (tv / refreshTime) * moveDistance);
            }
            TextView lastChild = (TextView) getChildAt(getChildCount() - 1);
            if (lastChild == null) {
                playAnim();
                return;
            }
            ViewGroup.LayoutParams layoutParams = lastChild.getLayoutParams();//最后一个是否可以播放下一个
            // A new view is added only once the last one has travelled its own width plus
            // intervalDistance from the right edge: with layout width 1080, view width 300 and gap
            // 50, that happens when x drops below 730.
            if (-lastChild.getX() + getWidth() <= layoutParams.width + intervalDistance) {
            } else {
                TextTags tag = (TextTags) lastChild.getTag();
                boolean isDefault = tag.isDefault;
                TextView anim_notice = createNoticeView();
                if (anim_notice == null) {
                    playAnim();
                    return;
                }
                if (isDefault) {//如果当前是默认的数据，宽度不够一屏幕的，根据当前的位置不动了
                    // A default string narrower than the layout, followed by another default view,
                    // is held at x 0 instead of being followed by a copy, and the view just
                    // created is not added. The test compares the displayed text, so it only
                    // matches defaultString when HTML parsing left the text unchanged.
                    if (layoutParams.width < getWidth() && lastChild.getText().toString().equals(defaultString) && ((TextTags) anim_notice.getTag()).isDefault) {
                        lastChild.setX(lastChild.getX() < 0 ? 0 : lastChild.getX());// FIXME: 当前宽度小于一个屏幕的，要居中
                    } else {
                        addView(anim_notice);
                        anim_notice.setX(getWidth());
                    }
                } else {//如果当前不是默认数量的，那么需要相对位移
                    addView(anim_notice);
                    anim_notice.setX(getWidth());

                }
            }

            for (int i = 0; i < getChildCount(); i++) {//销毁
                View childAt = getChildAt(i);
                float right = childAt.getX() + childAt.getWidth();
                // Views are removed once their right edge is more than 20 px past the left edge;
                // i-- keeps the loop from skipping the child that shifts into the removed index.
                if (right < -20) {
                    removeView(childAt);
                    i--;
                }
            }
            playAnim();
        }
    }

    /**
     * Notices added while the ticker runs are picked up the next time a new view is needed.
     */
    public void addNotice(String notice) {
        if (listNotice == null) {
            listNotice = new ArrayList<>();
        }
        listNotice.add(notice);
    }

    public void removeAllNotice() {
        if (listNotice != null)
            listNotice.clear();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public String getDefaultString() {
        return defaultString;
    }

    /**
     * Tag attached to each ticker view, recording whether it came from the default string and its
     * creation time in milliseconds.
     */
    public class TextTags {
        boolean isDefault;
        long createTime;

        public TextTags(boolean isDefault, long createTime) {
            this.isDefault = isDefault;
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            return "TextTags{" +
                    "isDefault=" + isDefault +
                    ", createTime=" + createTime +
                    '}';
        }
    }

}
