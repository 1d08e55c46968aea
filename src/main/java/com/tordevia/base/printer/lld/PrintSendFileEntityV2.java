/*
 * Wraps a job input of any type under the name job_input. Because the field is typed Object,
 * nothing here checks what is wrapped, and toString shows the wrapped object's own toString or
 * null.
 */
package com.tordevia.base.printer.lld;

public class PrintSendFileEntityV2 {
    private Object job_input;

    public PrintSendFileEntityV2(Object printJobInput) {
        this.job_input = printJobInput;
    }

    public Object getJob_input() {
        return job_input;
    }

    public void setJob_input(Object job_input) {
        this.job_input = job_input;
    }

    @Override
    public String toString() {
        return "PrintSendFileEntity{" +
                "job_input=" + job_input +
                '}';
    }
}
