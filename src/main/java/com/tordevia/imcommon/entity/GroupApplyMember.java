package com.tordevia.imcommon.entity;

import java.io.Serializable;

public class GroupApplyMember implements Serializable {
}
