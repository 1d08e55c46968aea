/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.tordevia.goods.invoice.event;

public final class FbwInvoiceRefreshEvent {
}
