/*
 * Shows a list of BaseItem rows in a RecyclerView. Each item's layout resource id is also its view
 * type, so onCreateViewHolder inflates that id directly and tries to make a data binding from the
 * result. onBindViewHolder hands the holder and its binding back to the item, so how a row is
 * filled lives in the items. The adapter owns the list; changes made through getItemList or
 * addItemNoNotify need a notify call from the caller.
 */
package com.base.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter of BaseItems: each item names its layout (which is also its view type),
 * its bean and the binding variable that the bean is bound to.
 */
public class DefaultAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    private final Activity mActivity;
    private final List<BaseItem> itemList = new ArrayList<>();

    public DefaultAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * The live list, not a copy, so changing it needs a notify call.
     */
    public List<BaseItem> getItemList() {
        return itemList;
    }

    public void addItem(BaseItem item) {
        itemList.add(item);
        // The new item is last, so its position is size - 1.
        notifyItemInserted(itemList.size() - 1);
    }

    /** Adds without telling the view: the caller notifies once for a batch. */
    public void addItemNoNotify(BaseItem item) {
        itemList.add(item);
    }

    public void clear() {
        itemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with the same layout share view type and so share recycled holders.
        return itemList.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Falls back to the parent's context when no activity was given.
        LayoutInflater inflater = LayoutInflater.from(mActivity != null ? mActivity : parent.getContext());
        View view = inflater.inflate(viewType, parent, false);
        ViewDataBinding binding;
        try {
            binding = DataBindingUtil.bind(view);
        } catch (IllegalArgumentException e) {
            // A plain layout without data binding: the row is shown unbound.
            binding = null;
        }
        return new DefaultViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        // The holder's binding is passed on as is, null for plain layouts.
        itemList.get(position).onBindViewHolder(holder, holder.binding, position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * One row: the layout, the bean, and the binding variable id that the bean is set to.
     */
    public static class BaseItem {
        private final int layoutId;
        private final Object bean;
        private final int variableId;
        private View.OnClickListener onClickListener;

        public BaseItem(int layoutId, Object bean, int variableId) {
            this.layoutId = layoutId;
            this.bean = bean;
            this.variableId = variableId;
        }

        public int getLayoutId() {
            return layoutId;
        }

        public Object getBean() {
            return bean;
        }

        /** The listener gets the clicks on the whole row. */
        public void setOnClickListener(View.OnClickListener listener) {
            this.onClickListener = listener;
        }

        /**
         * Sets the bean on the row's binding and the row's click listener; subclasses add to it.
         */
        public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding binding, int position) {
            if (binding != null) {
                binding.setVariable(variableId, bean);
                // Applies the bean now, so a recycled row does not show the previous item's values
                // until the next frame.
                binding.executePendingBindings();
            }
            // Always set, even to null, so a recycled row drops the listener of the item it showed
            // before. setOnClickListener also makes the view clickable, which is why a null
            // listener is followed by setClickable(false).
            holder.itemView.setOnClickListener(onClickListener);
            if (onClickListener == null) {
                holder.itemView.setClickable(false);
            }
        }
    }
}
