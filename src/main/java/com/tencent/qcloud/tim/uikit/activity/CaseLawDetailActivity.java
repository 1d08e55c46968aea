/*
 * Shows one lawyer's offer on a case source. The presenter's getCaseLawyerDetail result arrives in
 * onSetCaseLawyerDetail, which stores the bean, fills a fixed header through showLawIntro and
 * rebuilds a list of integer markers that choose which sections the recycler draws. The detail is
 * requested again on every onResume and on each pull-to-refresh or load-more, and every success
 * replaces both the bean and the whole list. The chat button either opens the group chat at once
 * or first shows a popup whose accept path asks the presenter to join the group and continues in
 * onLawToIm. Chat is started for result with code 1211, and an OK result closes this screen with
 * OK as well.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.tordevia.base.dialog.CustomMessagePopup;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.CaseLawDetailBean;
import com.tordevia.imcommon.bean.CaseLawOfferResult;
import com.tordevia.imcommon.bean.CaseSourceResult;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.FileTypeUtil;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.FlowLayout;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.imcommon.widget.NonSlidingGridView;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.tordevia.uilib.widget.NonScrollRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.activity.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.activity.chat.MorePhotoActivity;
import com.tencent.qcloud.tim.uikit.adapter.AbsCommonAdapter;
import com.tencent.qcloud.tim.uikit.adapter.AbsViewHolder;
import com.tencent.qcloud.tim.uikit.covenant.CaseSourceCovenant;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.presenter.CaseSourcePresenter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tordevia.uilib.widget.RoundAvatarView;

import java.util.ArrayList;
import java.util.List;

public class CaseLawDetailActivity extends BaseMvpActivity<CaseSourcePresenter>
    implements CaseSourceCovenant.MvpView {

  /**
   * View types the adapter compares against. getItemViewType maps list markers 2, 3 and 4 to 1, 2
   * and 3, and any other marker to 5, which falls into the basic-fee branches of convert and
   * onCreateViewHolder.
   */
  private int VIEW_TYPE_INTRO = 0;
  private int VIEW_TYPE_PRICE = 1;
  private int VIEW_TYPE_PER_IFNO = 2;
  private int VIEW_TYPE_ATTACH = 3;
  private int VIEW_TYPE_BASIC = 4;

  /**
   * Latest detail from the presenter, or null before the first successful load. convert reads it
   * without a null check, so list markers are only added after it has been set.
   */
  private CaseLawDetailBean mCaseLawDetailBean;

  private String lawyerId;

  private String sourceId;

  private int mCurPage = 1;

  /**
   * 是否可以刷新 true是，false 否
   */
  private boolean mEnableRefresh = true;

  private RecyclerCommonAdapter<Object> mListAdapter;

  RecyclerView recycler;

  LoadingLayout loadingLayout;

  MySmartRefreshLayout refreshLayout;

  LinearLayout layoutParentIm;

  View viewShadow;

  private CustomMessagePopup mCustomMessagePopup;

  /**
   * When 1, read in onSetCaseLawyerDetail, the chat bar and shadow are hidden and loadingLayout is
   * stretched to fill the screen with no bottom margin.
   */
  private int fromType = 0;

  @Override
  public void beforeSetView() {
    super.beforeSetView();
    // Without extras, lawyerId and sourceId stay null and are passed to the presenter as they are.
    if (getIntent() != null && getIntent().getExtras() != null) {
      Bundle extras = getIntent().getExtras();
      lawyerId = extras.getString("lawyerId", "");
      fromType = extras.getInt("fromType", 0);
      sourceId = extras.getString("sourceId", "");
    }
  }

  @Override
  public int getLayout() {
    return R.layout.activity_case_law_detail;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    recycler = findViewById(R.id.recycler);
    loadingLayout = findViewById(R.id.loadingLayout);
    refreshLayout = findViewById(R.id.refreshLayout);
    layoutParentIm = findViewById(R.id.layoutParentIm);
    viewShadow = findViewById(R.id.viewShadow);
    findViewById(R.id.layoutIm).setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        // A null bean means no detail has loaded yet, so there is no group to open and a toast is
        // shown instead.
        if (null != mCaseLawDetailBean) {
          // A flag of 1 routes through the popup, which warns that only one lawyer can be
          // consulted at a time before joining.
          if (mCaseLawDetailBean.getIs_eject_communicate() == 1) {
            showPopup();
          } else {
            startChatActivity(mCaseLawDetailBean.getGroup_id(), mCaseLawDetailBean.getGroup_name());
          }
        }else {
          ToastUtil.toastShortMessage("律师信息变更，请刷新再试");
        }
      }
    });
    initRefresh();
    recycler.setLayoutManager(new LinearLayoutManager(this));
    recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Adds 5dp above and 5dp below every item, so neighbouring sections sit 10dp apart.
        outRect.set(0, SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f));
      }
    });
    // The adapter's items are Integer markers, not data objects. Each marker only picks a section,
    // and convert takes every shown value from mCaseLawDetailBean.
    recycler.setAdapter(mListAdapter = new RecyclerCommonAdapter<Object>(CaseLawDetailActivity.this,
        R.layout.item_law_price,
        new ArrayList<>()) {
      @Override
      public void convert(RecyclerViewHolder holder, Object data, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_PRICE) {
          // The price section uses the adapter's default layout, item_law_price, created through
          // super.onCreateViewHolder.
          holder.setText(R.id.tvPriceIm, mCaseLawDetailBean.getLeaving_message());
        } else if (viewType == VIEW_TYPE_PER_IFNO) {
          holder.setText(R.id.tvQuote, mCaseLawDetailBean.getLawyer_professional_certificate_number());
          FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.flRange);
          //给布局添加标签
          flowLayout.removeAllViews();
          flowLayout.setHandleTouch(true);
          showMajorLabel(flowLayout, mCaseLawDetailBean.getProfessional_label());
        } else if (viewType == VIEW_TYPE_ATTACH) {
          showAttach((NonScrollRecyclerView) holder.getView(R.id.rlvAttach), mCaseLawDetailBean.getFile_info());
        } else {
          holder.setText(R.id.labelBasic, mCaseLawDetailBean.getLawyer_practicing_institution() + "律所律师服务费标准");
          showBasicPic((NonSlidingGridView) holder.getView(R.id.rlvLawBasic), mCaseLawDetailBean.getLawyer_service_fee_standard());
        }
      }

      @Override
      public int getItemViewType(int position) {
        // The cast holds because onSetCaseLawyerDetail adds only Integer values to the list.
        int type = (Integer) mListAdapter.getData().get(position);
        if (2 == type) {
          return VIEW_TYPE_PRICE;
        } else if (3 == type) {
          return VIEW_TYPE_PER_IFNO;
        } else if (4 == type) {
          return VIEW_TYPE_ATTACH;
        } else {
          return 5;
        }
      }

      @Override
      public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PRICE) {
          return super.onCreateViewHolder(parent, viewType);
        } else if (viewType == VIEW_TYPE_PER_IFNO) {
          return setLayoutId(parent, viewType, R.layout.item_law_major_info);
        } else if (viewType == VIEW_TYPE_ATTACH) {
          return setLayoutId(parent, viewType, R.layout.item_law_attach);
        } else {
          return setLayoutId(parent, viewType, R.layout.item_law_basic);
        }
      }
    });

    recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // This returns -1 when no item is completely visible. Because the test is <= 0, refresh
        // and over-scroll are allowed both then and when the first section is fully in view, and
        // are turned off once the user scrolls past it.
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (position <= 0) {
          refreshLayout.setEnableRefresh(true);
          refreshLayout.setEnableOverScrollDrag(true);
          refreshLayout.setDisableContentWhenRefresh(true);
        } else {
          refreshLayout.setEnableRefresh(false);
          refreshLayout.setEnableOverScrollDrag(false);
          refreshLayout.setDisableContentWhenRefresh(false);
        }
      }
    });
    // Initial loading state. onSetCaseLawyerDetail moves it to 0 and onSetCaseSourceDataFail moves
    // it to 1.
    loadingLayout.setStatus(4);
  }

  private void initRefresh() {
    initBaseRefresh(refreshLayout);
    // Refresh and load-more make the same request and reload the entire detail. Nothing is paged,
    // and onSetCaseLawyerDetail turns load-more off after every result.
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mvpPresenter.getCaseLawyerDetail(lawyerId, sourceId);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mvpPresenter.getCaseLawyerDetail(lawyerId, sourceId);
      }
    });
  }

  private void initRefreshView() {
    // Refresh follows mEnableRefresh, while load-more, over-scroll and content locking during
    // either action are switched on.
    refreshLayout.setEnableRefresh(mEnableRefresh);
    refreshLayout.setEnableLoadMore(true);
    refreshLayout.setEnableOverScrollDrag(true);
    refreshLayout.setDisableContentWhenLoading(true);
    refreshLayout.setDisableContentWhenRefresh(true);
    refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 1211 is the request code startChatActivity uses. Only an OK result from chat is passed on,
    // finishing this screen.
    if (requestCode == 1211) {
      if (resultCode == RESULT_OK) {
        setResult(RESULT_OK);
        finish();
      }
    }
  }

  private void setInterceptingViewFlow(View view) {
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
      }
    });
  }

  private void showAttach(NonScrollRecyclerView rlvAttach, List<CaseLawDetailBean.FileInfo> fileInfo) {
    rlvAttach.setNestedScrollingEnabled(true);
    rlvAttach.setLayoutManager(new LinearLayoutManager(this));
    rlvAttach.setAdapter(new RecyclerCommonAdapter<CaseLawDetailBean.FileInfo>(this,
        R.layout.item_law_attach_child,
        fileInfo) {
      @Override
      public void convert(RecyclerViewHolder holder, CaseLawDetailBean.FileInfo bean, int position) {
        ((TextView) holder.getView(R.id.tvAttachName)).setText(bean.getName());
        holder.setOnClickListener(R.id.rtvOpen, new NoDoubleClickListener() {
          @Override
          public void onNoDoubleClick(View v) {
            // For FileTypeUtil type 4, a non-empty path stored in SPUtils under the file's URL as
            // key sends the user to the office preview route. Otherwise the user goes to the
            // download route.
            if (FileTypeUtil.getFileType(bean.getUrl()) == 4) {
              String filePath = SPUtils.getInstance().getString(bean.getUrl());
              if (!TextUtils.isEmpty(filePath)) {
                HiRouter.navigateWithBundle("/app/office", new BundleBuilder().putString("url",
                    bean.getUrl())
                    .putString("title", "文件预览").putString("fileName", bean.getName()).build());
              } else {
                HiRouter.navigateWithBundle("/app/workOrderDown", new BundleBuilder().putString("fileName", bean.getName()).putString("url", bean.getUrl()).build());
              }
            } else {
              // This is a substring test on the whole URL, so any URL containing "png" or "jpg"
              // opens the photo viewer. All other files go to WorkOrderDownActivity with an empty
              // orderId.
              if (bean.getUrl().contains("png") || bean.getUrl().contains("jpg")) {
                startActivity(ShowPhotoViewActivity.class,
                    new BundleBuilder().putString("url", bean.getUrl()).build());
              } else {
                Intent intent = new Intent(CaseLawDetailActivity.this, WorkOrderDownActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", "");
                bundle.putString("fileName", bean.getName());
                bundle.putString("url", bean.getUrl());
                intent.putExtras(bundle);
                startActivity(intent);
              }
            }
          }
        });
      }
    });
  }

  private void showBasicPic(NonSlidingGridView rlvLawBasic, List<String> pics) {
    rlvLawBasic.setNestedScrollingEnabled(false);
    rlvLawBasic.setVerticalSpacing(SizeUtils.dp2px(5f));
    rlvLawBasic.setHorizontalSpacing(SizeUtils.dp2px(5f));
    AbsCommonAdapter<String> adapter =
        new AbsCommonAdapter<String>(this, R.layout.item_basic_img, pics.size() > 9 ? pics.subList(0, 9) : pics) {
      @Override
      public void convert(AbsViewHolder holder, String bean, final int position) {
        String url = bean;
        // Paths that do not start with "http" are treated as relative and get a fixed upload base
        // URL in front.
        if (!bean.startsWith("http")) {
          url = "https://files.example/uploads/" + bean;
        }
        GlideUtil.loadCenterCropWithPlaceholder(CaseLawDetailActivity.this, url,
            (ImageView) holder.getView(R.id.riv_img), R.drawable.shape_square, R.drawable.shape_square);
        // The badge reads the hidden count, for example 12 pictures give "+3". The text is set on
        // every cell, but the badge is visible only on the ninth cell (position 8) and only when
        // there are more than nine pictures.
        holder.setText(R.id.tvMore, String.format("+%s", pics.size() - 9));
        if (pics.size() > 9 && position == 8) {
          holder.setVisible(R.id.tvMore, true);
        } else {
          holder.setVisible(R.id.tvMore, false);
        }
      }
    };
    rlvLawBasic.setAdapter(adapter);
    // Tapping a cell passes the full picture list, not the trimmed nine, together with the tapped
    // position, so the viewer can page through every picture.
    rlvLawBasic.setOnItemClickListener((parent, view, position, id) -> startActivity(MorePhotoActivity.class,
        new BundleBuilder().putList("listData", pics).putInt("position", position).build()));
  }

  private void showLawIntro() {
    // The header views live in the activity layout outside the recycler, so each load fills them
    // through findViewById.
    RoundAvatarView rivIcon = (RoundAvatarView) findViewById(R.id.rivIcon);
    Glide.with(this).load(mCaseLawDetailBean.getAvatar()).into(rivIcon);
    ((TextView) findViewById(R.id.tvLawName)).setText(mCaseLawDetailBean.getNickname());
    ((TextView) findViewById(R.id.tvCaseLabel)).setText(mCaseLawDetailBean.getReason_expression());
    ((TextView) findViewById(R.id.tvAddress)).setText(mCaseLawDetailBean.getAddress());
    ((TextView) findViewById(R.id.tvHourse)).setText(mCaseLawDetailBean.getLawyer_practicing_institution());
    ((TextView) findViewById(R.id.tvPrice)).setText(String.format("%s元", mCaseLawDetailBean.getOffer_amount()));
    ((TextView) findViewById(R.id.tvTime)).setText(mCaseLawDetailBean.getOffer_date());
    ((TextView) findViewById(R.id.tvQuality)).setText(String.format("%s年", mCaseLawDetailBean.getLawyer_year()));
    ((TextView) findViewById(R.id.tvCaseNum)).setText(String.format("%s起", mCaseLawDetailBean.getAl_case_num()));
    ((TextView) findViewById(R.id.tvGoodNum)).setText("");
  }

  private void showMajorLabel(FlowLayout flow, List<String> list) {
    for (int i = 0; i < list.size(); i++) {
      // The view is inflated with attachToRoot false so it gets the FlowLayout's layout params,
      // and addView then attaches it exactly once.
      View view = LayoutInflater.from(this).inflate(R.layout.item_major, flow, false);
      RadiusTextView textView = (RadiusTextView) view.findViewById(R.id.layout_root);
      textView.setText(list.get(i));
      flow.addView(view);
    }
  }

  private void showPopup() {
    // The popup is built once and reused. Its handlers read mCaseLawDetailBean when clicked, so
    // they use the latest loaded group.
    if (null == mCustomMessagePopup) {
      mCustomMessagePopup = new CustomMessagePopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, "沟通提示", "只可同时与一名律师沟通案件",
          com.tordevia.utils.R.color.color_006edc, com.tordevia.utils.R.color.color_006edc);
      // The cancel button carries the go-to-chat action and the confirm button only dismisses, as
      // the click handlers below wire them.
      mCustomMessagePopup.setCancelContent("前往沟通");
      mCustomMessagePopup.setConfirmContent("再想想");
      mCustomMessagePopup.setPopupGravity(Gravity.CENTER);
      mCustomMessagePopup.setCustomMessageClick(view -> mCustomMessagePopup.dismiss());
      mCustomMessagePopup.setCustomMessageCancelClick(() -> {
        mvpPresenter.onToLawIm(mCaseLawDetailBean.getGroup_id()); //进入到律师的群聊中;
        mCustomMessagePopup.dismiss();
      });
    }
    mCustomMessagePopup.showPopupWindow();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every return to this screen, including coming back from chat, a viewer or a preview,
    // so the detail is always reloaded.
    mvpPresenter.getCaseLawyerDetail(lawyerId, sourceId);
  }


  @Override
  public void onSetCaseLawListData(CaseLawOfferResult mResult) {

  }

  @Override
  public void onSetCaseLawListDataFail(String msg) {

  }

  @Override
  public void onSetCaseLawyerDetail(CaseLawDetailBean mCaseLawDetailBean) {
    // Both spinners are stopped and load-more is disabled, because a single response holds the
    // whole detail.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    refreshLayout.setEnableLoadMore(false);
    this.mCaseLawDetailBean = mCaseLawDetailBean;
    // The markers are cleared before new ones are added, so repeated loads do not duplicate
    // sections.
    mListAdapter.getDatas().clear();
    if (fromType == 1) {
      layoutParentIm.setVisibility(View.GONE);
      viewShadow.setVisibility(View.GONE);
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) loadingLayout.getLayoutParams();
      layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      layoutParams.bottomMargin = 0;
      loadingLayout.setLayoutParams(layoutParams);
    } else {
      // When not opened with fromType 1, the chat bar shows only when is_allow_communicate is 1.
      if (this.mCaseLawDetailBean.getIs_allow_communicate() == 1) {
        layoutParentIm.setVisibility(View.VISIBLE);
      } else {
        layoutParentIm.setVisibility(View.GONE);
      }
    }
    // The order of these checks sets the order of sections: message, labels, files, then fee
    // pictures. The three lists are dereferenced directly, so the bean must carry non-null lists.
    if (!TextUtils.isEmpty(this.mCaseLawDetailBean.getLeaving_message())) {
      mListAdapter.getDatas().add(2);
    }
    if (!this.mCaseLawDetailBean.getProfessional_label().isEmpty()) {
      mListAdapter.getDatas().add(3);
    }
    if (!this.mCaseLawDetailBean.getFile_info().isEmpty()) {
      mListAdapter.getDatas().add(4);
    }
    if (!this.mCaseLawDetailBean.getLawyer_service_fee_standard().isEmpty()) {
      mListAdapter.getDatas().add(5);
    }
    // Status 4 is set once in initView; any non-content state, including 1 after a failed load,
    // is changed to 0 here once data arrives.
    if (loadingLayout.getStatus() != 0) {
      loadingLayout.setStatus(0);
    }
    if (null != mCaseLawDetailBean) {
      showLawIntro();
    }
    // The header is filled first, then the whole section list is redrawn from the new markers.
    mListAdapter.notifyDataSetChanged();
  }

  @Override
  public void onSetCaseSourceData(CaseSourceResult mCaseSourceResult) {

  }

  @Override
  public void onSetCaseSourceDataFail(String msg) {
    // A failed load stops the spinners and shows status 1 with the message as its text. The
    // previous bean and list stay as they were.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    refreshLayout.setEnableLoadMore(false);
    loadingLayout.setStatus(1);
    loadingLayout.setEmptyText(msg);
  }

  @Override
  public void onLawToIm(boolean isJoinGroup) {
    // The chat opens only when the presenter reports the group was joined. Otherwise nothing
    // happens here.
    if (isJoinGroup) {
      startChatActivity(mCaseLawDetailBean.getGroup_id(), mCaseLawDetailBean.getGroup_name());
    }
  }

  private void startChatActivity(String id, String name) {
    ChatInfo info = new ChatInfo();
    info.setType(V2TIMConversation.V2TIM_GROUP);
    info.setId(id);
    info.setChatName(name);
    int unReadCount = 0;
    final String conversationID;
    // The conversation ID gets the "group_" prefix exactly once. For example, "123" becomes
    // "group_123", and "group_123" stays the same.
    if (id.startsWith("group_")) {
      conversationID = id;
    } else {
      conversationID = "group_" + id;
    }
    Intent intent = new Intent(this, ChatActivity.class);
    Bundle bundle = new Bundle();
    bundle.putBoolean("backToMain", false);
    bundle.putInt("fromType", 1);
    // ChatInfo is stored in LargeParamsUtil under the key "chatInfo" rather than in the Intent.
    // The intent carries an unread count of 0 and the conversation ID.
    LargeParamsUtil.putParam("chatInfo", info);
    intent.putExtra("chatInfoUnread", unReadCount);
    intent.putExtra("search_conversation_id", conversationID);
    intent.putExtras(bundle);
    // Uses request code 1211 so that onActivityResult can close this screen when chat returns OK.
    startActivityForResult(intent, 1211);
  }

  @Override
  public void setTitleBar() {
    titleBar.setTitleMainText("律师详情");
    titleBar.setTitleBold(true);
    titleBar.G0(SizeUtils.dp2px(20f));
  }

  @Override
  public CaseSourcePresenter createPresenter() {
    // The presenter is given this activity as its view, and it calls back through the
    // CaseSourceCovenant.MvpView methods above.
    return new CaseSourcePresenter(this);
  }
}
