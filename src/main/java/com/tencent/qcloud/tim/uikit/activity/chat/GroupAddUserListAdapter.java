/*
 * Renders one selectable contact row per ContactItemBean and turns taps into selection changes for
 * the owning GroupAddUserActivity. The mode flags, the selected list and the option button all
 * live in that activity and are reached only through its static access helpers, so the adapter
 * holds nothing but the activity reference. A tap toggles the bean's flag, redraws that row, hands
 * the bean to the activity's merge step and then rewrites the button label with the merged count.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tencent.imsdk.group.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;

class GroupAddUserListAdapter extends RecyclerCommonAdapter<ContactItemBean> {
    /**
     * Owning screen; every flag, list and view the click handler reads comes from here.
     */
    final GroupAddUserActivity activity;

    public GroupAddUserListAdapter(GroupAddUserActivity activity, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(RecyclerViewHolder holder, ContactItemBean contactItemBean, int position) {
        ImageView checkImageView = holder.getView(R.id.iv_check);
        // The check icon is set from isSelected on every bind, so a recycled row always shows this
        // bean's state.
        checkImageView.setImageResource(
                contactItemBean.isSelected() ? R.mipmap.check_selected : R.mipmap.check_selecte);
        GlideUtil.loadImage(activity, contactItemBean.getAvatarurl(), holder.getView(R.id.riv_img),
                R.drawable.default_head, R.drawable.default_head);
        TextView nameView = holder.getView(R.id.tv_name);
        // An empty or null remark falls back to the nickname.
        nameView.setText(TextUtils.isEmpty(contactItemBean.getRemark()) ?
                contactItemBean.getNickname() : contactItemBean.getRemark());
        // Guard: IDs in the comma-separated managers string are locked unless cancel mode is on.
        // With "a,b" and a bean ID of "b", the tap is ignored.
        holder.getView(R.id.cl_layout).setOnClickListener(v -> {
            // 已在 ID 列表中的成员，非取消模式下不响应点击
            if (!TextUtils.isEmpty(GroupAddUserActivity.accessManagersIds(activity))
                    && !GroupAddUserActivity.accessIsCancel(activity)
                    && Arrays.asList(GroupAddUserActivity.accessManagersIds(activity).split(",")).contains(contactItemBean.getId())) return;
            // 添加管理员
            if (GroupAddUserActivity.accessFromType(activity) == 2) {
                // In admin mode (fromType 2) the owner cannot be picked. The cap of six is checked
                // only for unselected beans, so with six chosen a selected row can still be tapped
                // off.
                if (contactItemBean.getRole() == GroupMemberInfo.MEMBER_ROLE_OWNER) {
                    ToastUtil.toastShortMessage("已是群主身份");
                    return;
                }
                // 添加超过6个管理员后续不在允许选择
                if (GroupAddUserActivity.accessEmptyInfoList(activity).size() == 6 && !contactItemBean.isSelected()) {
                    ToastUtil.toastShortMessage("最多只能添加六个管理员");
                    return;
                }
                // Toggle the entry at this position in the activity's adapter data, then redraw
                // just that row, passing the check view as the change payload.
                GroupAddUserActivity.accessListAdapter(activity).getDatas().get(position)
                        .setSelected(!contactItemBean.isSelected());
                GroupAddUserActivity.accessListAdapter(activity).notifyItemChanged(position, holder.getView(R.id.iv_check));
                // The merge must run before the label is rebuilt, because the label's count is the
                // activity's list size after the merge.
                GroupAddUserActivity.callMergeSelectedList(activity, contactItemBean);
                // Inside this branch fromType is 2, so the label is the add or delete string
                // chosen by isAddAdmin and formatted with the selected count.
                GroupAddUserActivity.accessOptionView(activity)
                        .setText(activity.getString(
                                GroupAddUserActivity.accessFromType(activity) == 2
                                        ? GroupAddUserActivity.accessIsAddAdmin(activity) == 0 ? R.string.im_group_add : R.string.im_group_del
                                        : R.string.im_group_invite,
                                GroupAddUserActivity.accessEmptyInfoList(activity).size()));
                // Returning here keeps admin mode out of the member-add path below.
                return;
            }
            // 群聊添加成员
            if (GroupAddUserActivity.accessFromType(activity) == 0 || GroupAddUserActivity.accessFromType(activity) == 3) {
                // For fromType 0 or 3 an ID already in the managers string is refused with a
                // toast. This also covers cancel mode, which the first guard lets through.
                if (Arrays.asList(GroupAddUserActivity.accessManagersIds(activity).split(",")).contains(contactItemBean.getId())) {
                    ToastUtil.toastShortMessage("该成员已存在");
                    return;
                }
            }
            // Same toggle, redraw, merge and relabel order as the admin path; fromType is never 2
            // here, so the label resolves to the invite string.
            GroupAddUserActivity.accessListAdapter(activity).getDatas().get(position)
                    .setSelected(!contactItemBean.isSelected());
            GroupAddUserActivity.accessListAdapter(activity).notifyItemChanged(position, holder.getView(R.id.iv_check));
            GroupAddUserActivity.callMergeSelectedList(activity, contactItemBean);
            GroupAddUserActivity.accessOptionView(activity)
                    .setText(activity.getString(
                            GroupAddUserActivity.accessFromType(activity) == 2
                                    ? GroupAddUserActivity.accessIsAddAdmin(activity) == 0 ? R.string.im_group_add : R.string.im_group_del
                                    : R.string.im_group_invite,
                            GroupAddUserActivity.accessEmptyInfoList(activity).size()));
        });
    }
}
