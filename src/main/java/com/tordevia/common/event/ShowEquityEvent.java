/*
 * Wraps one MsgContent.Goods, the same type that api/goods/infoByYwId answers with, to ask for its
 * offer to be shown.
 */
package com.tordevia.common.event;

import com.tordevia.common.bean.MsgContent;

/**
 * Show the offer of these goods (the member equity pop).
 */
public class ShowEquityEvent {
    private final MsgContent.Goods goods;

    public ShowEquityEvent(MsgContent.Goods goods) {
        this.goods = goods;
    }

    public MsgContent.Goods getGoods() {
        return goods;
    }
}
