/*
 * Binds single rows of the withdrawal record list without an adapter. bindRow inflates the row
 * detached, builds the generated binding on it directly, parses a server-style JSON record with
 * Gson, and passes both to WithdrawRecordItem.onBindViewHolder. The test then reads the bound
 * texts and visibilities for statuses 3, 2 and 1, reaching views that have no binding field by
 * their position in the row's root.
 */
package com.tordevia.bellavex.item;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.base.library.adapter.DefaultViewHolder;
import com.google.gson.Gson;
import com.tordevia.bellavex.R;
import com.tordevia.bellavex.databinding.ItemWithdrawRecordBinding;
import com.tordevia.bellavex.databinding.ItemWithdrawRecordBindingImpl;
import com.tordevia.common.bean.WithdrawRecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A row of the withdrawal record list: a record as the server sends it, bound through WithdrawRecordItem
 * onto item_withdraw_record. Only a rejected withdrawal (status 3) shows its reason and the line above it.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordItemTest {

    /**
     * The binding is constructed on the inflated root rather than looked up, so it relies on
     * item_withdraw_record matching ItemWithdrawRecordBindingImpl.
     */
    private static ItemWithdrawRecordBinding bindRow(String json) {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_withdraw_record, null, false);
        // what the bellavex DataBinderMapperImpl does for the tag "layout/item_withdraw_record_0"
        ItemWithdrawRecordBinding binding =
                new ItemWithdrawRecordBindingImpl(DataBindingUtil.getDefaultComponent(), root);
        // Fields missing from the JSON keep Gson's defaults; the paid and pending rows rely on
        // this.
        WithdrawRecordBean bean = new Gson().fromJson(json, WithdrawRecordBean.class);
        new WithdrawRecordItem(bean).onBindViewHolder(new DefaultViewHolder(root, binding), binding, 0);
        return binding;
    }

    /**
     * Binding index n is child n-1 of the root, so 2, 4 and 6 are children 1, 3 and 5; adding or
     * moving a view at the top level of the layout shifts these.
     */
    private static TextView boundView(ItemWithdrawRecordBinding binding, int index) {
        // the row's views in binding-index order: 2 amount, 4 status, 6 reject reason
        return (TextView) ((ViewGroup) binding.getRoot()).getChildAt(index - 1);
    }

    @Test
    public void rejectedRecordShowsItsReasonOthersDoNot() {
        ItemWithdrawRecordBinding rejected = bindRow("{\"title\":\"余额提现\",\"withdraw_amount\":\"100.00\","
                + "\"create_time\":\"2026-12-01 10:00\",\"status\":3,\"reject_reason\":\"账户信息有误\"}");
        assertEquals("余额提现", rejected.tvTitle.getText().toString());
        assertEquals("2026-12-01 10:00", rejected.tvTime.getText().toString());
        assertEquals("100.00", boundView(rejected, 2).getText().toString());
        assertEquals("已驳回", boundView(rejected, 4).getText().toString());
        // Status 3 makes the reject reason visible, along with the divider line checked below.
        assertEquals(View.VISIBLE, boundView(rejected, 6).getVisibility());
        assertEquals("账户信息有误", boundView(rejected, 6).getText().toString());
        assertEquals(View.VISIBLE, rejected.vLine.getVisibility());

        // A status-2 record carries no reject_reason, and both the reason and the line must be
        // hidden.
        ItemWithdrawRecordBinding paid = bindRow("{\"title\":\"余额提现\",\"withdraw_amount\":\"50.00\","
                + "\"status\":2}");
        assertEquals("已到账", boundView(paid, 4).getText().toString());
        assertEquals(View.GONE, boundView(paid, 6).getVisibility());
        assertEquals(View.GONE, paid.vLine.getVisibility());

        // A record holding only a status still binds: status 1 reads 审核中 and hides the reason.
        ItemWithdrawRecordBinding pending = bindRow("{\"status\":1}");
        assertEquals("审核中", boundView(pending, 4).getText().toString());
        assertEquals(View.GONE, boundView(pending, 6).getVisibility());
    }
}
