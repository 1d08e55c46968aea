/*
 * Carries one MyOrderBean.EvaluateInfo. The field is public and also exposed through a getter and
 * setter. Its only constructor takes the value.
 */
package com.tordevia.main.bean;

public class OrderEvalEvent {



        public MyOrderBean.EvaluateInfo evaluateInfo;

    public OrderEvalEvent(MyOrderBean.EvaluateInfo evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }

    public MyOrderBean.EvaluateInfo getEvaluateInfo() {
        return evaluateInfo;
    }

    public void setEvaluateInfo(MyOrderBean.EvaluateInfo evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }
}
