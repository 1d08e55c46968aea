package com.tordevia.imcommon.em;

/**
 * The kinds of case-source message in the chat, as their msg_type text. The texts sent by the
 * server are not known here: each kind is its own name.
 */
public enum CaseMsgType {
    applyCaseSourceApply("applyCaseSourceApply"),
    thinkAgainCaseSource("thinkAgainCaseSource"),
    agencyAllocationLawyer("agencyAllocationLawyer"),
    agreeCaseSource("agreeCaseSource"),
    refuseCaseSource("refuseCaseSource"),
    considerCaseSource("considerCaseSource");

    private final String value;

    CaseMsgType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
