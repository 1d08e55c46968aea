/*
 * Callback that opens a contract list for a given type.
 */
package com.tordevia.common.listener;

public interface MyContractClickListener {
    void openContractType(int contactType);
}
