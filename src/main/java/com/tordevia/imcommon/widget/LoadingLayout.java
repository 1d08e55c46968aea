/*
 * Holds the page content plus four state pages that are inflated in the constructor and appended
 * after XML inflation. setStatus shows one of them by comparing each child with the four pages and
 * treating every other child as content. XML attributes choose the first state and the state
 * pages' background. The error and no-network buttons share one click listener that reads
 * onReloadListener at click time.
 */
package com.tordevia.imcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tordevia.imcommon.R;

/**
 * A frame around a page's content that shows one of its states: 0 the content, 1 empty, 2 error,
 * 3 no network, 4 loading. The error and no-network pages' buttons call the reload listener.
 */
public class LoadingLayout extends FrameLayout {
    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int NO_NETWORK = 3;
    public static final int LOADING = 4;

    public interface OnReloadListener {
        void onReload(View v);
    }

    private final View emptyPage;
    private final View errorPage;
    private final View noNetworkPage;
    private final View loadingPage;
    private final boolean firstVisible;
    private OnReloadListener onReloadListener;
    private int status = SUCCESS;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout);
        firstVisible = a.getBoolean(R.styleable.LoadingLayout_isFirstVisible, false);
        // When the attribute is absent the state pages get an opaque white background.
        int background = a.getColor(R.styleable.LoadingLayout_pageBackground, 0xFFFFFFFF);
        a.recycle();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this as parent so their layout params apply, but not attached, so
        // onFinishInflate can add them after the XML children.
        emptyPage = inflater.inflate(R.layout.widget_empty_page, this, false);
        errorPage = inflater.inflate(R.layout.widget_error_page, this, false);
        noNetworkPage = inflater.inflate(R.layout.widget_nonetwork_page, this, false);
        loadingPage = inflater.inflate(R.layout.widget_layout_loading, this, false);
        for (View page : new View[]{emptyPage, errorPage, noNetworkPage, loadingPage}) {
            page.setBackgroundColor(background);
            page.setVisibility(GONE);
        }
        // Looks up the listener on each click, so a listener set or cleared later takes effect and
        // a click with none set is ignored.
        OnClickListener reload = v -> {
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        };
        errorPage.findViewById(R.id.error_reload_btn).setOnClickListener(reload);
        noNetworkPage.findViewById(R.id.no_network_reload_btn).setOnClickListener(reload);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the XML children, so in the FrameLayout the state pages are drawn above the
        // content.
        addView(emptyPage);
        addView(errorPage);
        addView(noNetworkPage);
        addView(loadingPage);
        // The content stays hidden until a status is set, unless the layout asks to show it first.
        setStatus(firstVisible ? SUCCESS : LOADING);
    }

    public void setStatus(int status) {
        // A value outside 0 to 4, such as 7, matches none of the cases and hides every child,
        // content included.
        this.status = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == emptyPage) {
                child.setVisibility(status == EMPTY ? VISIBLE : GONE);
            } else if (child == errorPage) {
                child.setVisibility(status == ERROR ? VISIBLE : GONE);
            } else if (child == noNetworkPage) {
                child.setVisibility(status == NO_NETWORK ? VISIBLE : GONE);
            } else if (child == loadingPage) {
                child.setVisibility(status == LOADING ? VISIBLE : GONE);
            } else {
                child.setVisibility(status == SUCCESS ? VISIBLE : GONE);
            }
        }
    }

    /**
     * The last value passed to setStatus; SUCCESS until the first call.
     */
    public int getStatus() {
        return status;
    }

    /** The text of the empty page. */
    public LoadingLayout setEmptyText(String text) {
        ((TextView) emptyPage.findViewById(R.id.empty_text)).setText(text);
        return this;
    }

    /** The text of the error page. */
    public LoadingLayout setErrorText(String text) {
        ((TextView) errorPage.findViewById(R.id.error_text)).setText(text);
        return this;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.onReloadListener = listener;
    }
}
