/*
 * Stand-in for com.pantum.onesdk.Server, the printer maker's embedded print server (native engine driving a USB
 * printer, a device; not served by Maven Central). Written from its callers: LLDHttpSdk.kt calls a() and
 * start_http_server(context, jsonConfig) and reads its JSON result ({"result": "success", "port": "N"}); the app's
 * LLDHttpService (Retrofit) and HttpStreamClient then call the server at http://127.0.0.1:N.
 *
 * start_http_server starts that server on this machine (loopback, the config's port, 0: a free one; a second start
 * answers "error_runtime_started") and keeps the jobs it is given, their documents copied into the config's
 * working_directory:
 *   GET  /devices/supported?model_name=   the capabilities of the named printer model, when this engine knows it
 *   GET  /devices/usb                     the USB printers attached (Android's UsbManager)
 *   POST /print                           a print job for {job_target: {io, model_name}, job_setting}: "created"
 *   GET  /print                           the jobs' ids
 *   GET  /print/{id}                      the job's state as a stream: a line of JSON now and at each change, until
 *                                         it ends (completed, failed, canceled)
 *   POST /print/{id}/patch                the document ({job_input: {pdf: {path}}}): a readable PDF is kept and
 *                                         printed page by page ("processing", then "completed"); another fails it
 *   POST /print/{id}/cancel, DELETE /print/{id}
 *   POST /device/status/get               the printer's state: ready, or printing while a job runs
 * No paper moves here: a page takes a short while, then counts as printed.
 */
package com.pantum.onesdk;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All job state lives in the jobs map and the Job fields, guarded by the Server's own monitor.
 * Request threads from the HttpServer pool, one print thread per patched job and each open state
 * stream all lock it. patch, print, cancel and delete call notifyAll after a change, so a stream
 * waiting in wait(1000) wakes and writes the new line. exchange routes by method and path
 * segments, and a RuntimeException thrown while handling becomes a 400 answer with result
 * error_param. Job ids count up from 1 and are never reused, even after DELETE.
 */
public class Server {
    private static final Server INSTANCE = new Server();

