/*
 * Keeps one process-wide list of withdrawal accounts; getInstance creates the holder on first use,
 * and setAccountBeansList replaces the contents of that same list instead of swapping the
 * reference, so anyone holding the list from getAccountBeansList sees the new entries.
 */
package com.tordevia.common.util;

import com.tordevia.common.bean.MyAccountInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Des : 银行卡列表缓存
 */
public class AccountsCacheUtil {

    private static AccountsCacheUtil instance;

    // 创建列表对象
    public List<MyAccountInfoBean.WithdrawalAccounts> accountBeansList = new ArrayList<>();

    public static AccountsCacheUtil getInstance() {
        if (instance == null) {
            instance = new AccountsCacheUtil();
        }
        return instance;
    }

    public List<MyAccountInfoBean.WithdrawalAccounts> getAccountBeansList() {
        return accountBeansList;
    }

    public void setAccountBeansList(List<MyAccountInfoBean.WithdrawalAccounts> accountBeansList) {
        // Passing the held list itself returns early, because clear() below would otherwise empty
        // the source before addAll copies it; a null argument just leaves the list empty.
        if (accountBeansList == this.accountBeansList) {
            return;
        }
        this.accountBeansList.clear();
        if(accountBeansList != null) {
            this.accountBeansList.addAll(accountBeansList);
        }
    }

}
