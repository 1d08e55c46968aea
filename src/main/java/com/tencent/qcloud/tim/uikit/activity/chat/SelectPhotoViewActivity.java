/*
 * Full-screen pager that previews image messages handed over through HistoryFilterUtil, opening at
 * the index given in the "current" extra and showing a position counter. The message list is taken
 * from the shared holder once in onCreate, the holder is cleared, and the list is reversed so the
 * pager runs in the opposite order to the one it arrived in. showLoading and hide manage one
 * loading dialog for callers.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.tordevia.imcommon.dialog.LoadingDialogFragment;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.adapter.SelectPhotoAdapter;
import com.tencent.qcloud.tim.uikit.utils.HistoryFilterUtil;
import com.tencent.qcloud.tim.uikit.view.MoreSlideViewPager;

import java.util.Collections;
import java.util.List;

public class SelectPhotoViewActivity extends FragmentActivity {
	private MoreSlideViewPager mViewPager2;
	protected LoadingDialogFragment mSVProgressHUD;
	private List<V2TIMMessage> mMsgList;// 消息列表
	private SelectPhotoAdapter mSelectPhotoAdapter;
	/**
	 * Index of the page to open; it arrives in the original list order and is converted to the
	 * reversed order in onCreate.
	 */
	private int mCurrent = 0;
	private TextView mTvCur;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Locks portrait on every API level except 26.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 禁止横屏
		}

		setContentView(R.layout.activity_select_photo_view);

		mMsgList = HistoryFilterUtil.getInstance().getV2MessageList();

		mCurrent = getIntent().getIntExtra("current", 0);
		mTvCur = findViewById(R.id.tv_curr);

		findViewById(R.id.photo_view_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// With no list the pager is never set up, and only the back button works.
		if (mMsgList != null) {
			// Clears the shared holder so the same list is not picked up again later.
			HistoryFilterUtil.getInstance().setHistory(null);
			// Mirrors the index to match the reversed list: with 5 messages and current 1, 5 - 1 -
			// 1 gives 3, shown as 4/5.
			mCurrent = mMsgList.size() - 1 - mCurrent;
			Collections.reverse(mMsgList);
			mTvCur.setText(getString(R.string.im_pre_img_cur, (mCurrent + 1), mMsgList.size()));

			mSelectPhotoAdapter = new SelectPhotoAdapter(this, mMsgList);
			mViewPager2 = findViewById(R.id.v_pager);
			mViewPager2.setAdapter(mSelectPhotoAdapter);
			mViewPager2.setCurrentItem(mCurrent);
			mViewPager2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageSelected(int position) {
					mTvCur.setText(getString(R.string.im_pre_img_cur, position + 1, mMsgList.size()));

				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			});
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// Clearing the bundle after the super call drops all saved state, so a recreated activity
		// keeps none of the pager or fragment state.
		super.onSaveInstanceState(outState);
		// 清除已经保存的图片信息
		outState.clear();
	}

	public void showLoading(String message) {
		// Any dialog already shown is dismissed first, and the instance is then reused, so a new
		// message takes effect only when no dialog was created before.
		if (mSVProgressHUD != null) {
			mSVProgressHUD.dismissAllowingStateLoss();
		}
		if (mSVProgressHUD == null) {
			mSVProgressHUD = LoadingDialogFragment.getInstance(message);
		}
		if (!mSVProgressHUD.isDialogFragmentShowing(mSVProgressHUD)) {
			// show can throw IllegalStateException once state has been saved; the error is logged
			// and no dialog appears.
			try {
				mSVProgressHUD.show(getSupportFragmentManager(), "loading");
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}

	}

	public void hide() {
		try {
			if (mSVProgressHUD != null) {
				mSVProgressHUD.dismissAllowingStateLoss();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
}