    /** The printer models this engine drives. */
    private static final List<String> MODELS = List.of("P2500 Series", "M6500 Series", "CM1100 Series");

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-z])");

    private final Gson gson = new Gson();
    private final Map<String, Job> jobs = new LinkedHashMap<>();
    private HttpServer server;
    private Context context;
    private File workingDirectory;
    private int nextJob = 1;

    /** One print job: its target and setting as sent, its state, progress and document. */
    private static final class Job {
        final String id;
        final JsonElement target;
        final JsonElement setting;
        String status = "created";
        String result = "";
        int index;
        int count;
        int progress;
        File document;

        Job(String id, JsonElement target, JsonElement setting) {
            this.id = id;
            this.target = target;
            this.setting = setting;
        }

        boolean ended() {
            return status.equals("completed") || status.equals("failed") || status.equals("canceled");
        }
    }

    public static Server a() {
        return INSTANCE;
    }

    public synchronized String start_http_server(Context context, String config) {
        JsonObject result = new JsonObject();
        if (server != null) {
            result.addProperty("result", "error_runtime_started");
            return result.toString();
        }
        JsonObject settings = JsonParser.parseString(config).getAsJsonObject();
        try {
            workingDirectory = new File(settings.get("working_directory").getAsString(), "jobs");
            Files.createDirectories(workingDirectory.toPath());
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), settings.get("port").getAsInt()), 0);
        } catch (IOException e) {
            result.addProperty("result", "error_runtime_port");
            result.addProperty("description", e.toString());
            return result.toString();
        }
        this.context = context.getApplicationContext();
        server.createContext("/", this::exchange);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "print-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        result.addProperty("result", "success");
        result.addProperty("port", String.valueOf(server.getAddress().getPort()));
        return result.toString();
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String[] path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").split("/");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path[0].equals("devices") && path.length == 2 && path[1].equals("supported")) {
                send(exchange, 200, supported(query(exchange, "model_name")));
            } else if (path[0].equals("devices") && path.length == 2 && path[1].equals("usb")) {
                send(exchange, 200, usbPrinters());
            } else if (String.join("/", path).equals("device/status/get")) {
                send(exchange, 200, deviceStatus(JsonParser.parseString(body).getAsJsonObject()));
            } else if (path[0].equals("print") && path.length == 1) {
                send(exchange, 200, method.equals("POST") ? create(JsonParser.parseString(body).getAsJsonObject()) : jobList());
            } else if (path[0].equals("print")) {
                Job job;
                synchronized (this) {
                    job = jobs.get(path[1]);
                }
                if (job == null) {
                    send(exchange, 404, error("error_param", "no job " + path[1]));
                } else if (path.length == 2 && method.equals("GET")) {
                    stream(exchange, job);
                } else if (path.length == 2 && method.equals("DELETE")) {
                    send(exchange, 200, delete(job));
                } else if (path.length == 3 && path[2].equals("patch")) {
                    send(exchange, 200, patch(job, JsonParser.parseString(body).getAsJsonObject()));
                } else if (path.length == 3 && path[2].equals("cancel")) {
                    send(exchange, 200, cancel(job));
                } else {
                    send(exchange, 404, error("error_param", "no path " + exchange.getRequestURI()));
                }
            } else {
                send(exchange, 404, error("error_param", "no path " + exchange.getRequestURI()));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, error("error_param", e.toString()));
        } finally {
            exchange.close();
        }
    }

    /** The named model's capabilities: it prints, tells its state, doesn't scan or fax; none for an unknown model. */
    private JsonElement supported(String modelName) {
        JsonArray list = new JsonArray();
        for (String model : MODELS) {
            if (model.equalsIgnoreCase(modelName.trim())) {
                JsonObject info = new JsonObject();
                info.addProperty("model_name", model);
                info.addProperty("model_series", model.split(" ")[0]);
                info.addProperty("e_print", "print");
                info.addProperty("e_status_dynamic", "status");
                info.addProperty("e_status_static", "status");
                JsonObject capability = new JsonObject();
                capability.add("device_info", info);
                list.add(capability);
            }
        }
        return list;
    }

    /** The attached USB devices of a model this engine knows. */
    private JsonElement usbPrinters() {
        JsonArray list = new JsonArray();
        UsbManager usb = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        for (UsbDevice device : usb.getDeviceList().values()) {
            if (device.getProductName() != null && supported(device.getProductName()).getAsJsonArray().size() > 0) {
                JsonObject printer = new JsonObject();
                printer.addProperty("model_name", device.getProductName());
                printer.addProperty("usb_pid", String.valueOf(device.getProductId()));
                printer.addProperty("usb_vid", String.valueOf(device.getVendorId()));
                printer.addProperty("usb_sn", device.getDeviceName());
                list.add(printer);
            }
        }
        return list;
    }

    private synchronized JsonElement create(JsonObject request) {
        JsonObject target = request.getAsJsonObject("job_target");
        String io = target == null || !target.has("io") ? "" : target.get("io").getAsString();
        String model = target == null || !target.has("model_name") ? "" : target.get("model_name").getAsString();
        if (!io.startsWith("usb_fd://") && !io.startsWith("usb_sn://") && !io.startsWith("ipv4://") && !io.startsWith("ipv6://")) {
            throw new IllegalArgumentException("job_target.io names no device: " + io);
        }
        if (supported(model).getAsJsonArray().size() == 0) {
            throw new IllegalArgumentException("unsupported model: " + model);
        }
        Job job = new Job(String.valueOf(nextJob++), target, request.get("job_setting"));
        jobs.put(job.id, job);
        return state(job);
    }

    private synchronized JsonElement jobList() {
        JsonObject list = new JsonObject();
        list.addProperty("cache_directory", workingDirectory.getPath());
        list.add("job_ids", gson.toJsonTree(new ArrayList<>(jobs.keySet())));
        return list;
    }

    /** Takes the job's document: a PDF on this machine, copied into the working directory and printed. */
    private JsonElement patch(Job job, JsonObject request) {
        String path = request.getAsJsonObject("job_input").getAsJsonObject("pdf").get("path").getAsString();
        File document = new File(workingDirectory, job.id + ".pdf");
        int pages = 0;
        try {
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            if (text.startsWith("%PDF")) {
                Files.write(document.toPath(), bytes);
                for (Matcher page = PAGE.matcher(text); page.find(); ) {
                    pages++;
                }
            }
        } catch (IOException | RuntimeException e) {
            pages = 0;
        }
        synchronized (this) {
            if (job.ended() || !job.status.equals("created")) {
                throw new IllegalStateException("job " + job.id + " is " + job.status);
            }
            if (pages == 0) {
                job.status = "failed";
                job.result = "error_file_format";
            } else {
                job.document = document;
                job.status = "processing";
                job.count = pages;
                new Thread(() -> print(job), "print-job-" + job.id).start();
            }
            notifyAll();
            return state(job);
        }
    }

    /** Prints the pages one by one while the job isn't canceled. */
    private void print(Job job) {
        for (int page = 1; page <= job.count; page++) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (this) {
                if (job.ended()) {
                    return;
                }
                job.index = page;
                job.progress = page * 100 / job.count;
                if (page == job.count) {
                    job.status = "completed";
                    job.result = "success";
                }
                notifyAll();
            }
        }
    }

    private synchronized JsonElement cancel(Job job) {
        if (!job.ended()) {
            job.status = "canceled";
            job.result = "canceled";
            notifyAll();
        }
        return state(job);
    }

    private synchronized JsonElement delete(Job job) {
        if (!job.ended()) {
            job.status = "canceled";
            notifyAll();
        }
        jobs.remove(job.id);
        if (job.document != null) {
            job.document.delete();
        }
        return state(job);
    }

    /** Writes the job's state now and after each change, a line each, until the job ends. */
    private void stream(HttpExchange exchange, Job job) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            String last = null;
            while (true) {
                String now;
                boolean ended;
                synchronized (this) {
                    now = state(job).toString();
                    ended = job.ended();
                    if (now.equals(last) && !ended) {
                        wait(1000);
                        continue;
                    }
                }
                if (!now.equals(last)) {
                    out.write((now + "\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    last = now;
                }
                if (ended) {
                    return;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The printer's state for a target: ready, or printing while one of its jobs is under way. */
    private synchronized JsonElement deviceStatus(JsonObject request) {
        String model = request.getAsJsonObject("job_target").get("model_name").getAsString();
        if (supported(model).getAsJsonArray().size() == 0) {
            throw new IllegalArgumentException("unsupported model: " + model);
        }
        boolean printing = false;
        for (Job job : jobs.values()) {
            printing |= job.status.equals("processing");
        }
        JsonObject status = new JsonObject();
        status.addProperty("id", printing ? 2 : 1);
        status.addProperty("name", printing ? "STATUS_I_PRINTING" : "STATUS_I_READY");
        status.addProperty("description", printing ? "printing" : "ready");
        JsonArray statuses = new JsonArray();
        statuses.add(status);
        JsonObject dynamic = new JsonObject();
        dynamic.add("status", statuses);
        JsonObject result = new JsonObject();
        result.addProperty("result", "success");
        result.add("dynamic", dynamic);
        return result;
    }

    private JsonObject state(Job job) {
        JsonObject info = new JsonObject();
        info.addProperty("status", job.status);
        info.addProperty("result", job.result);
        JsonObject progress = new JsonObject();
        progress.addProperty("index", job.index);
        progress.addProperty("count", job.count);
        progress.addProperty("progress", job.progress);
        JsonObject state = new JsonObject();
        state.addProperty("job_id", job.id);
        state.add("job_info", info);
        state.add("job_progress", progress);
        state.add("job_target", job.target);
        state.add("job_setting", job.setting);
        state.add("files", gson.toJsonTree(job.document == null ? List.of() : List.of(job.document.getPath())));
        return state;
    }

    private static JsonElement error(String result, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("result", result);
        error.addProperty("description", description);
        return error;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name)) {
                return parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
