/*
 * Keeps one process-wide list of ids, filled through addIfAbsent without duplicates in insertion
 * order, read through getEvaluationData and emptied by clearData.
 */
package com.tordevia.imcommon.utils;

import java.util.ArrayList;
import java.util.List;

public class ImEvaluationDataUtils {
    /**
     * Returns the live list itself, so the caller's changes alter the shared state.
     */
    public List<String> getEvaluationData() {
        return evaluationData;
    }

    public List<String> evaluationData = new ArrayList<>();
    public static ImEvaluationDataUtils instance = null;

    /**
     * Creates the instance on first call, checking again inside the lock so two racing threads do
     * not both build one.
     */
    public static ImEvaluationDataUtils getInstance() {
        if (instance == null) {
            synchronized (ImEvaluationDataUtils.class) {
                if (instance == null) {
                    instance = new ImEvaluationDataUtils();
                }
            }
        }
        return instance;
    }

    public void clearData() {
        if (evaluationData != null) {
            evaluationData.clear();
        }
    }

    /**
     * Scans the list with equals and appends only when no equal id is present. For example, adding
     * "a", "b", "a" leaves ["a", "b"].
     */
    public void addIfAbsent(String serviceYwId) {
        boolean flag = false;
        if (evaluationData.size() > 0) {
            for (String id : evaluationData) {
                if (id.equals(serviceYwId)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                evaluationData.add(serviceYwId);
            }
        } else {
            evaluationData.add(serviceYwId);

        }
    }
}
