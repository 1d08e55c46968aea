/*
 * Shows a progress panel for building sections: the panel slides up from below the screen while
 * the background fades in. It shows a title, a percentage, a description and one list row per
 * section. Callers get SectionListener.onGenerate from the generate button and onCancel from a
 * background tap. The close icon and the generate button both go through the overridden dismiss,
 * which plays close() and removes the dialog only when the slide-out ends. initWidth sizes the
 * panel by install channel and orientation whenever the fragment starts or the configuration
 * changes.
 */
package com.tordevia.bellavex.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.base.library.adapter.DefaultAdapter;
import com.base.library.callback.NoDoubleClickListener;
import com.base.library.dialog.BaseDialogFragment;
import com.base.library.util.DensityUtil;
import com.tordevia.base.channel.ChannelEnum;
import com.tordevia.base.channel.ChannelUtils;
import com.tordevia.base.front.FontProxy;
import com.tordevia.common.bean.MsgContent;
import com.tordevia.bellavex.R;
import com.tordevia.bellavex.item.DialogSectionItem;
import com.tordevia.utils.AppUtils;
import com.tordevia.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 制作合同
 */

public class SectionDialog extends BaseDialogFragment {
    View flBackground;
    String title;
    String desc;
    RadiusLinearLayout rlMenu;
    TextView tvTitle, tvProgress;
    RecyclerView recyclerView;
    /**
     * The constructor replaces this list, and it must be non-null because init calls isEmpty on
     * it.
     */
    private List<MsgContent.Section> dataList = new ArrayList<>();
    private DefaultAdapter defaultAdapter;
    private int mProgress;
    private SectionListener sectionListener;
    View mViewRoot;

