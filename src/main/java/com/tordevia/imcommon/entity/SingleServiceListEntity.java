package com.tordevia.imcommon.entity;

import java.io.Serializable;

public class SingleServiceListEntity implements Serializable {
}
