/*
 * Carries one integer type code for an invoice event, defaulting to zero when omitted.
 */
package com.tordevia.goods.invoice.event

data class InvoiceEvent(val type :Int = 0)
