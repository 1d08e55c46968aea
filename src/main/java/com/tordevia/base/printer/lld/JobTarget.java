/*
 * Names where a job goes: an io string and a model name, both set by the only constructor and
 * replaceable through the setters.
 */
package com.tordevia.base.printer.lld;

public class JobTarget {
    /**
     * A plain string; IoMode lists names such as ipv4 and usb_fd, but nothing here ties this value
     * to that enum.
     */
    private String io;
    private String model_name;

    public JobTarget(String io, String model_name) {
        this.io = io;
        this.model_name = model_name;
    }

    public String getIo() {
        return io;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setIo(String io) {
        this.io = io;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    @Override
    public String toString() {
        return "JobTarget{" +
                "io='" + io + '\'' +
                ", model_name='" + model_name + '\'' +
                '}';
    }
}
