/*
 * Runs a remote group search for a keyword and lists the results; tapping a result opens a group
 * or one-to-one chat. The keyword first comes from the launching intent under "search_key_words".
 * It is kept in mKeyWords, which the text watcher, the editor action and the search button all
 * read or update. initData asks the presenter to search with the user signature, and results come
 * back through searchGroupResult. That callback hides the loading view, toggles the empty view and
 * fills the shared list that the adapter displays. Touch dispatch hides the keyboard when a press
 * lands outside the focused EditText.
 */
package com.tencent.qcloud.tim.uikit.modules.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.SearchMainCovenant;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.search.model.SearchDataBean;
import com.tencent.qcloud.tim.uikit.modules.search.model.SearchResultAdapter;
import com.tencent.qcloud.tim.uikit.presenter.SearchMainPresenter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchRemoteActivity extends BaseMvpActivity<SearchMainPresenter> implements SearchMainCovenant.MvpView {
    private View emptyView;
    private View searchRemoteLoading;
    private ImageView ivLoading;
    private EditText mEdtSearch;
    private ImageView mImgvDelete;
    private LinearLayout mGroupLayout;
    private RecyclerView mGroupRcSearch;
    private SearchResultAdapter mGroupRcSearchAdapter;

    private String mKeyWords;
    /**
     * Reused for every result set: it is cleared and refilled, so the adapter always receives this
     * same list instance.
     */
    private List<SearchDataBean> mGroupSearchData = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.search_remote_activity;
    }

    @Override
    public void setTitleBar() {
    }

    @Override
    public SearchMainPresenter createPresenter() {
        return new SearchMainPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void init() {
        initView();
        // The adapter must exist before setListener runs, because the item click listener is only
        // registered when the adapter is non-null.
        if (mGroupRcSearchAdapter == null) {
            mGroupRcSearchAdapter = new SearchResultAdapter(this);
            mGroupRcSearch.setAdapter(mGroupRcSearchAdapter);
        }
        // setListener runs after this block, so the setText below does not reach the text watcher;
        // mKeyWords is assigned directly here instead.
        Intent intent = getIntent();
        if (intent != null) {
            mKeyWords = intent.getStringExtra("search_key_words");
            initData(mKeyWords);
            mEdtSearch.setText(mKeyWords);
            doChangeColor(mKeyWords);
        }
        setListener();
    }

    private void initData(String keyWord) {
        // A null or empty keyword, such as "" after the box is cleared, hides the group list and
        // sends no request.
        if (keyWord == null || TextUtils.isEmpty(keyWord)) {
            mGroupLayout.setVisibility(View.GONE);
            return;
        }
        // No search is issued if the presenter has not been created.
        if (mvpPresenter != null) {
            mvpPresenter.onSearchGroup(LoginServiceProvider.getUserSignature(), keyWord);
        }
    }

    /**
     * 根据关键字变色
     */
    private void doChangeColor(String keyWords) {
        // An empty keyword is passed as null so the adapter receives no highlight text.
        if (keyWords == null || keyWords.equals("")) {
            mGroupRcSearchAdapter.setText(null);
        } else {
            mGroupRcSearchAdapter.setText(keyWords);
        }
    }

    private void setListener() {
        // 返回
        findViewById(R.id.ivBack).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        // 搜索
        findViewById(R.id.tvSearch).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Uses mKeyWords exactly as the watcher last stored it, untrimmed, and does not
                // refresh the highlight, unlike the editor action below.
                initData(mKeyWords);
            }
        });
        // 搜索输入框监听
        mEdtSearch.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only records the text; typing alone never starts a search.
                mKeyWords = s.toString();
            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles action id 0 or the IME search action by trimming the text, showing the
                // delete icon only when text remains, then searching and refreshing the highlight;
                // returning true consumes the action.
                if (actionId == 0 || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = mEdtSearch.getText().toString().trim();
                    if (s.length() == 0) {
                        mImgvDelete.setVisibility(View.GONE);
                    } else {
                        mImgvDelete.setVisibility(View.VISIBLE);
                    }
                    mKeyWords = s;
                    initData(mKeyWords);
                    doChangeColor(mKeyWords);
                    return true;
                }
                return false;
            }
        });
        if (mGroupRcSearchAdapter != null) {
            mGroupRcSearchAdapter.setOnItemClickListener(new SearchResultAdapter.onItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // The bounds check stops a position that lies beyond the current data from
                    // reaching get.
                    List<SearchDataBean> dataSource = mGroupRcSearchAdapter.getDataSource();
                    if (dataSource != null) {
                        if (position < dataSource.size()) {
                            // 跳转聊天界面,需要区分， 以及ID信息
                            ChatInfo info = new ChatInfo();
                            SearchDataBean data = dataSource.get(position);
                            // A non-empty group ID opens a group chat named after the group, or ""
                            // if it has none. Otherwise the entry opens a one-to-one chat by user
                            // ID, named by its remark, or by its nickname when the remark is
                            // empty.
                            if (!TextUtils.isEmpty(data.getGroupID())) {
                                info.setType(V2TIMConversation.V2TIM_GROUP);
                                info.setChatName(TextUtils.isEmpty(data.getGroupName()) ? "" : data.getGroupName());
                                info.setId(data.getGroupID());

                            } else {
                                info.setType(V2TIMConversation.V2TIM_C2C);
                                info.setId(data.getUserID());
                                info.setChatName(TextUtils.isEmpty(data.getRemark()) ? data.getNickname() : data.getRemark());
                            }
                            Intent intent = new Intent();
                            intent.setAction("com.tencent.qcloud.tim.uikit.activity.chat.ChatActivity");
                            // The full ChatInfo is handed over through LargeParamsUtil under
                            // "chatInfo". Only the conversation id goes into the intent extras,
                            // and the target activity is resolved by the action string.
                            LargeParamsUtil.putParam("chatInfo", info);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Bundle bundle = new Bundle();
                            bundle.putString("search_conversation_id", info.getId());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            });
        }
        mImgvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, so mKeyWords becomes "" and a later tap on
                // the search button just hides the list. The adapter data and highlight are left
                // as they are.
                mEdtSearch.setText("");
                mGroupLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 处理隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN, and always passes the event on to the superclass so normal
        // touch handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true when the press is outside the focused EditText. For example, a box at
        // (40,100) sized 300x60 counts as inside only for 40<x<340 and 100<y<160, so x=20 hides
        // the keyboard. Points exactly on an edge count as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // With no window token there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void searchGroupResult(List<SearchDataBean> groupsData, boolean isTip) {
        searchRemoteLoading.setVisibility(View.GONE);
        // The empty view is shown for a null or empty list; the toast appears only when isTip is
        // set. The early return leaves the existing adapter data untouched.
        showEmpty(groupsData == null || groupsData.size() == 0);
        if (groupsData == null || groupsData.size() == 0) {
            if (isTip) {
                ToastUtil.toastShortMessage("暂无该群数据");
            }
            return;
        }
        setGroupData(groupsData);
    }

    // 群数据
    private void setGroupData(List<SearchDataBean> data) {
        mGroupSearchData.clear();
        mGroupSearchData.addAll(data);
        mGroupRcSearchAdapter.setDataSource(mGroupSearchData, 3);
        mGroupLayout.setVisibility(View.VISIBLE);
    }

    private void showEmpty(boolean show) {
        if (!show) {
            emptyView.setVisibility(View.GONE);
            return;
        }
        // The rtvRemote child inside the empty view is hidden again each time the empty view is
        // shown.
        emptyView.findViewById(R.id.rtvRemote).setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }


    private void initView() {
        emptyView = findViewById(R.id.searchEmptyGroup);
        searchRemoteLoading = findViewById(R.id.searchRemoteLoading);
        ivLoading = findViewById(R.id.ivSearchLoading);
        mEdtSearch = findViewById(R.id.edt_search);
        mImgvDelete = findViewById(R.id.imgv_delete);

        mGroupRcSearch = findViewById(R.id.group_rc_search);
        // The layout manager is set here, before init attaches the adapter.
        mGroupRcSearch.setLayoutManager(new LinearLayoutManager(SearchRemoteActivity.this));
        mGroupLayout = findViewById(R.id.group_layout);

        // Glide plays the loading drawable as an animated GIF in the loading image.
        Glide.with(this).asGif().load(R.drawable.ic_remote_loading).into(ivLoading);

    }

    /**
     * Empty bodies for the first two TextWatcher callbacks, so an anonymous subclass only has to
     * implement afterTextChanged.
     */
    private abstract class EditTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
