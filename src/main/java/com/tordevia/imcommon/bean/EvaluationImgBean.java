package com.tordevia.imcommon.bean;

import java.io.Serializable;

/**
 * A picture of an evaluation (the chat's evaluation message list holds these; none of its members
 * is read yet).
 */
public class EvaluationImgBean implements Serializable {
}
