package com.tordevia.common.bean;

import java.io.Serializable;

/**
 * The paid order's result that the pay-success page loads (no caller reads its fields yet).
 */
public class PaySucInfoBean implements Serializable {
}
