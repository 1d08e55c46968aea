/*
 * Mutable settings bundle for starting a server: a working directory, a port, a local-only flag,
 * an authorization string, console and remote-access flags, and an HttpLog. It can be built empty
 * and filled through setters, or built with directory, port and local-only flag and completed
 * later.
 */
package com.tordevia.base.printer;

public class LLDHttpServerInitConfig {
    private String authorization;
    /**
     * The boxed Boolean and Integer fields stay null until set, while remote_access is a primitive
     * and starts false.
     */
    private Boolean console;
    private HttpLog log;
    private Boolean only_accessible_locally;
    private Integer port;
    private boolean remote_access;
    private String working_directory;

    /**
     * A non-static inner class, so creating one needs an enclosing config instance (outer.new
     * File()); it has the same three fields as HttpFile but is a separate type.
     */
    public class File {
        private int max_files;
        private int max_size;
        private String path;

        public int getMax_files() {
            return this.max_files;
        }

        public int getMax_size() {
            return this.max_size;
        }

        public String getPath() {
            return this.path;
        }

        public void setMax_files(int max_files) {
            this.max_files = max_files;
        }

        public void setMax_size(int max_size) {
            this.max_size = max_size;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Leaves every reference field null and remote_access false.
     */
    public LLDHttpServerInitConfig() {

    }

    public LLDHttpServerInitConfig(String working_dir, Integer server_port, Boolean only_accessible_locally) {
        this.working_directory = working_dir;
        this.port = server_port;
        this.only_accessible_locally = only_accessible_locally;
    }

    public String getAuthorization() {
        return this.authorization;
    }

    public Boolean getConsole() {
        return this.console;
    }

    public HttpLog getLog() {
        return this.log;
    }

    public Boolean getOnly_accessible_locally() {
        return this.only_accessible_locally;
    }

    public Integer getPort() {
        return this.port;
    }

    /**
     * getRemote_access and isRemote_access return the same field.
     */
    public boolean getRemote_access() {
        return this.remote_access;
    }

    public String getWorking_directory() {
        return this.working_directory;
    }

    public boolean isRemote_access() {
        return this.remote_access;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setConsole(Boolean console) {
        this.console = console;
    }

    public void setLog(HttpLog log) {
        this.log = log;
    }

    public void setOnly_accessible_locally(Boolean only_accessible_locally) {
        this.only_accessible_locally = only_accessible_locally;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setRemote_access(boolean remote_access) {
        this.remote_access = remote_access;
    }

    public void setWorking_directory(String working_directory) {
        this.working_directory = working_directory;
    }

    /**
     * Prints only the working directory, port and local-only flag under the label LLDInitConfig;
     * authorization, log, console and remote_access are left out.
     */
    @Override
    public String toString() {
        return "LLDInitConfig{working_dir='" + working_directory + "', port=" + port
                + ", only_accessible_locally=" + only_accessible_locally + '}';
    }
}
