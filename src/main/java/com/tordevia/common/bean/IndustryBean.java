package com.tordevia.common.bean;

import java.io.Serializable;

/**
 * One industry of the user's profile choices (the list that UserInfoViewModel loads and keeps in
 * IndustryDataSingleton; no caller reads its fields yet).
 */
public class IndustryBean implements Serializable {
}
