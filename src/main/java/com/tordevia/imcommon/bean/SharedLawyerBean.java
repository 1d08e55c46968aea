package com.tordevia.imcommon.bean;

import java.io.Serializable;

/**
 * A lawyer shared into a group chat list (GroupChatEntity.shared_lawyer).
 */
public class SharedLawyerBean implements Serializable {
}
