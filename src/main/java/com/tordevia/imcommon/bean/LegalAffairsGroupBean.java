package com.tordevia.imcommon.bean;

import java.io.Serializable;

/**
 * A legal-affairs group in a group chat list (GroupChatEntity.legal_affairs_group).
 */
public class LegalAffairsGroupBean implements Serializable {
}
