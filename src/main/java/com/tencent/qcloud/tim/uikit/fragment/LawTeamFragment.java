/*
 * Lists the IM groups the signed-in user has joined and opens the group chat for the one tapped.
 * initView reads the arguments, builds the adapter and starts loadTeam. loadTeam asks the IM SDK
 * for the joined groups and replaces the whole list with the result. It then shows the list, an
 * empty message or the SDK's error text. openChat stores a ChatInfo in LargeParamsUtil and starts
 * ChatActivity with the conversation ID it derives from the group ID.
 */
package com.tencent.qcloud.tim.uikit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.activity.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseFragment;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's law team: the IM groups they are in (the lawyers' service groups), each opening its
 * group chat. Arguments: fromType 1 when it has a screen of its own (a back arrow closes that
 * screen), showBottomH whether the space of a bottom bar below the list is kept.
 */
public class LawTeamFragment extends BaseFragment {
    /**
     * 1 shows the back arrow, and any other value, including the default of 0 with no arguments,
     * hides it.
     */
    private int mFromType;
    private LoadingLayout mLoadingLayout;
    private RecyclerCommonAdapter<V2TIMGroupInfo> mListAdapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_law_team;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        mFromType = arguments == null ? 0 : arguments.getInt("fromType", 0);
        // With no arguments, the bottom space is kept, which matches the argument's default of
        // true.
        boolean showBottom = arguments == null || arguments.getBoolean("showBottomH", true);
        mView.findViewById(R.id.iv_back).setVisibility(mFromType == 1 ? View.VISIBLE : View.GONE);
        mView.findViewById(R.id.iv_back).setOnClickListener(v -> getActivity().finish());
        mView.findViewById(R.id.view_bottom).setVisibility(showBottom ? View.VISIBLE : View.GONE);
        mLoadingLayout = mView.findViewById(R.id.loadingLayout);
        RecyclerView list = mView.findViewById(R.id.rv_team);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mListAdapter = new RecyclerCommonAdapter<V2TIMGroupInfo>(getContext(), R.layout.item_law_team, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, V2TIMGroupInfo item, int position) {
                // A group with no name is shown by its group ID, so no row is left blank.
                holder.setText(R.id.tv_team_name, TextUtils.isEmpty(item.getGroupName()) ? item.getGroupID() : item.getGroupName());
                // The app logo is used both while the face image loads and when it fails.
                GlideUtil.loadCenterCropWithPlaceholder(getContext(), item.getFaceUrl(), (ImageView) holder.getView(R.id.iv_team),
                        R.mipmap.ic_logo, R.mipmap.ic_logo);
            }
        });
        // The group is looked up by the clicked position in the adapter's current data, which
        // loadTeam replaces on every load.
        mListAdapter.setOnItemClickListener((view, holder, position) -> openChat(mListAdapter.getDatas().get(position)));
        loadTeam();
    }

    private void loadTeam() {
        // The loading state shows until one of the SDK callbacks below replaces it.
        mLoadingLayout.setStatus(LoadingLayout.LOADING);
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                // The result arrives asynchronously, so it is dropped when isFinish() reports true
                // instead of touching views that may be gone.
                if (isFinish()) {
                    return;
                }
                // Clearing first makes each load replace the list rather than add duplicate
                // groups.
                mListAdapter.getDatas().clear();
                mListAdapter.getDatas().addAll(groups);
                mListAdapter.notifyDataSetChanged();
                if (groups.isEmpty()) {
                    mLoadingLayout.setEmptyText(getString(R.string.im_law_team_empty));
                    mLoadingLayout.setStatus(LoadingLayout.EMPTY);
                } else {
                    mLoadingLayout.setStatus(LoadingLayout.SUCCESS);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Same guard as onSuccess. The SDK's description is shown as the error text and
                // the old rows are kept in the adapter.
                if (!isFinish()) {
                    mLoadingLayout.setErrorText(desc);
                    mLoadingLayout.setStatus(LoadingLayout.ERROR);
                }
            }
        });
    }

    /** The group's chat, opened as the kit's group lists open it. */
    private void openChat(V2TIMGroupInfo group) {
        ChatInfo chatInfo = new ChatInfo();
        // Type 2 marks a group chat, the same value IMMessageManager.startImChat takes for groups.
        chatInfo.setType(2);
        chatInfo.setId(group.getGroupID());
        chatInfo.setChatName(group.getGroupName());
        // The ChatInfo is stored under the key "chatInfo" through LargeParamsUtil rather than
        // placed in the Intent.
        LargeParamsUtil.putParam("chatInfo", chatInfo);
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("backToMain", false);
        intent.putExtra("chatInfoUnread", 0);
        // IDs starting with "@TGS" are passed as they are, and any other ID gets the prefix
        // "group_", so "123" becomes "group_123".
        intent.putExtra("search_conversation_id", group.getGroupID().startsWith("@TGS") ? group.getGroupID() : "group_" + group.getGroupID());
        startActivity(intent);
    }
}
