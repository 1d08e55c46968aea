/*
 * Holds a description, a port and a result string. It has only getters and no constructor
 * arguments, so from outside the class the fields stay null unless reflection fills them.
 */
package com.tordevia.base.printer;

public class LLDHttpServerInitResult {

    private String description;
    private Integer port;
    private String result;

    public String getDescription() {
        return description;
    }

    public Integer getPort() {
        return port;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "LLDInitResult{" +
                "description='" + description + '\'' +
                ", port=" + port +
                ", result='" + result + '\'' +
                '}';
    }
}
