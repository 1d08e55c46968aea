package com.tordevia.imcommon.bean.lawyer;

import java.io.Serializable;

public class GetEvalutionBean implements Serializable {
}
