package com.tordevia.goods.invoice.bean

/**
 * One label and value row of the invoice confirmation dialog (FbwApplyInvoiceDialog), e.g.
 * "发票抬头" and the title the user keeps.
 */
class InvoicingInfoBean(val title: String?, val content: String?)
