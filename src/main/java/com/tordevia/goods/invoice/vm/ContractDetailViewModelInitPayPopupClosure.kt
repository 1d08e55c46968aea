/*
 * Handles the buttons of the pay-list popup. Close only dismisses the popup. Commit starts the
 * view model's payment call for the selected type with a fixed service name and the current
 * contract id, then dismisses the popup.
 */
package com.tordevia.goods.invoice.vm

import android.view.View
import com.tordevia.common.bean.PayListEntity
import com.tordevia.common.listener.PayListOnclick
import com.tordevia.common.popup.PayListPopup

class ContractDetailViewModelInitPayPopupClosure(
    val popup: PayListPopup,
    val model: ContractDetailViewModel,
    val anchorView: View
) : PayListOnclick {
    override fun onCloseClick(view: View) {
        popup.dismiss()
    }

    /**
     * Type 2 goes to onPrePay and type 3 to onPrePayZFB. Any other type only dismisses. A null
     * contract id is passed as an empty string.
     */
    override fun onCommitClick(view: View, selectedPay: PayListEntity) {
        //点击支付
        if (selectedPay.type == 2) {
            model.onPrePay(
                "buy_contract_service",
                model.contractId.get() ?: "",
                selectedPay.type.toString(),
                anchorView
            )

        } else if (selectedPay.type == 3) { //需要先获取prepayParmas,然后再开始支付宝支付
            model.onPrePayZFB(
                "buy_contract_service",
                model.contractId.get() ?: "",
                selectedPay.type.toString(),
                anchorView
            )
        }

        popup.dismiss()
    }
}
