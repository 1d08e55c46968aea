/*
 * Shows a profile page for one user found by search, passed in as a serialized entity under
 * "friendList", and lets the viewer chat with them or ask to add them. initView fills the name
 * from that entity, then getUserInfo asks the IM SDK for the user's friend info and sends a
 * separate friendship check; the first answer fills name, gender icon, region and avatar, the
 * second sets mIsSend and the button label. onClick reads mIsSend to either open a one-to-one chat
 * or ask the presenter whether adding is allowed, whose answer arrives in canFriendAdd. A
 * successful result from the apply screen closes this page with RESULT_OK.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.entity.UserSearchFriendEntity;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.serviceslogin.FbwAuthInfo;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.utils.AppUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.ApplyFriendCovenant;
import com.tencent.qcloud.tim.uikit.helper.IMMessageManager;
import com.tencent.qcloud.tim.uikit.iservice.CheckSingleFriendCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.presenter.ApplyFriendPresenter;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tordevia.uilib.widget.RoundAvatarView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SearchWhetherFriendActivity extends BaseMvpActivity<ApplyFriendPresenter> implements ApplyFriendCovenant.MvpView, View.OnClickListener {

	private static final String TAG = "SearchWhetherFriendActi";
	TextView tv_name;
	TextView tv_address;
	TextView tv_name_content;
	RoundAvatarView riv_img;

	/**
	 * Set once in beforeSetView from the intent extras and read by every later step as the source
	 * or fallback for id, name, region and avatar.
	 */
	private UserSearchFriendEntity mUserSearchFriendEntity;
	/**
	 * Friend info from the IM SDK lookup; stays null until getUserInfo succeeds, and onClick falls
	 * back to the search entity while it is null.
	 */
	private V2TIMFriendInfo mUserData;

	private TextView tv_sign;
	private TextView tv_send;
	private ImageView iv_send;

	/**
	 * True when the friendship check says to show "send message"; it decides in onClick whether
	 * the button opens a chat or starts the add check, and stays false until searchCheckFriend
	 * answers.
	 */
	private boolean mIsSend;

	@Override
	public int getLayout() {
		return R.layout.activity_search_whether_friend;
	}

	@Override
	public void beforeSetView() {
		// Reads the entity only when extras exist; this runs before initView, which uses the
		// entity.
		if (getIntent().getExtras() != null) {
			mUserSearchFriendEntity = (UserSearchFriendEntity) getIntent().getExtras().getSerializable("friendList");

		}
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		tv_name = findViewById(R.id.tv_name);
		tv_name_content = findViewById(R.id.tv_name_content);
		tv_address = findViewById(R.id.tv_address);
		riv_img = findViewById(R.id.riv_img);
		tv_sign = findViewById(R.id.tv_sign);
		tv_send = findViewById(R.id.tv_send);
		iv_send = findViewById(R.id.iv_send);

		tv_name_content.setText(mUserSearchFriendEntity.getName());
		findViewById(R.id.ll_send).setOnClickListener(this);
		findViewById(R.id.ll_business).setOnClickListener(this);
		// Debounced so rapid taps on the avatar open the photo viewer once; nothing happens when
		// the search entity has no avatar.
		riv_img.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
			@Override
			public void onDebouncingClick(View view) {
				if (!TextUtils.isEmpty(mUserSearchFriendEntity.getAvatar())) {
					List<String> images = new ArrayList<>();
					images.add(mUserSearchFriendEntity.getAvatar());
					// The viewer gets a one-item list and starts at index 0.
					SearchWhetherFriendActivity.this.startActivity(MorePhotoActivity.class,
							new BundleBuilder().putList("listData", images).putInt("position", 0).build());

				}
			}
		});

		getUserInfo();

	}

	@Override
	public ApplyFriendPresenter createPresenter() {
		return new ApplyFriendPresenter(this);
	}

	private void getUserInfo() {
		List<String> people = new ArrayList<>();
		if (mUserSearchFriendEntity != null) {
			people.add(mUserSearchFriendEntity.getIm_id());
		}
		V2TIMManager.getFriendshipManager().getFriendsInfo(people, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
			@Override
			public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
				// Only the first result is used, since at most one id was requested.
				if (v2TIMFriendInfoResults != null && v2TIMFriendInfoResults.size() > 0) {
					mUserData = v2TIMFriendInfoResults.get(0).getFriendInfo();

					tv_name_content.setText(getString(R.string.no_pause_msg));
					tv_name_content.setVisibility(View.GONE);
					// The display name takes the friend remark first, then the profile nickname,
					// then the searched name; for example, no remark and nickname "Ann" shows
					// "Ann".
					String name = !TextUtils.isEmpty(mUserData.getFriendRemark()) ? mUserData.getFriendRemark() : !TextUtils.isEmpty(mUserData.getUserProfile().getNickName())
							? mUserData.getUserProfile().getNickName() : mUserSearchFriendEntity.getName();
					tv_name.setText(name);
					// Gender 2 gives the woman icon; any other value, including the default 1,
					// gives the man icon.
					setSexIcon(tv_name, mUserData != null ? mUserData.getUserProfile().getGender() : 1);
					// The custom "address" field holds bytes that are turned into a String with
					// the platform default charset; when the field is absent, the region is built
					// from the search entity's province, city and district joined by en spaces.
					if (mUserData.getUserProfile().getCustomInfo().get("address") != null) {
						String bytes = new String(mUserData.getUserProfile().getCustomInfo().get("address"));
						if (bytes.length() == 0) {
							if (mUserSearchFriendEntity != null) {
								tv_address.setText(String.format(getString(R.string.area_content), mUserSearchFriendEntity.getProvince() + "\u2002" + mUserSearchFriendEntity.getCity() + "\u2002" + mUserSearchFriendEntity.getDistrict()));
							}
							tv_address.setText(getString(R.string.no_area_content));
						} else {
							tv_address.setText(String.format(getString(R.string.area_content), bytes));
						}

					} else {
						if (mUserSearchFriendEntity != null) {
							tv_address.setText(String.format(getString(R.string.area_content), mUserSearchFriendEntity.getProvince() + "\u2002" + mUserSearchFriendEntity.getCity() + "\u2002" + mUserSearchFriendEntity.getDistrict()));

						}
					}

					// Relative face URLs are prefixed with the upload base so Glide gets an
					// absolute address; for example, "a/b.png" becomes the base plus "a/b.png",
					// while a value starting with "http" is kept as it is.
					String avatar = mUserData.getUserProfile().getFaceUrl();
					if (!TextUtils.isEmpty(avatar)) {
						if (!avatar.startsWith("http")) {
							avatar = "https://files.example/uploads/" + avatar;
						}
					} else {
						avatar = "";
					}

					// Fall back to the searched user's avatar, only when it is a relative path
					if (TextUtils.isEmpty(avatar)) {
						String headUrl = mUserSearchFriendEntity.getAvatar();
						if (!TextUtils.isEmpty(headUrl) && !headUrl.startsWith("http")) {
							avatar = "https://files.example/uploads/" + headUrl;
						}
					}

					// Image loading is skipped when the activity is closing, since the callback
					// can arrive after finish; the default user image is shown when no URL
					// remains.
					if (!isFinishing()) {
						if (!TextUtils.isEmpty(avatar)) {

							GlideUtil.loadCenterCropWithPlaceholder(SearchWhetherFriendActivity.this, avatar, riv_img, R.mipmap.defalut_user, R.mipmap.defalut_user);
						} else {
							Glide.with(SearchWhetherFriendActivity.this).load(R.mipmap.defalut_user).into(riv_img);
						}
					}
				}

			}

			@Override
			public void onError(int code, String desc) {
			}
		});
		// 查询是否是好友
		searchCheckFriend();
	}

	/**
	 * Asks whether the searched IM id is already a friend, and is skipped when there is no search
	 * entity, which leaves mIsSend false. It runs right after getUserInfo sends its request, so
	 * the two callbacks can arrive in either order.
	 */
	private void searchCheckFriend() {
		if (mUserSearchFriendEntity != null) {
			IMMessageManager.getInstances().checkSingleFriend(mUserSearchFriendEntity.getIm_id(), new CheckSingleFriendCallback() {
				@Override
				public void onError(String errorMsg) {
					showToast(errorMsg);
				}

				@Override
				public void onSuccess(String msg, boolean isFriend) {
					// The send-message state needs both the message text to equal the have_friend
					// string and isFriend to be false; any other combination shows the
					// add-to-contacts label.
					if (getString(R.string.have_friend).equals(msg) && !isFriend) {
						tv_send.setText(getString(R.string.send_msg));
						iv_send.setVisibility(View.VISIBLE);
						mIsSend = true;
					} else {
						tv_send.setText(getString(R.string.add_mail_list));
						iv_send.setVisibility(View.GONE);
						mIsSend = false;

					}
				}
			});
		}

	}

	/**
	 * Puts the gender icon at the right end of the text view with 10 px padding.
	 */
	@SuppressLint("UseCompatLoadingForDrawables")
	private void setSexIcon(TextView textView, int sex) {
		// 1 男， 2女  Male 男  Female 女
		Drawable drawable = getResources().getDrawable(sex == 2 ? R.drawable.role_woman : R.drawable.role_man);
		/// 这一步必须要做,否则不会显示.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		textView.setCompoundDrawablePadding(10);
		textView.setCompoundDrawables(null, null, drawable, null);

	}

	@Override
	public void setTitleBar() {
		titleBar.setTitleMainText("个人信息");
		titleBar.G0(SizeUtils.dp2px(20));
	}

	@Override
	public void canFriendAdd(boolean isCan) {
		if (isCan) {
			startActivityForResult(ApplyFriendActivity.class, 1005, new BundleBuilder()
					.putString("friendId", mUserSearchFriendEntity.getIm_id())
					.putBoolean("fw", !TextUtils.isEmpty(mUserSearchFriendEntity.getKf_id()))
					.putSerializable("friendList", mUserSearchFriendEntity)
					.build());
		} else {
			ToastUtil.toastShortMessage(getString(R.string.no_can_user_friend));
		}
	}

	@Override
	public void onFriendAddSuccess(BaseModel<Object> uploadFileFolderEntityBaseModel) {

	}

	@Override
	public void onAddFriendPushSuccess(BaseModel<Object> uploadFileFolderEntityBaseModel) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result 1005 from the apply screen is handled; on RESULT_OK this page passes
		// RESULT_OK on to its own caller and closes.
		if (requestCode == 1005) {
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK, new Intent());
				finish();
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Taps on ll_business get no action here, and neither do any taps while the search entity
		// is null.
		if (view.getId() == R.id.ll_send && mUserSearchFriendEntity != null) {
			if (mIsSend) {
				// 聊天
				ChatInfo chatInfo = new ChatInfo();
				// The chat target comes from the profile lookup, falling back to the search
				// result when getUserInfo has not succeeded.
				chatInfo.setId(mUserData != null ? mUserData.getUserID() : mUserSearchFriendEntity.getIm_id());
				chatInfo.setChatName(mUserData != null ? mUserData.getUserProfile().getNickName() : mUserSearchFriendEntity.getName());
				chatInfo.setType(V2TIMConversation.V2TIM_C2C);
				// The chat info is handed over through LargeParamsUtil under "chatInfo" rather
				// than in the bundle, which only carries backToMain set to false.
				Intent intent = new Intent(AppUtils.getApp(), ChatActivity.class);
				Bundle bundle = new Bundle();
				bundle.putBoolean("backToMain", false);
				LargeParamsUtil.putParam("chatInfo", chatInfo);
				intent.putExtras(bundle);
				startActivity(intent);
			} else {
				FbwAuthInfo info = LoginServiceProvider.getAuthInfo();
				// Adding yourself is refused by comparing the logged-in id with the entity id; a
				// missing login ends the tap silently.
				if (info != null && info.getId().equals(mUserSearchFriendEntity.getId())) {
					ToastUtil.toastShortMessage(getString(R.string.friend_add_self_error));
					return;
				}

				if (info == null) {
					return;
				}
				// Builds multipart fields from the viewer's fw id, user id and the target IM id;
				// the answer comes back through canFriendAdd.
				Map<String, RequestBody> map = IMHttpUtils.getCheckFriendAdd(info.getFw_id(), info.getId(), mUserSearchFriendEntity.getIm_id());

				if (mvpPresenter != null) {
					mvpPresenter.checkFriendAdd(map);
				}

			}
		}

	}
}
