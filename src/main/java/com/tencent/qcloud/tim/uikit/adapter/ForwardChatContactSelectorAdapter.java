/*
 * Holds its own copy of the chosen conversations, which setDataSource replaces whole, and shows
 * each one as a small rounded avatar. Rows are built in code, not inflated: each is a 36dp square
 * SynthesizedImageView with an 8dp right gap and 4dp corners, showing the app logo until binding.
 * Binding hands the view and the conversation to ConversationManagerKit, which fills in the
 * picture.
 */
package com.tencent.qcloud.tim.uikit.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of chosen conversations at the foot of the forward pickers: one avatar each, in the
 * order chosen.
 */
public class ForwardChatContactSelectorAdapter extends RecyclerView.Adapter<ForwardChatContactSelectorAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * A private copy, so later changes to the caller's list are not seen until setDataSource runs
     * again.
     */
    private final List<ConversationInfo> mDatas = new ArrayList<>();

    public ForwardChatContactSelectorAdapter(Context context) {
        mContext = context;
    }

    public void setDataSource(List<ConversationInfo> datas) {
        mDatas.clear();
        // A null source just empties the strip.
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SynthesizedImageView avatar = new SynthesizedImageView(mContext);
        int size = SizeUtils.dp2px(36);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = SizeUtils.dp2px(8);
        avatar.setLayoutParams(params);
        avatar.setRadius(SizeUtils.dp2px(4));
        avatar.setImageResource(R.mipmap.ic_logo);
        return new ViewHolder(avatar);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The avatar content comes from the shared ConversationManagerKit instance rather than
        // from this adapter.
        ConversationManagerKit.getInstance().setConversation(holder.avatar, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SynthesizedImageView avatar;

        ViewHolder(SynthesizedImageView view) {
            super(view);
            avatar = view;
        }
    }
}
