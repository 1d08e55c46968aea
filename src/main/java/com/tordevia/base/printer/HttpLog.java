/*
 * Pairs a console flag with an HttpFile holding file settings; both are set in the constructor and
 * can be replaced later, and nothing checks the file for null.
 */
package com.tordevia.base.printer;

public class HttpLog {
    private boolean console;
    private HttpFile file;

    public HttpLog(boolean console, HttpFile file) {
        this.console = console;
        this.file = file;
    }

    public boolean getConsole() {
        return console;
    }

    public HttpFile getFile() {
        return file;
    }

    public void setConsole(boolean console) {
        this.console = console;
    }

    public void setFile(HttpFile file) {
        this.file = file;
    }
}