    public SectionDialog(String title, String desc, List<MsgContent.Section> sections, int Progress, SectionListener sectionListener) {
        this.title = title;
        this.dataList = sections;
        this.desc = desc;
        this.sectionListener = sectionListener;
        this.mProgress = Progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The list is read only by init, so a list set after the view exists is not shown;
     * setSectionData adds rows to the live adapter instead.
     */
    public void setDataList(List<MsgContent.Section> sectionList) {
        this.dataList = sectionList;
    }

    /**
     * Attached to the slide-out in close(). When it ends, the dialog is removed with
     * dismissAllowingStateLoss, which does not throw if the activity has already saved its state.
     */
    Animation.AnimationListener CloasMenuAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            SectionDialog.this.dismissAllowingStateLoss();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    // Plays the closing animation; the dialog is dismissed when it ends
    @Override
    public void dismiss() {
        close();
    }

    /**
     * init must have run first, because flBackground and rlMenu are assigned there. The panel
     * slides down by one screen height while the background fades out, both over 300 ms.
     */
    public void close() {
        TranslateAnimation animation = new TranslateAnimation(
                0, 0,
                0, DensityUtil.getScreenHeight(getActivity()));
        animation.setDuration(300);
        animation.setAnimationListener(CloasMenuAnimationListener);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);
        flBackground.startAnimation(alphaAnimation);
        rlMenu.startAnimation(animation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return init();
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it affect what a later
     * init shows.
     */
    public List<MsgContent.Section> getDataList() {
        return dataList;
    }

    public View init() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_section, null);
        mViewRoot = view;
        FontProxy.applyApp(mViewRoot, null);
        flBackground = view.findViewById(R.id.flbackground);
        rlMenu = view.findViewById(R.id.Menu);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvProgress = view.findViewById(R.id.tvProgress);
        recyclerView = view.findViewById(R.id.rlvSection);
        ProgressBar progressBar = view.findViewById(R.id.pbProgress);
        progressBar.setProgress(mProgress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A background tap only reports onCancel; the dialog stays open unless the listener closes
        // it.
        flBackground.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (sectionListener != null) {
                    sectionListener.onCancel();
                }
            }
        });

        // A null or empty title keeps the layout's own title text.
        if (title != null && !title.isEmpty()) {
            tvTitle.setText(title);
        }
        // Example: progress 45 shows "45%" next to a bar set to 45.
        tvProgress.setText(mProgress + "%");

        TextView tvLabeling = view.findViewById(R.id.tvLabeling);
        // A null or empty desc falls back to a fixed text.
        if (TextUtils.isEmpty(desc)) {
            tvLabeling.setText("\u5b9a\u5236\u5316\u5408\u540c\u5236\u4f5c\u4e2d...");
        } else {
            tvLabeling.setText(desc);
        }
        view.findViewById(R.id.ivClose).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                SectionDialog.this.dismiss();
            }
        });

        view.findViewById(R.id.tvGeneration).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The listener is called before the close animation starts.
                if (sectionListener != null) {
                    sectionListener.onGenerate();
                }
                SectionDialog.this.dismiss();
            }
        });
        // The adapter must exist before setSectionData runs, because setSectionData returns early
        // while it is null.
        defaultAdapter = new DefaultAdapter(getActivity());
        recyclerView.setAdapter(defaultAdapter);
        if(!dataList.isEmpty()){
            setSectionData(dataList);
        }

        TranslateAnimation animation = new TranslateAnimation(
                0, 0
                , DensityUtil.getScreenHeight(getActivity()), 0);
        animation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        // Opening mirrors close(): the panel rises from one screen height below to its place and
        // the background fades in, both over 300 ms.
        rlMenu.startAnimation(animation);
        flBackground.startAnimation(alphaAnimation);

        return view;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initWidth();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView, so rlMenu is already set here; the null checks in
        // initWidth cover calls made before the view exists.
        initWidth();
    }

    private void initWidth() {
        int width;
        // Width is based on screen height. With a screen height of 1920, landscape gives 1920*2/3
        // = 1280 and portrait gives (int)(1920*0.80) = 1536. For height, TERMINALIPAID uses 0.7 of
        // the app screen height and TERMINAL uses 0.40.
        if (ChannelUtils.getChannel().equals(ChannelEnum.TERMINALIPAID.getValue())) {
            if (ScreenUtils.isLandscape(AppUtils.getApp())) {
                // Integer arithmetic, so the result is rounded down.
                width = ScreenUtils.getScreenHeight() * 2 / 3;
            } else {
                width = (int) (ScreenUtils.getScreenHeight() * 0.80);
            }
            if (rlMenu != null) {
                // This cast requires the panel's parent to be a ConstraintLayout.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlMenu.getLayoutParams();
                layoutParams.width = width;// 宽度
                layoutParams.height = (int) (ScreenUtils.getAppScreenHeight() * 0.7);

                rlMenu.setLayoutParams(layoutParams);
            }
        } else if (ChannelUtils.getChannel().equals(ChannelEnum.TERMINAL.getValue())) {
            if (ScreenUtils.isLandscape(AppUtils.getApp())) {
                width = ScreenUtils.getScreenHeight() * 2 / 3;
            } else {
                width = (int) (ScreenUtils.getScreenHeight() * 0.80);
            }
            if (rlMenu != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlMenu.getLayoutParams();
                layoutParams.width = width;// 宽度
                layoutParams.height = (int) (ScreenUtils.getAppScreenHeight() * 0.40);

                rlMenu.setLayoutParams(layoutParams);
            }
        } else {
            // Other channels ignore orientation: width is 0.80 of screen height and height is 0.48
            // of the app screen height.
            if (rlMenu != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlMenu.getLayoutParams();
                layoutParams.width = (int) (ScreenUtils.getScreenHeight() * 0.80);// 宽度
                layoutParams.height = (int) (ScreenUtils.getAppScreenHeight() * 0.48);

                rlMenu.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Both callbacks are optional, because each call site skips a null listener.
     */
    public interface SectionListener {
        void onGenerate();

        void onCancel();
    }

    /**
     * Adds one row per section without notifying for each item, then refreshes the list once; no
     * existing rows are removed here. Each row is given the last index, so 4 sections give every
     * row 3.
     */
    public void setSectionData(List<MsgContent.Section> list) {
        if (defaultAdapter == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            defaultAdapter.addItemNoNotify(new DialogSectionItem(list.get(i), list.size() - 1));
        }
        defaultAdapter.notifyDataSetChanged();
    }
}
