package com.tordevia.imcommon.entity;

import java.io.Serializable;

/**
 * The text service a consultation type opens (api/group.ConsultationType/ClickServer); its views
 * read nothing of it yet.
 */
public class ClickConsultEntity implements Serializable {
}
