package com.tordevia.imcommon.bean;

import java.io.Serializable;

public class WxBuy implements Serializable {
}
