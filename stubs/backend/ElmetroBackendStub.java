// Stand-in for the app's backend REST API, for local runs and tests; not the real service.
// The resolver's address (url(), 127.0.0.1) serves the resolver calls (login, SSO, registration, countries, password reset,
// verification mail, token refresh), the raw-data upload URLs, log upload and the public media JSON, and RevenueCat's
// customer endpoints (unpaid unless a test grants an entitlement). The data API of ElmetroApi.kt is served by one listener
// per region (url(region), a port of its own), to that region's users only; the login answer's serverURL names the user's.
// State lives in memory; answers are computed from what was stored.
// Run: java -cp gson-2.11.0.jar ElmetroBackendStub.java [port] [accessTokenTtlSeconds]   (port 0 = any free port)
// Admin endpoints for people and scripts live under /stub/ (see ADMIN below).
package com.elmetro.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.ToDoubleFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ElmetroBackendStub {

    // ---------------------------------------------------------------- constants and tables

    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final List<String> DEFAULT_FLAGS = List.of("G1_MONITOR");
    static final List<String> PAID_FLAGS = List.of("G1_MONITOR", "G1_G2C_SUBSCRIPTION", "NOTES", "MEDICATIONS", "REPORTS",
            "DAY_UNLIMITED", "WEEK_UNLIMITED", "MONTH_UNLIMITED", "ON_DEMAND_CUFF_MEASUREMENTS", "HEALTH_SYNC",
            "TTR_DETAILS", "STEPS_DETAILS", "SLEEP_DETAILS", "HEART_RATE_DETAILS", "INTELLIGENCE_CARD");
    /** key, name, unit system */
    static final String[][] COUNTRIES = {
            {"usa", "United States", "imperial"}, {"gbr", "United Kingdom", "imperial"}, {"deu", "Germany", "metric"},
            {"fra", "France", "metric"}, {"ita", "Italy", "metric"}, {"che", "Switzerland", "metric"},
            {"esp", "Spain", "metric"}, {"nld", "Netherlands", "metric"}, {"aut", "Austria", "metric"},
            {"bel", "Belgium", "metric"}};
    static final String[] MEDICATION_CATALOG = {"Amlodipine", "Atenolol", "Bisoprolol", "Candesartan", "Captopril",
            "Chlorthalidone", "Enalapril", "Hydrochlorothiazide", "Irbesartan", "Lisinopril", "Losartan", "Metoprolol",
            "Nebivolol", "Nifedipine", "Olmesartan", "Perindopril", "Ramipril", "Spironolactone", "Telmisartan",
            "Valsartan"};
    /** id, title, text (tips served under /media/) */
    static final String[][] MEDIA = {
            {"1", "Wear the band snugly", "A snug band gives steadier readings."},
            {"2", "Sync every day", "Daily syncs keep your charts complete."}};
    static final String[] LEVELS = {"OPTIMAL", "NORMAL", "ELEVATED", "HIGH"};
    /** The regions a user can belong to, each with a data server of its own; a new user is in the first. */
    static final List<String> REGIONS = List.of("eu", "us");
    /** any path with a segment ending in "log" or "logs" (e.g. /api/v1/mobile-logs) takes a log upload */
    static final Pattern LOG_PATH = Pattern.compile("(^|/)[\\w-]*logs?(/|$)");

    // ---------------------------------------------------------------- state

    static final class Meas {
        final long t; final int sys, dia, hr; final String type; final boolean inaccurate;
        Meas(long t, int sys, int dia, int hr, String type, boolean inaccurate) {
            this.t = t; this.sys = sys; this.dia = dia; this.hr = hr; this.type = type; this.inaccurate = inaccurate;
        }
    }

    static final class Sleep {
        final LocalDate date; final Instant start, end; final double score; final String source;
        Sleep(LocalDate date, Instant start, Instant end, double score, String source) {
            this.date = date; this.start = start; this.end = end; this.score = score; this.source = source;
        }
        long seconds() { return Math.max(0, end.getEpochSecond() - start.getEpochSecond()); }
    }

    static final class Token {
        final String user; long expiresAt;
        Token(String user, long expiresAt) { this.user = user; this.expiresAt = expiresAt; }
    }

    static final class User {
        long id; String username, password, provider = "email", region = REGIONS.get(0); boolean verified;
        String firstName, lastName, country, system, gender, birthday; double height, weight;
        List<String> flags = new ArrayList<>(DEFAULT_FLAGS); boolean newOneAppUser = true;
        List<String> mailbox = new ArrayList<>();
        JsonObject pod, cuff;
        int onboardingStep = 0; String onboardingStatus = "INPROGRESS";
        List<Map<String, Object>> inits = new ArrayList<>(); Long latestInitSeconds; Boolean latestInitPartial;
        List<int[]> initAttempts = new ArrayList<>();
        List<Meas> meas = new ArrayList<>();
        Map<String, JsonObject> notes = new LinkedHashMap<>();
        List<JsonObject> medications = new ArrayList<>();
        Map<String, JsonObject> treatments = new LinkedHashMap<>();
        Map<LocalDate, Map<String, Set<String>>> diary = new HashMap<>();
        Map<LocalDate, Sleep> sleep = new TreeMap<>();
        Map<LocalDate, Integer> steps = new TreeMap<>();
        Map<LocalDate, Map<String, String>> gaps = new HashMap<>();
        JsonObject syncSchedule;
        List<JsonObject> motivations = new ArrayList<>();
        boolean joined; String ratingStatus; List<String> feedback = new ArrayList<>();
        String fcmToken, phoneType; Long trialExpiration;
        /** RevenueCat entitlements: id -> {product, expires millis, will renew}; none = unpaid */
        Map<String, String[]> entitlements = new LinkedHashMap<>();
    }

    private final int requestedPort;
    private HttpServer server;
    private final Map<String, HttpServer> regionServers = new LinkedHashMap<>();
    private ExecutorService executor;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final AtomicLong ids = new AtomicLong(1000);
    private long accessTokenTtlSeconds = 3600;
    private final long startedAt = System.currentTimeMillis();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, String> podOwners = new HashMap<>(), cuffOwners = new HashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Map<String, String> uploadUrls = new HashMap<>();
    private final List<String> logs = new ArrayList<>();
    private final Map<String, String> firmwareVersion = new HashMap<>();
    private final Map<String, byte[]> firmwareBytes = new HashMap<>();

    public ElmetroBackendStub(int port) { this.requestedPort = port; }

    // ---------------------------------------------------------------- lifecycle

    public synchronized ElmetroBackendStub start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        executor = Executors.newFixedThreadPool(8);
        server.setExecutor(executor);
        server.createContext("/", ex -> handle(ex, null));
        server.start();
        for (String region : REGIONS) {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.setExecutor(executor);
            s.createContext("/", ex -> handle(ex, region));
            s.start();
            regionServers.put(region, s);
        }
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
        regionServers.values().forEach(s -> s.stop(0));
        if (executor != null) executor.shutdownNow();
    }

    public int port() { return server.getAddress().getPort(); }

    /** Base URL with trailing slash, e.g. http://127.0.0.1:PORT/ */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** The data server of a region, e.g. http://127.0.0.1:PORT/ */
    public String url(String region) { return "http://127.0.0.1:" + regionServers.get(region).getAddress().getPort() + "/"; }

    public static void main(String[] args) throws Exception {
        ElmetroBackendStub stub = new ElmetroBackendStub(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 1) stub.setAccessTokenTtlSeconds(Long.parseLong(args[1]));
        stub.start();
        System.out.println("listening on " + stub.url());
        for (String region : REGIONS) System.out.println("region " + region + " data server on " + stub.url(region));
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- test helpers (same as /stub/ endpoints)

    public synchronized void setAccessTokenTtlSeconds(long seconds) { accessTokenTtlSeconds = seconds; }

    /** Adds a registered user (email sign-up) with a complete profile. */
    public synchronized void addUser(String email, String password, boolean verified) {
        User u = newUser(email, password, "email");
        u.verified = verified; u.firstName = "Test"; u.lastName = "User"; u.country = "deu"; u.system = "metric";
        u.gender = "male"; u.birthday = "01-01-1980"; u.height = 180; u.weight = 80;
    }

    public synchronized void markVerified(String email) { user(email).verified = true; }

    /** Moves the user to a region: its logins name that region's data server, the only one that serves the user's data. */
    public synchronized void setRegion(String email, String region) {
        if (!REGIONS.contains(region)) throw new HttpError(400, "Unknown region " + region + ", one of " + REGIONS);
        user(email).region = region;
    }

    public synchronized void setFeatureFlags(String email, List<String> flags) { user(email).flags = new ArrayList<>(flags); }

    public synchronized void setPaid(String email, boolean paid) {
        setFeatureFlags(email, paid ? PAID_FLAGS : DEFAULT_FLAGS);
    }

    public synchronized void setNewOneAppUser(String email, boolean value) { user(email).newOneAppUser = value; }
    /** The weekly sync schedule as the app posts it, e.g. {"monday":{"syncTime":"08:30"}}. */
    public synchronized void setSyncSchedule(String email, String json) { user(email).syncSchedule = gson.fromJson(json, JsonObject.class); }

    /** Sets where the user is in the calibration onboarding (step 1-10, "INPROGRESS" or "FINISHED"). */
    public synchronized void setOnboarding(String email, int step, String status) {
        User u = user(email); u.onboardingStep = step; u.onboardingStatus = status;
    }

    public void addMeasurement(String email, long dateTimeMillis, int sys, int dia, int hr) {
        addMeasurement(email, dateTimeMillis, sys, dia, hr, "POD", false);
    }

    public synchronized void addMeasurement(String email, long dateTimeMillis, int sys, int dia, int hr, String type, boolean inaccurate) {
        user(email).meas.add(new Meas(dateTimeMillis, sys, dia, hr, type, inaccurate));
    }

    /** Records a finished initialization (calibration) with the cuff values given, as the app's upload does. */
    public void addInitialization(String email, int sys, int dia, int hr) { addInitialization(email, sys, dia, hr, System.currentTimeMillis()); }

    /** The same, done at [now] (epoch milliseconds). */
    public synchronized void addInitialization(String email, int sys, int dia, int hr, long now) {
        User u = user(email);
        u.inits.add(obj("sys", sys, "dia", dia, "hr", hr, "dateTime", now));
        u.meas.add(new Meas(now, sys, dia, hr, "INIT", false));
        u.latestInitSeconds = now / 1000;
        u.latestInitPartial = false;
    }

    /** Marks the user's latest initialization as a partial one, as the server records it after coaching code 15. */
    public synchronized void setLatestInitializationPartial(String email) { user(email).latestInitPartial = true; }

    /** Pairs a pod or cuff with a user, as a pair-pod/pair-cuff call of that user's app does. */
    public synchronized void pairDevice(String email, String kind, String serial, String firmwareRevision, String advertisingName, String mac) {
        User u = user(email);
        JsonObject o = new JsonObject();
        o.addProperty("serialNumber", serial); o.addProperty("firmwareRevision", firmwareRevision); o.addProperty("manufacturerName", "Elmetro SA");
        o.addProperty("advertisingName", advertisingName); o.addProperty("macAddress", mac);
        (kind.equals("pod") ? podOwners : cuffOwners).put(serial, key(u.username));
        if (kind.equals("pod")) u.pod = o; else u.cuff = o;
    }

    /** The paired {@code device} runs the firmware the app read from it and reported with its serial number (an initialization, the pod's firmware check after each sync, the cuff's after each read). */
    static void reportedFirmware(JsonObject device, String serial, String firmwareRevision) {
        if (device != null && serial != null && serial.equals(str(device, "serialNumber")) && firmwareRevision != null && !firmwareRevision.isBlank())
            device.addProperty("firmwareRevision", firmwareRevision);
    }

    /** Offers {@code zip} as firmware {@code version} to every pod or cuff ("pod"/"cuff") on an older version; null withdraws it. */
    public synchronized void offerFirmware(String kind, String version, byte[] zip) {
        if (version == null) { firmwareVersion.remove(kind); firmwareBytes.remove(kind); return; }
        firmwareVersion.put(kind, version);
        firmwareBytes.put(kind, zip);
    }

    /** Whether firmware {@code a} is newer than {@code b}: their numbers after the first '-' ("B-3.2.0"), part by part. */
    static boolean newer(String a, String b) {
        String[] x = a.substring(a.indexOf('-') + 1).split("\\D+"), y = b.substring(b.indexOf('-') + 1).split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    /** The raw-data files uploaded through the pre-signed URLs, in upload order. */
    public synchronized List<byte[]> uploads() { return new ArrayList<>(uploads.values()); }

    /** Adds two-hourly pod readings for the last {@code days} days up to now (deterministic values). */
    public synchronized void generateMeasurements(String email, int days) {
        User u = user(email);
        long now = System.currentTimeMillis();
        long start = LocalDate.now(ZONE).minusDays(days - 1L).atStartOfDay(ZONE).toInstant().toEpochMilli();
        int i = 0;
        for (long t = start + 3_600_000L; t <= now; t += 7_200_000L, i++) {
            int sys = 118 + (int) Math.round(10 * Math.sin(i / 3.0)) + (i % 5);
            int dia = 76 + (int) Math.round(6 * Math.sin(i / 4.0)) + (i % 3);
            int hr = 64 + (i % 9);
            u.meas.add(new Meas(t, sys, dia, hr, "POD", i % 17 == 0));
        }
    }

    /** Night of sleep ending on {@code date} (the wake-up day). */
    public synchronized void addSleep(String email, LocalDate date, Instant start, Instant end, double score) {
        user(email).sleep.put(date, new Sleep(date, start, end, score, "BAND"));
    }

    public synchronized void addSteps(String email, LocalDate date, int steps) { user(email).steps.put(date, steps); }

    /** A treatment the user takes at the given times of day ("HH:mm"), as the app's add screen would post it. */
    public synchronized void addTreatment(String email, String name, double dosage, List<String> times) {
        JsonObject t = new JsonObject();
        t.addProperty("medicationName", name);
        t.addProperty("dosage", dosage);
        t.add("timesOfDay", gson.toJsonTree(times));
        t.addProperty("startTime", ZonedDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS).toOffsetDateTime().toString());
        t.addProperty("hasReminder", false);
        user(email).treatments.put(name, t);
    }

    /** Who set the night ending on {@code date}: BAND (synced) or USER (edited in the app); null = none stored. */
    public synchronized String sleepSource(String email, LocalDate date) {
        Sleep s = user(email).sleep.get(date);
        return s == null ? null : s.source;
    }

    public synchronized void generateSleepAndSteps(String email, int days) {
        User u = user(email);
        LocalDate today = LocalDate.now(ZONE);
        for (int i = 0; i < days; i++) {
            LocalDate d = today.minusDays(i);
            Instant start = d.minusDays(1).atTime(22, 30 + (i % 4) * 5).atZone(ZONE).toInstant();
            Instant end = d.atTime(6, 30 + (i % 3) * 10).atZone(ZONE).toInstant();
            u.sleep.put(d, new Sleep(d, start, end, 70 + (i * 7) % 25, "BAND"));
            u.steps.put(d, 4000 + (i * 1370) % 7000);
        }
    }

    /** Gap reason for a two-hour slot (0..11) of a day, e.g. BAND_NOT_WORN. */
    public synchronized void addGapReason(String email, LocalDate date, int slot, String reason) {
        user(email).gaps.computeIfAbsent(date, k -> new TreeMap<>()).put(String.valueOf(slot), reason);
    }

    public synchronized void expireAccessTokens(String email) {
        String key = key(email);
        accessTokens.values().forEach(t -> { if (t.user.equals(key)) t.expiresAt = 0; });
    }

    /** Ends every session of the user on the server side: access tokens and refresh tokens no longer work. */
    public synchronized void revokeTokens(String email) {
        String key = key(email);
        accessTokens.values().removeIf(t -> t.user.equals(key));
        refreshTokens.values().removeIf(t -> t.user.equals(key));
    }

    /** Whether the user holds a refresh token the server still honours (logged in somewhere). */
    public synchronized boolean hasSession(String email) {
        String key = key(email);
        return refreshTokens.values().stream().anyMatch(t -> t.user.equals(key));
    }

    /** Epoch seconds, as the app reads them. */
    public synchronized void setTrialExpiration(String email, Long expirationTimeSeconds) { user(email).trialExpiration = expirationTimeSeconds; }

    /** A purchase made in the store: the user's RevenueCat customer gets [entitlement] through [product]. */
    public synchronized void grantEntitlement(String email, String entitlement, String product, long expiresMillis, boolean willRenew) {
        user(email).entitlements.put(entitlement, new String[]{product, String.valueOf(expiresMillis), String.valueOf(willRenew)});
    }

    public synchronized List<String> mailbox(String email) { return new ArrayList<>(user(email).mailbox); }

    public synchronized String fcmToken(String email) { return user(email).fcmToken; }

    public synchronized int uploadCount() { return uploads.size(); }

    public synchronized int logCount() { return logs.size(); }

    /** The log uploads received, one body each. */
    public synchronized List<String> logs() { return new ArrayList<>(logs); }

    public synchronized boolean hasUser(String email) { return users.containsKey(key(email)); }

    /** Whether {@code password} is the user's current password (what a login with it would check). */
    public synchronized boolean hasPassword(String email, String password) { return password.equals(user(email).password); }

    /** JSON view of one user's stored state (what GET /stub/state returns). */
    public synchronized String state(String email) { return gson.toJson(stateOf(user(email))); }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class HttpError extends RuntimeException {
        final int status;
        HttpError(int status, String message) { super(message); this.status = status; }
    }

    static final class Raw {
        final int status; final String contentType; final byte[] body;
        Raw(int status, String contentType, byte[] body) { this.status = status; this.contentType = contentType; this.body = body; }
        static Raw text(String s) { return new Raw(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
    }

    final class Ctx {
        final HttpExchange ex; final String method, path; final Map<String, String> q; final byte[] body;
        Matcher m; User user; String region; // region: the regional listener the call came to, null on the resolver's
        Ctx(HttpExchange ex, String method, String path, Map<String, String> q, byte[] body) {
            this.ex = ex; this.method = method; this.path = path; this.q = q; this.body = body;
        }
        String arg(int i) { return URLDecoder.decode(m.group(i), StandardCharsets.UTF_8); }
        String q(String name) { String v = q.get(name); return v == null || v.isEmpty() ? null : v; }
        String text() { return new String(body, StandardCharsets.UTF_8); }
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(text());
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) { }
            throw new HttpError(400, "Malformed JSON body");
        }
        JsonElement jsonAny() {
            try { return JsonParser.parseString(text()); } catch (RuntimeException e) { throw new HttpError(400, "Malformed JSON body"); }
        }
        Map<String, String> form() { return parseQuery(text()); }
        String contentType() { String c = ex.getRequestHeaders().getFirst("Content-Type"); return c == null ? "" : c; }
        /** email from ?email= / ?username= (admin endpoints). */
        User target() {
            String e = q("email") != null ? q("email") : q("username");
            if (e == null) throw new HttpError(400, "email parameter required");
            return user(e);
        }
    }

    interface H { Object handle(Ctx c) throws Exception; }

    static final class Route {
        final String method; final Pattern pattern; final boolean auth, data; final H h;
        Route(String method, Pattern pattern, boolean auth, boolean data, H h) {
            this.method = method; this.pattern = pattern; this.auth = auth; this.data = data; this.h = h;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    /** Whether the routes being registered are the data API (the regional listeners') or the resolver address's. */
    private boolean dataRoutes;

    /** path: without leading slash, "{}" = one path segment; a trailing slash is optional on every route. */
    private void on(String method, String path, boolean auth, H h) {
        String re = Pattern.quote(path.replaceAll("/$", "")).replace("{}", "\\E([^/]+)\\Q");
        routes.add(new Route(method, Pattern.compile(re + "/?"), auth, dataRoutes, h));
    }

    private void handle(HttpExchange ex, String region) throws IOException {
        try (ex) {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
            Ctx c = new Ctx(ex, ex.getRequestMethod().toUpperCase(Locale.ROOT), path, parseQuery(ex.getRequestURI().getRawQuery()), body);
            c.region = region;
            Object result;
            try {
                result = dispatch(c);
            } catch (HttpError e) {
                result = new Raw(e.status, "text/plain; charset=utf-8", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                result = new Raw(500, "text/plain; charset=utf-8", ("Stub error: " + e).getBytes(StandardCharsets.UTF_8));
            }
            Raw raw = result instanceof Raw ? (Raw) result : result == null ? new Raw(200, null, new byte[0])
                    : new Raw(200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
            if (raw.contentType != null) ex.getResponseHeaders().set("Content-Type", raw.contentType);
            ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
            if (raw.body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(raw.body); }
        }
    }

    private Object dispatch(Ctx c) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            if (r.data != (c.region != null)) continue; // each address serves its own API only
            Matcher m = r.pattern.matcher(c.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(c.method)) continue;
            c.m = m;
            synchronized (this) {
                if (r.auth) c.user = authenticate(c);
                return r.h.handle(c);
            }
        }
        if (!pathKnown && c.region == null && c.method.equals("POST") && LOG_PATH.matcher(c.path).find()) { // log upload (MobileLogApi path not fixed in the code)
            synchronized (this) { logs.add(c.text()); }
            return null;
        }
        throw new HttpError(pathKnown ? 405 : 404, (pathKnown ? "Method not allowed: " : "Not found: ") + c.method + " /" + c.path);
    }

    private User authenticate(Ctx c) {
        String h = c.ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || h.isBlank()) throw new HttpError(401, "Full authentication is required to access this resource");
        String token = h.trim().replaceFirst("(?i)^bearer\\s+", "");
        Token t = accessTokens.get(token);
        if (t == null) throw new HttpError(401, "Invalid access token");
        if (t.expiresAt < System.currentTimeMillis()) throw new HttpError(401, "Access token expired");
        User u = users.get(t.user);
        if (u == null || !u.region.equals(c.region)) throw new HttpError(401, "Invalid access token"); // another region's server knows no such token
        return u;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            map.put(k, v);
        }
        return map;
    }

    // ---------------------------------------------------------------- small helpers

    static String key(String email) { return email == null ? "" : email.trim().toLowerCase(Locale.ROOT); }

    private User user(String email) {
        User u = users.get(key(email));
        if (u == null) throw new HttpError(404, "No account found for " + email);
        return u;
    }

    private User newUser(String email, String password, String provider) {
        if (email == null || email.isBlank()) throw new HttpError(400, "Email is required");
        if (users.containsKey(key(email))) throw new HttpError(409, "An account with this email already exists");
        User u = new User();
        u.id = ids.incrementAndGet(); u.username = email.trim(); u.password = password; u.provider = provider;
        users.put(key(email), u);
        return u;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String name, double dflt) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? dflt : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** Query dates: dd-MM-yyyy as the app sends; yyyy-MM-dd, ISO date-time and epoch millis also accepted. */
    static LocalDate date(String s, String what) {
        if (s == null) throw new HttpError(400, "Missing parameter: " + what);
        s = s.trim();
        try {
            if (s.matches("\\d{2}-\\d{2}-\\d{4}")) return LocalDate.parse(s, DMY);
            if (s.matches("\\d{4}-\\d{2}-\\d{2}")) return LocalDate.parse(s);
            if (s.matches("\\d{9,}")) return Instant.ofEpochMilli(Long.parseLong(s)).atZone(ZONE).toLocalDate();
            return instant(s).atZone(ZONE).toLocalDate();
        } catch (RuntimeException e) {
            throw new HttpError(400, "Invalid date for " + what + ": " + s);
        }
    }

    /** ISO date-time with or without offset (no offset = this server's zone). */
    static Instant instant(String s) {
        try { return ZonedDateTime.parse(s, DateTimeFormatter.ISO_DATE_TIME).toInstant(); } catch (RuntimeException ignored) { }
        return LocalDateTime.parse(s, DateTimeFormatter.ISO_LOCAL_DATE_TIME).atZone(ZONE).toInstant();
    }

    static long startMs(LocalDate d) { return d.atStartOfDay(ZONE).toInstant().toEpochMilli(); }

    static LocalDate day(long ms) { return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate(); }

    static int hour(long ms) { return Instant.ofEpochMilli(ms).atZone(ZONE).getHour(); }

    static String iso(Instant i) { return i.truncatedTo(ChronoUnit.SECONDS).toString(); }

    static int level(double sys, double dia) {
        if (sys < 120 && dia < 80) return 0;
        if (sys < 130 && dia < 85) return 1;
        if (sys < 140 && dia < 90) return 2;
        return 3;
    }

    static double round1(double v) { return Math.round(v * 10) / 10.0; }

    static String trend(double now, double prev, double flatBand, boolean lowerIsBetter) {
        double d = now - prev;
        if (Math.abs(d) < flatBand) return "FLAT";
        return (d < 0) == lowerIsBetter ? "IMPROVED" : "WORSENED";
    }

    // ---------------------------------------------------------------- aggregation

    static final class Agg {
        int n, normal; double s, d, h; int minS = Integer.MAX_VALUE, maxS = Integer.MIN_VALUE, minD = Integer.MAX_VALUE,
                maxD = Integer.MIN_VALUE, minH = Integer.MAX_VALUE, maxH = Integer.MIN_VALUE; boolean inaccurate;
        int[] levels = new int[4];
        void add(Meas m) {
            n++; s += m.sys; d += m.dia; h += m.hr; inaccurate |= m.inaccurate;
            minS = Math.min(minS, m.sys); maxS = Math.max(maxS, m.sys); minD = Math.min(minD, m.dia); maxD = Math.max(maxD, m.dia);
            minH = Math.min(minH, m.hr); maxH = Math.max(maxH, m.hr);
            int l = level(m.sys, m.dia); levels[l]++; if (l <= 1) normal++;
        }
        double sys() { return n == 0 ? 0 : s / n; }
        double dia() { return n == 0 ? 0 : d / n; }
        double hr() { return n == 0 ? 0 : h / n; }
        double normalPct() { return n == 0 ? -1 : round1(normal * 100.0 / n); }
        Map<String, Object> avg() { return obj("sys", round1(sys()), "dia", round1(dia()), "hr", round1(hr())); }
        Map<String, Object> ttr() {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int i = 0; i < 4; i++) m.put(LEVELS[i], obj("percentage", n == 0 ? 0.0 : round1(levels[i] * 100.0 / n)));
            return m;
        }
    }

    private List<Meas> pod(User u, LocalDate from, LocalDate toInclusive) {
        long a = startMs(from), b = startMs(toInclusive.plusDays(1));
        List<Meas> out = new ArrayList<>();
        for (Meas m : u.meas) if (m.t >= a && m.t < b && "POD".equals(m.type)) out.add(m);
        out.sort(Comparator.comparingLong(m -> m.t));
        return out;
    }

    private Agg agg(List<Meas> list) { Agg a = new Agg(); list.forEach(a::add); return a; }

    /** Buckets: a one-day range -> two-hour slots 0..11; up to 62 days -> day index; longer -> week index. */
    private static String period(LocalDate from, LocalDate to) {
        long days = ChronoUnit.DAYS.between(from, to) + 1;
        return days <= 1 ? "SLOT" : days <= 62 ? "DAY" : "WEEK";
    }

    private static int bucket(String period, LocalDate from, long t) {
        if (period.equals("SLOT")) return hour(t) / 2;
        long d = ChronoUnit.DAYS.between(from, day(t));
        return (int) (period.equals("DAY") ? d : d / 7);
    }

    private Map<Integer, Agg> buckets(List<Meas> list, String period, LocalDate from) {
        Map<Integer, Agg> b = new TreeMap<>();
        for (Meas m : list) b.computeIfAbsent(bucket(period, from, m.t), k -> new Agg()).add(m);
        return b;
    }

    /** MeasurementsDto for [from, to] (daily, monthly and period charts). */
    private Map<String, Object> measurements(User u, LocalDate from, LocalDate to) {
        String period = period(from, to);
        List<Meas> list = pod(u, from, to);
        Agg all = agg(list), weekDays = new Agg(), weekEnds = new Agg();
        for (Meas m : list) {
            DayOfWeek dow = day(m.t).getDayOfWeek();
            (dow == DayOfWeek.SATURDAY || dow == DayOfWeek.SUNDAY ? weekEnds : weekDays).add(m);
        }
        Map<String, Object> ms = new TreeMap<>(Comparator.comparingInt(Integer::parseInt));
        for (Map.Entry<Integer, Agg> e : buckets(list, period, from).entrySet()) {
            Agg a = e.getValue();
            Map<String, Object> m = obj("_id", slotStart(period, from, e.getKey()), "sys", (int) Math.round(a.sys()),
                    "dia", (int) Math.round(a.dia()), "hr", (int) Math.round(a.hr()), "inaccurate", a.inaccurate,
                    "bedTime", false, "wakeUpTime", false, "maxSys", a.maxS, "minSys", a.minS, "maxDia", a.maxD,
                    "minDia", a.minD, "maxHr", a.maxH, "minHr", a.minH, "count", a.n);
            if (period.equals("SLOT")) m.put("dayNightTag", e.getKey() * 2 >= 6 && e.getKey() * 2 < 22 ? "DAY" : "NIGHT");
            ms.put(String.valueOf(e.getKey()), m);
        }
        if (period.equals("SLOT")) markSleep(u, from, ms);
        long len = ChronoUnit.DAYS.between(from, to) + 1;
        Agg prev = agg(pod(u, from.minusDays(len), from.minusDays(1)));
        String comparing = all.n == 0 || prev.n == 0 ? "NOT_DEFINED"
                : Math.abs(all.sys() - prev.sys()) < 1 ? "EQUAL" : all.sys() > prev.sys() ? "UP" : "DOWN";
        boolean both = all.n > 0 && prev.n > 0;
        Map<String, Object> summary = obj("maxSys", all.n == 0 ? 0 : all.maxS, "minSys", all.n == 0 ? 0 : all.minS,
                "maxDia", all.n == 0 ? 0 : all.maxD, "minDia", all.n == 0 ? 0 : all.minD, "count", all.n,
                "minHr", all.n == 0 ? 0 : all.minH, "maxHr", all.n == 0 ? 0 : all.maxH, "comparing", comparing,
                "previousPeriod", obj("previousAvg", prev.avg(), "previousNormalBPPercentage", prev.n == 0 ? null : prev.normalPct()),
                "comparingHr", both ? trend(all.hr(), prev.hr(), 2, true) : "UNKNOWN",
                "comparingNormalBPPercentage", both ? trend(all.normalPct(), prev.normalPct(), 2, false) : "UNKNOWN",
                "comparingBP", both ? trend(all.sys(), prev.sys(), 2, true) : "UNKNOWN");
        return obj("avg", all.avg(), "weekDaysAvg", weekDays.avg(), "weekEndsAvg", weekEnds.avg(), "measurements", ms,
                "normalBPPercentage", all.normalPct(), "summary", summary, "ttr", all.ttr());
    }

    private static long slotStart(String period, LocalDate from, int idx) {
        if (period.equals("SLOT")) return from.atTime(idx * 2, 0).atZone(ZONE).toInstant().toEpochMilli();
        return startMs(from.plusDays(period.equals("DAY") ? idx : idx * 7L));
    }

    /** Marks the bed-time and wake-up slots of a day from stored sleep (placeholder entries keep sys 0). */
    private void markSleep(User u, LocalDate date, Map<String, Object> ms) {
        Sleep woke = u.sleep.get(date), bed = u.sleep.get(date.plusDays(1));
        if (woke != null && day(woke.end.toEpochMilli()).equals(date)) flag(ms, date, hour(woke.end.toEpochMilli()) / 2, "wakeUpTime");
        if (bed != null && day(bed.start.toEpochMilli()).equals(date)) flag(ms, date, hour(bed.start.toEpochMilli()) / 2, "bedTime");
    }

    @SuppressWarnings("unchecked")
    private static void flag(Map<String, Object> ms, LocalDate date, int slot, String name) {
        Map<String, Object> m = (Map<String, Object>) ms.computeIfAbsent(String.valueOf(slot), k -> obj("_id", slotStart("SLOT", date, slot),
                "sys", 0, "dia", 0, "hr", 0, "inaccurate", false, "bedTime", false, "wakeUpTime", false,
                "dayNightTag", slot * 2 >= 6 && slot * 2 < 22 ? "DAY" : "NIGHT", "count", 0));
        m.put(name, true);
    }

    private Map<String, Object> dailyTtr(User u, LocalDate date) {
        int[] hours = new int[4];
        for (Agg a : buckets(pod(u, date, date), "SLOT", date).values()) hours[level(a.sys(), a.dia())] += 2;
        int sum = hours[0] + hours[1] + hours[2] + hours[3];
        return obj("timeInExcellentRange", hours[0], "timeInAdequateRange", hours[1], "timeInInadequateRange", hours[2],
                "timeInPoorRange", hours[3], "timeWithoutMeasurements", 24 - sum);
    }

    private Map<String, Object> periodTtr(User u, LocalDate from, LocalDate to) {
        int[] days = new int[4];
        Map<Integer, Agg> b = buckets(pod(u, from, to), "DAY", from);
        for (Agg a : b.values()) days[level(a.sys(), a.dia())]++;
        LocalDate last = to.isAfter(LocalDate.now(ZONE)) ? LocalDate.now(ZONE) : to;
        long elapsed = Math.max(0, ChronoUnit.DAYS.between(from, last) + 1);
        return obj("timeInExcellentRange", days[0], "timeInAdequateRange", days[1], "timeInInadequateRange", days[2],
                "timeInPoorRange", days[3], "timeWithoutMeasurements", (int) Math.max(0, elapsed - b.size()));
    }

    private Map<String, Object> ttrDetails(User u, LocalDate from, LocalDate to) {
        String period = period(from, to).equals("WEEK") ? "WEEK" : "DAY";
        List<Meas> list = pod(u, from, to);
        Agg all = agg(list);
        Map<String, Object> ms = new TreeMap<>(Comparator.comparingInt(Integer::parseInt));
        for (Map.Entry<Integer, Agg> e : buckets(list, period, from).entrySet())
            ms.put(String.valueOf(e.getKey()), obj("count", e.getValue().n, "normalBPPercentage", e.getValue().normalPct(), "avg", e.getValue().avg()));
        long len = ChronoUnit.DAYS.between(from, to) + 1;
        Agg prev = agg(pod(u, from.minusDays(len), from.minusDays(1)));
        return obj("chartInfo", obj("aggregationPeriod", period, "measurements", ms), "averageHr", round1(all.hr()),
                "ttr", all.ttr(), "comparingHr", all.n > 0 && prev.n > 0 ? trend(all.hr(), prev.hr(), 2, true) : null,
                "count", all.n, "normalBPPercentage", all.normalPct());
    }

    private Map<String, Object> dayNight(User u, LocalDate date) {
        Agg day = new Agg(), night = new Agg();
        for (Meas m : pod(u, date, date)) (hour(m.t) >= 6 && hour(m.t) < 22 ? day : night).add(m);
        List<Object> list = new ArrayList<>();
        if (day.n > 0) list.add(obj("_id", "DAY", "id", "DAY", "sysAvg", round1(day.sys()), "diaAvg", round1(day.dia()), "hrAvg", round1(day.hr())));
        if (night.n > 0) list.add(obj("_id", "NIGHT", "id", "NIGHT", "sysAvg", round1(night.sys()), "diaAvg", round1(night.dia()), "hrAvg", round1(night.hr())));
        return obj("dayNight", list);
    }

    /** Sleep / steps insights: per day (or per week beyond 62 days), summary average and trend vs the period before. */
    private Map<String, Object> series(Map<LocalDate, ?> data, LocalDate from, LocalDate to, ToDoubleFunction<Object> value,
                                      ToDoubleFunction<Object> asleep, String metric) {
        String period = period(from, to).equals("WEEK") ? "WEEK" : "DAY";
        Map<Integer, double[]> b = new TreeMap<>(); // sum value, sum asleep, count
        double total = 0, totalAsleep = 0; int n = 0;
        for (Map.Entry<LocalDate, ?> e : data.entrySet()) {
            if (e.getKey().isBefore(from) || e.getKey().isAfter(to)) continue;
            long d = ChronoUnit.DAYS.between(from, e.getKey());
            double[] acc = b.computeIfAbsent((int) (period.equals("DAY") ? d : d / 7), k -> new double[3]);
            double v = value.applyAsDouble(e.getValue()), a = asleep == null ? 0 : asleep.applyAsDouble(e.getValue());
            acc[0] += v; acc[1] += a; acc[2]++; total += v; totalAsleep += a; n++;
        }
        Map<String, Object> series = new LinkedHashMap<>();
        for (Map.Entry<Integer, double[]> e : b.entrySet()) {
            double[] acc = e.getValue();
            LocalDate d = from.plusDays(period.equals("DAY") ? e.getKey() : e.getKey() * 7L);
            series.put(String.valueOf(e.getKey()), obj("date", d.toString(), "value", round1(acc[0] / acc[2]),
                    "timeAsleepSeconds", asleep == null ? null : round1(acc[1] / acc[2])));
        }
        long len = ChronoUnit.DAYS.between(from, to) + 1;
        double prevTotal = 0; int prevN = 0;
        for (Map.Entry<LocalDate, ?> e : data.entrySet())
            if (!e.getKey().isBefore(from.minusDays(len)) && e.getKey().isBefore(from)) { prevTotal += value.applyAsDouble(e.getValue()); prevN++; }
        List<Object> insights = new ArrayList<>();
        if (n > 0 && prevN > 0) {
            double delta = round1(total / n - prevTotal / prevN);
            double band = metric.equals("STEPS") ? 100 : 1;
            insights.add(obj("metric", metric, "direction", Math.abs(delta) < band ? "FLAT" : delta > 0 ? "UP" : "DOWN", "delta", delta));
        }
        return obj("summary", n == 0 ? obj() : obj("average", round1(total / n), "averageTimeAsleepSeconds", asleep == null ? null : round1(totalAsleep / n)),
                "series", series, "insights", insights);
    }

    private Map<String, Object> sleepSummary(User u, LocalDate date) {
        Sleep s = u.sleep.get(date);
        if (s == null) return obj("date", date.toString(), "timeZone", ZONE.getId(), "editable", true, "episodes", List.of(), "calendarDayEpisodes", List.of());
        Map<String, Object> ep = obj("start", iso(s.start), "end", iso(s.end), "durationSeconds", s.seconds());
        Instant dayStart = date.atStartOfDay(ZONE).toInstant();
        Instant cs = s.start.isBefore(dayStart) ? dayStart : s.start;
        Map<String, Object> cal = obj("start", iso(cs), "end", iso(s.end), "durationSeconds", Math.max(0, s.end.getEpochSecond() - cs.getEpochSecond()));
        return obj("date", date.toString(), "timeZone", ZONE.getId(), "source", s.source, "start", iso(s.start), "end", iso(s.end),
                "durationSeconds", s.seconds(), "timeAsleepSeconds", s.seconds(), "editable", true,
                "episodes", List.of(ep), "calendarDayEpisodes", List.of(cal));
    }

    private Map<String, Object> stateOf(User u) {
        Map<String, Object> m = obj("username", u.username, "verified", u.verified, "provider", u.provider, "id", u.id,
                "roles", roles(u), "feature_flags", u.flags, "new_one_app_user", u.newOneAppUser, "profile", userDto(u),
                "mailbox", u.mailbox, "pod", u.pod, "cuff", u.cuff, "onboarding", obj("currentStep", u.onboardingStep, "status", u.onboardingStatus),
                "initializations", u.inits, "measurementCount", u.meas.size(), "notes", u.notes.values(),
                "medications", u.medications, "treatments", u.treatments.values(), "sleepDays", u.sleep.size(), "stepDays", u.steps.size(),
                "syncSchedule", u.syncSchedule, "motivations", u.motivations, "joined", u.joined, "ratingStatus", u.ratingStatus,
                "feedback", u.feedback, "fcmToken", u.fcmToken, "phoneType", u.phoneType, "trialExpiration", u.trialExpiration);
        m.put("diary", u.diary);
        m.put("uploads", uploads.size());
        m.put("logs", logs.size());
        return m;
    }

    // ---------------------------------------------------------------- auth / account

    private List<String> roles(User u) {
        List<String> r = new ArrayList<>();
        r.add(u.provider.equals("google") ? "ROLE_GOOGLE_USER" : "ROLE_EMAIL_USER");
        if (u.birthday == null || u.gender == null || u.country == null) r.add("ROLE_ONBOARDING");
        return r;
    }

    private Map<String, Object> tokens(User u, String refresh) {
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, new Token(key(u.username), System.currentTimeMillis() + accessTokenTtlSeconds * 1000));
        if (refresh == null) {
            refresh = UUID.randomUUID().toString();
            refreshTokens.put(refresh, new Token(key(u.username), Long.MAX_VALUE));
        }
        return obj("access_token", access, "token_type", "bearer", "expires_in", accessTokenTtlSeconds, "refresh_token", refresh,
                "serverURL", url(u.region), "classification", "usa".equals(u.country) ? "us-standard" : "eu-standard",
                "user_name_hash", sha256(key(u.username)), "group", "GLOBAL", "authorities", roles(u),
                "feature_flags", u.flags, "new_one_app_user", u.newOneAppUser, "id", u.id);
    }

    private Object token(Ctx c) {
        Map<String, String> f = c.contentType().contains("json") ? jsonToMap(c.json()) : c.form();
        String grant = f.getOrDefault("grant_type", "password");
        if (grant.equals("refresh_token")) {
            Token t = refreshTokens.get(f.get("refresh_token"));
            if (t == null || !users.containsKey(t.user)) throw new HttpError(401, "Invalid refresh token");
            return tokens(users.get(t.user), f.get("refresh_token"));
        }
        if (!grant.equals("password")) throw new HttpError(400, "Unsupported grant type: " + grant);
        String name = f.containsKey("username") ? f.get("username") : f.get("email");
        User u = users.get(key(name));
        if (u == null || u.password == null || !u.password.equals(f.get("password"))) throw new HttpError(400, "Bad credentials");
        if (!u.verified) throw new HttpError(400, "Your email address is not verified yet. Please click the link in the email we sent you.");
        return tokens(u, null);
    }

    static Map<String, String> jsonToMap(JsonObject o) {
        Map<String, String> m = new LinkedHashMap<>();
        o.entrySet().forEach(e -> { if (!e.getValue().isJsonNull()) m.put(e.getKey(), e.getValue().getAsString()); });
        return m;
    }

    private void applyProfile(User u, JsonObject o) {
        if (o.has("firstName")) u.firstName = str(o, "firstName");
        if (o.has("lastName")) u.lastName = str(o, "lastName");
        if (o.has("country")) u.country = str(o, "country");
        if (o.has("system")) u.system = str(o, "system");
        if (o.has("gender")) u.gender = str(o, "gender");
        if (o.has("birthday")) u.birthday = str(o, "birthday") == null ? null : date(str(o, "birthday"), "birthday").format(DMY);
        if (o.has("height")) u.height = num(o, "height", u.height);
        if (o.has("weight")) u.weight = num(o, "weight", u.weight);
    }

    /** The account an SSO request names: its ID token (header.payload.signature, payload JSON with "email") must be for it. */
    static String ssoEmail(JsonObject o) {
        String token = str(o, "ssoToken"), name = str(o, "username");
        if (token == null || token.isBlank()) throw new HttpError(400, "ssoToken is required");
        String email;
        try {
            String[] parts = token.split("\\.");
            email = str(JsonParser.parseString(new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject(), "email");
        } catch (RuntimeException e) {
            throw new HttpError(401, "Invalid Google ID token");
        }
        if (email == null || !key(email).equals(key(name))) throw new HttpError(401, "The Google ID token is for another account");
        return email;
    }

    private Map<String, Object> userDto(User u) {
        return obj("username", u.username, "firstName", u.firstName, "lastName", u.lastName, "country", u.country,
                "system", u.system, "height", u.height, "weight", u.weight, "gender", u.gender, "birthday", u.birthday);
    }

    private void sendMail(User u, String subject, String link) {
        u.mailbox.add(subject + ": " + link);
    }

    private String verifyLink(User u) {
        return url() + "stub/verify?email=" + URLEncoder.encode(u.username, StandardCharsets.UTF_8);
    }

    private void deleteUser(User u) {
        String k = key(u.username);
        users.remove(k);
        accessTokens.values().removeIf(t -> t.user.equals(k));
        refreshTokens.values().removeIf(t -> t.user.equals(k));
        podOwners.values().removeIf(k::equals);
        cuffOwners.values().removeIf(k::equals);
    }

    // ---------------------------------------------------------------- multipart

    /** name -> content (ISO-8859-1 string keeps the bytes). */
    static Map<String, String> multipart(Ctx c) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(c.contentType());
        if (!bm.find()) throw new HttpError(400, "multipart/form-data body expected");
        String body = new String(c.body, StandardCharsets.ISO_8859_1), sep = "--" + bm.group(1);
        Map<String, String> parts = new LinkedHashMap<>();
        for (String part : body.split(Pattern.quote(sep))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, h));
            if (!nm.find()) continue;
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(nm.group(1), content);
        }
        return parts;
    }

    /**
     * The quality check of raw PPG data: one hex frame per line (4 bytes time, heart rate, samples). No frames gives
     * coaching code 2 (no signal), a pulse amplitude under 5 gives 3 (weak signal), otherwise 1 (go on).
     */
    static int signalQuality(String raw) {
        if (raw == null || raw.isBlank()) return 2;
        int min = 255, max = 0;
        for (String line : raw.split("\\s+")) {
            for (int i = 10; i + 2 <= line.length(); i += 2) {
                int v = Integer.parseInt(line.substring(i, i + 2), 16);
                min = Math.min(min, v); max = Math.max(max, v);
            }
        }
        return max - min < 5 ? 3 : 1;
    }

    static int intPart(Map<String, String> p, String name) {
        try { return Integer.parseInt(p.getOrDefault(name, "-1").trim()); } catch (NumberFormatException e) { return -1; }
    }

    // ---------------------------------------------------------------- report PDF

    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- routes

    {
        // ---- resolver (fixed host in the app): login, SSO, registration, countries, password reset, verification mail
        on("POST", "oauth/api/v1/token", false, this::token); // grant_type=password (login) | refresh_token (refresh)
        on("POST", "oauth/api/v1/sso/login", false, c -> {
            JsonObject o = c.json();
            User u = users.get(key(ssoEmail(o)));
            if (u == null || !u.provider.equals("google")) throw new HttpError(404, "No account exists for this Google account");
            return tokens(u, null);
        });
        on("POST", "oauth/api/v1/account/register", false, c -> {
            JsonObject o = c.json();
            if (str(o, "password") == null || str(o, "password").length() < 6) throw new HttpError(400, "Password must have at least 6 characters");
            User u = newUser(str(o, "username"), str(o, "password"), "email");
            applyProfile(u, o);
            sendMail(u, "Verify your email", verifyLink(u));
            return null;
        });
        on("POST", "oauth/api/v1/sso/register", false, c -> {
            JsonObject o = c.json();
            User u = newUser(ssoEmail(o), null, "google");
            u.verified = true;
            applyProfile(u, o);
            return tokens(u, null);
        });
        on("POST", "oauth/api/v1/account/resend-verification-email", false, c -> {
            User u = user(str(c.json(), "username"));
            if (u.verified) throw new HttpError(400, "This email address is already verified");
            sendMail(u, "Verify your email", verifyLink(u));
            return null;
        });
        on("POST", "oauth/api/v1/account/reset-password", false, c -> {
            User u = user(str(c.json(), "username"));
            sendMail(u, "Reset your password", url() + "stub/reset-password?email=" + URLEncoder.encode(u.username, StandardCharsets.UTF_8) + "&password=NEW");
            return null;
        });
        on("GET", "oauth/api/v1/countries", false, c -> {
            List<Object> list = new ArrayList<>();
            for (String[] k : COUNTRIES) list.add(obj("key", k[0], "message", k[1], "system", k[2], "flagUrl", url() + "media/flags/" + k[0] + ".png"));
            return obj("countries", list);
        });

        // ---- account (dedicated server) and the rest of the data API: the regional listeners
        dataRoutes = true;
        on("DELETE", "oauth/api/v1/account/logout", true, c -> {
            String k = key(c.user.username);
            accessTokens.values().removeIf(t -> t.user.equals(k));
            refreshTokens.values().removeIf(t -> t.user.equals(k));
            return null;
        });
        on("DELETE", "oauth/api/v2/account", true, c -> {
            String confirm = str(c.json(), "password"); // v2 takes the word the user typed to confirm, not the password
            if (confirm == null || confirm.isBlank()) throw new HttpError(400, "Please confirm the deletion");
            deleteUser(c.user);
            return null;
        });
        on("GET", "oauth/api/v1/account", true, c -> userDto(c.user));
        on("PATCH", "oauth/api/v1/account", true, c -> { applyProfile(c.user, c.json()); return null; });
        on("PATCH", "oauth/api/v1/account/reset_password_user", true, c -> {
            JsonObject o = c.json();
            if (c.user.password == null) throw new HttpError(400, "This account signs in with Google and has no password");
            if (!c.user.password.equals(str(o, "oldPassword"))) throw new HttpError(400, "The current password is wrong");
            String np = str(o, "newPassword");
            if (np == null || np.length() < 6) throw new HttpError(400, "Password must have at least 6 characters");
            c.user.password = np;
            return null;
        });
        on("GET", "oauth/api/v1/build-info", false, c -> obj("buildVersion", "stub-1.0", "buildTimestamp", startedAt));

        // ---- onboarding / initialization
        on("GET", "physiological/api/v1/onboarding", true, c -> obj("currentStep", c.user.onboardingStep, "status", c.user.onboardingStatus));
        on("POST", "physiological/api/v1/onboarding/complete-step", true, c -> {
            User u = c.user;
            if (u.onboardingStatus.equals("INPROGRESS")) u.onboardingStep++;
            if (u.onboardingStep >= 10) u.onboardingStatus = "FINISHED";
            return obj("currentStep", u.onboardingStep, "status", u.onboardingStatus);
        });
        on("POST", "physiological/api/v1/onboarding/skip", true, c -> {
            c.user.onboardingStatus = "FINISHED";
            return obj("currentStep", c.user.onboardingStep, "status", c.user.onboardingStatus);
        });
        on("POST", "initialization/api/v2/quality", true, c -> {
            Map<String, String> p = multipart(c);
            return obj("coachingCode", signalQuality(p.get("rawData")));
        });
        on("POST", "initialization/api/v2/initialization", true, c -> {
            Map<String, String> p = multipart(c);
            reportedFirmware(c.user.pod, p.get("serialNumberPod"), p.get("firmwareRevisionPod"));
            reportedFirmware(c.user.cuff, p.get("serialNumberCuff"), p.get("firmwareRevisionCuff"));
            String raw = p.get("rawData");
            int sys = intPart(p, "sysCuff"), dia = intPart(p, "diaCuff"), hr = intPart(p, "hrCuff");
            if (signalQuality(raw) != 1 || sys <= 0 || dia <= 0) return obj("coachingCode", 16);
            // Each attempt's cuff reading is kept; the third one completes the initialization with their average.
            if (intPart(p, "attempt") <= 1) c.user.initAttempts.clear();
            c.user.initAttempts.add(new int[]{sys, dia, hr});
            if (intPart(p, "attempt") < 3) return obj("coachingCode", 16);
            List<int[]> a = c.user.initAttempts;
            sys = (int) Math.round(a.stream().mapToInt(x -> x[0]).average().orElse(0));
            dia = (int) Math.round(a.stream().mapToInt(x -> x[1]).average().orElse(0));
            hr = (int) Math.round(a.stream().mapToInt(x -> x[2]).average().orElse(0));
            a.clear();
            long now = System.currentTimeMillis();
            c.user.inits.add(obj("sys", sys, "dia", dia, "hr", hr, "dateTime", now));
            c.user.meas.add(new Meas(now, sys, dia, hr, "INIT", false));
            c.user.latestInitSeconds = now / 1000;
            c.user.latestInitPartial = false;
            return obj("avgSysCuff", sys, "avgDiaCuff", dia, "avgHrCuff", hr, "coachingCode", 14);
        });
        on("GET", "initialization/api/v2/info", true, c -> obj("version", "stub-algo-1"));
        on("GET", "physiological/api/v2/initializations", true, c -> {
            int limit = c.q("limit") == null ? 4 : Integer.parseInt(c.q("limit"));
            List<Map<String, Object>> l = new ArrayList<>(c.user.inits);
            l.sort((a, b) -> Long.compare((Long) b.get("dateTime"), (Long) a.get("dateTime")));
            return l.subList(0, Math.min(limit, l.size()));
        });
        on("GET", "physiological/api/v1/latest-initialization", true, c -> obj("time", c.user.latestInitSeconds, "isPartial", c.user.latestInitPartial));
        on("GET", "physiological/api/v1/first", true, c -> obj("date", c.user.meas.stream().filter(m -> !"INIT".equals(m.type))
                .mapToLong(m -> m.t).min().stream().boxed().findFirst().orElse(null)));

        // ---- devices / firmware
        on("GET", "device/api/v2/device/check-pod", true, c -> {
            String adv = c.q("advertisingName");
            if (adv == null) throw new HttpError(400, "advertisingName is required");
            for (User o : users.values())
                if (o != c.user && o.pod != null && adv.equals(str(o.pod, "advertisingName"))) throw new HttpError(409, "This pod is paired with another account");
            return null;
        });
        on("GET", "device/api/v1/device", true, c -> obj("pod", c.user.pod, "cuff", c.user.cuff));
        for (String kind : new String[]{"pod", "cuff"}) {
            Map<String, String> owners = kind.equals("pod") ? podOwners : cuffOwners;
            on("POST", "device/api/v1/device/pair-" + kind, true, c -> {
                JsonObject o = c.json();
                String serial = str(o, "serialNumber"), me = key(c.user.username);
                if (serial == null || serial.isBlank()) throw new HttpError(400, "serialNumber is required");
                if (owners.containsKey(serial) && !owners.get(serial).equals(me)) throw new HttpError(409, "This " + kind + " is paired with another account");
                JsonObject old = kind.equals("pod") ? c.user.pod : c.user.cuff;
                if (old != null) owners.remove(str(old, "serialNumber"));
                owners.put(serial, me);
                if (kind.equals("pod")) c.user.pod = o; else c.user.cuff = o;
                return null;
            });
            on("DELETE", "device/api/v1/device/unpair-" + kind, true, c -> {
                JsonObject old = kind.equals("pod") ? c.user.pod : c.user.cuff;
                if (old == null) throw new HttpError(404, "No " + kind + " is paired");
                owners.remove(str(old, "serialNumber"));
                if (kind.equals("pod")) c.user.pod = null; else c.user.cuff = null;
                return null;
            });
            on("GET", "device/api/v1/firmware/" + kind + "/{}", true, c -> {
                String latest = firmwareVersion.get(kind);
                // The pod's check names its version and serial; the cuff's names its version, of the one cuff the caller paired.
                if (kind.equals("pod")) reportedFirmware(c.user.pod, c.q("serialNumber"), c.arg(1));
                else reportedFirmware(c.user.cuff, c.user.cuff == null ? null : str(c.user.cuff, "serialNumber"), c.arg(1));
                if (latest == null || !newer(latest, c.arg(1))) return null; // empty body = no update
                return new Raw(200, "application/zip", firmwareBytes.get(kind));
            });
        }
        on("GET", "device/api/v1/device/g1-free-trial-expiration", true, c ->
                c.user.trialExpiration == null ? new Raw(204, null, new byte[0]) : obj("expirationTime", c.user.trialExpiration));

        // ---- raw-data upload
        on("POST", "device/api/v1/device/generate-url", true, c -> {
            JsonObject o = c.json();
            String k = key(c.user.username) + "|" + str(o, "serialNumber") + "|" + str(o, "syncTime") + "|" + str(o, "type");
            if (str(o, "serialNumber") == null) throw new HttpError(406, "serialNumber is required");
            if (c.user.pod == null || !str(o, "serialNumber").equals(str(c.user.pod, "serialNumber"))) throw new HttpError(406, "This pod is not paired with the account");
            if (uploadUrls.containsKey(k) && uploads.containsKey(uploadUrls.get(k))) throw new HttpError(409, "This sync was already uploaded");
            String id = uploadUrls.computeIfAbsent(k, x -> UUID.randomUUID().toString());
            return Raw.text(url() + "s3/" + id + "?X-Stub-Signature=" + sha256(id).substring(0, 16));
        });
        dataRoutes = false; // the upload URLs name the resolver's address (standing for the storage host)
        on("PUT", "s3/{}", false, c -> {
            if (!uploadUrls.containsValue(c.arg(1))) throw new HttpError(403, "Unknown or expired upload URL");
            uploads.put(c.arg(1), c.body);
            return null;
        });
        dataRoutes = true;

        // ---- blood pressure charts
        on("GET", "physiological/api/v2/daily", true, c -> { LocalDate d = date(c.q("date"), "date"); return measurements(c.user, d, d); });
        on("GET", "physiological/api/v2/monthly", true, c -> measurements(c.user, date(c.q("from"), "from"), date(c.q("to"), "to")));
        on("GET", "physiological/api/v2/day-night", true, c -> dayNight(c.user, date(c.q("date"), "date")));
        on("GET", "physiological/api/v2/daily/ttr", true, c -> dailyTtr(c.user, date(c.q("date"), "date")));
        on("GET", "physiological/api/v2/monthly/ttr", true, c -> periodTtr(c.user, date(c.q("from"), "from"), date(c.q("to"), "to")));
        on("GET", "physiological/api/v2/ttr", true, c -> ttrDetails(c.user, date(c.q("from"), "from"), date(c.q("to"), "to")));
        on("GET", "physiological/api/v2/all-measurements", true, c -> {
            long a = c.q("from") == null ? Long.MIN_VALUE : startMs(date(c.q("from"), "from"));
            long b = c.q("to") == null ? Long.MAX_VALUE : startMs(date(c.q("to"), "to").plusDays(1));
            String type = c.q("measurementType");
            List<Object> all = new ArrayList<>();
            c.user.meas.stream().filter(m -> m.t >= a && m.t < b && (type == null || type.equalsIgnoreCase(m.type)))
                    .sorted(Comparator.comparingLong((Meas m) -> m.t).reversed())
                    .forEach(m -> all.add(obj("dateTime", m.t, "sys", m.sys, "dia", m.dia, "hr", m.hr, "measurementType", m.type)));
            int page = c.q("page") == null ? 0 : Integer.parseInt(c.q("page")), size = c.q("size") == null ? 20 : Math.max(1, Integer.parseInt(c.q("size")));
            int from = Math.min(all.size(), page * size), to = Math.min(all.size(), from + size);
            return obj("measurements", all.subList(from, to), "page", obj("totalPages", (all.size() + size - 1) / size,
                    "currentPage", page, "totalItems", all.size(), "pageSize", size));
        });
        on("GET", "physiological/api/v2/measurements/latest", true, c -> {
            Meas m = c.user.meas.stream().filter(x -> !"INIT".equals(x.type)).max(Comparator.comparingLong(x -> x.t)).orElse(null);
            if (m == null) return obj("dateTime", 0, "sys", 0, "dia", 0, "hr", 0);
            ZonedDateTime z = Instant.ofEpochMilli(m.t).atZone(ZONE);
            return obj("dateTime", m.t, "sys", m.sys, "dia", m.dia, "hr", m.hr, "measurementType", m.type, "timezone", ZONE.getId(),
                    "algoVersion", "stub-algo-1", "date", z.format(DMY), "time", z.format(DateTimeFormatter.ofPattern("HH:mm")));
        });
        on("GET", "physiological/api/v2/cuff", true, c -> {
            long a = startMs(date(c.q("from"), "from")), b = startMs(date(c.q("to"), "to").plusDays(1));
            List<Object> l = new ArrayList<>();
            c.user.meas.stream().filter(m -> "CUFF".equals(m.type) && m.t >= a && m.t < b).sorted(Comparator.comparingLong((Meas m) -> m.t).reversed())
                    .forEach(m -> l.add(obj("date", m.t, "sys", m.sys, "dia", m.dia, "hr", m.hr)));
            return obj("measurements", l);
        });
        on("POST", "physiological/api/v2/cuff", true, c -> {
            JsonObject o = c.json();
            int sys = (int) num(o, "sys", 0), dia = (int) num(o, "dia", 0), hr = (int) num(o, "hr", 0);
            if (sys <= 0 || dia <= 0) throw new HttpError(400, "sys and dia must be positive");
            c.user.meas.add(new Meas((long) num(o, "date", System.currentTimeMillis()), sys, dia, hr, "CUFF", false));
            return null;
        });
        on("GET", "intelligence/api/v1/weekly-summary", true, c -> {
            User u = c.user;
            LocalDate today = LocalDate.now(ZONE);
            Agg now = agg(pod(u, today.minusDays(6), today)), prev = agg(pod(u, today.minusDays(13), today.minusDays(7)));
            if (now.n < 3) return obj("status", "OK", "result", obj("state", "NOT_READY_DATA", "trends", obj(), "messages", List.of()));
            Map<String, Object> sl = series(u.sleep, today.minusDays(6), today, s -> ((Sleep) s).score, null, "SLEEP");
            Map<String, Object> st = series(u.steps, today.minusDays(6), today, s -> ((Integer) s).doubleValue(), null, "STEPS");
            String bp = prev.n == 0 ? "STEADY" : Math.abs(now.sys() - prev.sys()) < 2 ? "STEADY" : now.sys() > prev.sys() ? "UP" : "DOWN";
            int planned = 0, taken = 0;
            for (int i = 0; i < 7; i++) {
                Map<String, Set<String>> d = u.diary.getOrDefault(today.minusDays(i), Map.of());
                for (JsonObject t : u.treatments.values()) {
                    planned += t.getAsJsonArray("timesOfDay").size();
                    taken += d.getOrDefault(str(t, "medicationName"), Set.of()).size();
                }
            }
            String msg = String.format(Locale.ROOT, "Your average blood pressure this week was %d/%d mmHg over %d readings.",
                    Math.round(now.sys()), Math.round(now.dia()), now.n);
            return obj("status", "OK", "result", obj("state", "OK", "trends", obj("bp", bp, "sleep", dir(sl), "steps", dir(st),
                    "med_adherence", planned == 0 ? null : taken * 2 >= planned ? "UP" : "DOWN",
                    "medAdherence", planned == 0 ? null : taken * 2 >= planned ? "UP" : "DOWN"), "messages", List.of(msg)));
        });

        // ---- sleep, steps, gaps
        on("GET", "context-data/api/v1/insights/sleep", true, c -> series(c.user.sleep, date(c.q("from"), "from"), date(c.q("to"), "to"),
                s -> ((Sleep) s).score, s -> ((Sleep) s).seconds(), "SLEEP"));
        on("GET", "context-data/api/v1/daily-summary/sleep", true, c -> sleepSummary(c.user, date(c.q("date"), "date")));
        on("POST", "context-data/api/v1/daily-summary/sleep", true, c -> {
            LocalDate d = date(c.q("date"), "date");
            JsonObject o = c.json();
            Instant start = instant(str(o, "start")), end = instant(str(o, "end"));
            if (!end.isAfter(start)) throw new HttpError(400, "Wake-up time must be after bed time");
            double hours = (end.getEpochSecond() - start.getEpochSecond()) / 3600.0;
            Sleep old = c.user.sleep.get(d);
            c.user.sleep.put(d, new Sleep(d, start, end, old != null ? old.score : Math.min(100, round1(hours / 8 * 100)), "USER"));
            return sleepSummary(c.user, d);
        });
        on("GET", "context-data/api/v1/insights/steps", true, c -> series(c.user.steps, date(c.q("from"), "from"), date(c.q("to"), "to"),
                s -> ((Integer) s).doubleValue(), null, "STEPS"));
        on("GET", "context-data/api/v1/gaps/daily", true, c -> c.user.gaps.getOrDefault(date(c.q("date"), "date"), Map.of()));

        // ---- notes
        on("GET", "medical-common/api/v1/note", true, c -> {
            long a = c.q("fromDate") == null ? Long.MIN_VALUE : startMs(date(c.q("fromDate"), "fromDate"));
            long b = c.q("toDate") == null ? Long.MAX_VALUE : startMs(date(c.q("toDate"), "toDate").plusDays(1));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject n : c.user.notes.values()) {
                long t = instant(str(n, "date")).toEpochMilli();
                if (t >= a && t < b) all.add(n);
            }
            all.sort(Comparator.comparing((JsonObject n) -> instant(str(n, "date"))).reversed());
            int page = c.q("page") == null ? 0 : Integer.parseInt(c.q("page")), size = c.q("size") == null ? 20 : Math.max(1, Integer.parseInt(c.q("size")));
            int from = Math.min(all.size(), page * size), to = Math.min(all.size(), from + size);
            return obj("notes", all.subList(from, to), "page", obj("totalPages", (all.size() + size - 1) / size, "currentPage", page,
                    "totalItems", all.size(), "pageSize", size));
        });
        on("POST", "medical-common/api/v1/note", true, c -> { JsonObject n = note(c, UUID.randomUUID().toString()); c.user.notes.put(str(n, "id"), n); return null; });
        on("PUT", "medical-common/api/v1/note/{}", true, c -> {
            if (!c.user.notes.containsKey(c.arg(1))) throw new HttpError(404, "Note not found");
            c.user.notes.put(c.arg(1), note(c, c.arg(1)));
            return null;
        });
        on("DELETE", "medical-common/api/v1/note/{}", true, c -> {
            if (c.user.notes.remove(c.arg(1)) == null) throw new HttpError(404, "Note not found");
            return null;
        });

        // ---- medications, treatments, diary
        on("GET", "physiological/api/v1/medication/search", true, c -> {
            String q = c.q("name") == null ? "" : c.q("name").toLowerCase(Locale.ROOT);
            Set<String> out = new LinkedHashSet<>();
            for (JsonObject m : c.user.medications) if (str(m, "name").toLowerCase(Locale.ROOT).contains(q)) out.add(str(m, "name"));
            for (String m : MEDICATION_CATALOG) if (m.toLowerCase(Locale.ROOT).contains(q)) out.add(m);
            return out;
        });
        on("GET", "physiological/api/v1/medication", true, c -> { // the catalog the search screen filters, then the user's own
            List<Object> all = new ArrayList<>();
            for (String m : MEDICATION_CATALOG) all.add(obj("name", m));
            all.addAll(c.user.medications);
            return all;
        });
        on("POST", "physiological/api/v1/medication", true, c -> {
            JsonObject o = c.json();
            if (str(o, "name") == null || str(o, "name").isBlank()) throw new HttpError(400, "Medication name is required");
            c.user.medications.removeIf(m -> str(m, "name").equalsIgnoreCase(str(o, "name")));
            c.user.medications.add(o);
            return null;
        });
        on("GET", "physiological/api/v1/treatment", true, c -> c.user.treatments.values());
        on("POST", "physiological/api/v1/treatment", true, c -> {
            JsonObject o = c.json();
            String name = str(o, "medicationName");
            if (name == null || name.isBlank()) throw new HttpError(400, "medicationName is required");
            if (!o.has("timesOfDay") || !o.get("timesOfDay").isJsonArray() || o.getAsJsonArray("timesOfDay").size() == 0)
                throw new HttpError(400, "At least one time of day is required");
            JsonObject old = c.user.treatments.get(name);
            JsonObject t = new JsonObject();
            t.addProperty("medicationName", name);
            t.addProperty("dosage", num(o, "dosage", 1));
            t.add("timesOfDay", o.getAsJsonArray("timesOfDay"));
            t.addProperty("startTime", old != null ? str(old, "startTime") : ZonedDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS).toOffsetDateTime().toString());
            t.addProperty("hasReminder", bool(o, "hasReminder"));
            c.user.treatments.put(name, t);
            return obj("message", old == null ? "Treatment " + name + " added" : "Treatment " + name + " updated");
        });
        on("DELETE", "physiological/api/v1/treatment/{}", true, c -> {
            if (c.user.treatments.remove(c.arg(1)) == null) throw new HttpError(404, "Treatment not found");
            return null;
        });
        on("GET", "physiological/api/v1/treatment/notification", true, c -> {
            List<Object> repeat = new ArrayList<>();
            for (JsonObject t : c.user.treatments.values())
                if (bool(t, "hasReminder")) repeat.add(obj("medicationName", str(t, "medicationName"), "timesOfDay", t.get("timesOfDay"), "dosage", num(t, "dosage", 1)));
            return obj("overrideToday", List.of(), "repeat", repeat);
        });
        on("GET", "physiological/api/v1/diary", true, c -> diary(c.user, date(c.q("date"), "date")));
        on("PATCH", "physiological/api/v1/diary", true, c -> {
            JsonObject o = c.json();
            LocalDate d = date(str(o, "date"), "date");
            Map<String, Set<String>> day = c.user.diary.computeIfAbsent(d, k -> new HashMap<>());
            if (o.has("medication") && o.get("medication").isJsonObject())
                for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("medication").entrySet()) {
                    Set<String> checked = day.computeIfAbsent(e.getKey(), k -> new LinkedHashSet<>());
                    JsonObject times = e.getValue().getAsJsonObject();
                    if (times.has("checkedTimesOfDay")) times.getAsJsonArray("checkedTimesOfDay").forEach(x -> checked.add(x.getAsString()));
                    if (times.has("uncheckedTimesOfDay")) times.getAsJsonArray("uncheckedTimesOfDay").forEach(x -> checked.remove(x.getAsString()));
                }
            return diary(c.user, d);
        });

        // ---- reports
        on("GET", "report/api/v2/report", true, c -> {
            LocalDate from = date(c.q("from"), "from"), to = date(c.q("to"), "to");
            Agg a = agg(pod(c.user, from, to));
            List<String> lines = new ArrayList<>(List.of("Blood pressure report", "Patient: " + c.user.firstName + " " + c.user.lastName,
                    "Period: " + from.format(DMY) + " - " + to.format(DMY), "Readings: " + a.n));
            if (a.n > 0) {
                lines.add(String.format(Locale.ROOT, "Average: %d/%d mmHg, heart rate %d bpm", Math.round(a.sys()), Math.round(a.dia()), Math.round(a.hr())));
                lines.add(String.format(Locale.ROOT, "Range: systolic %d-%d, diastolic %d-%d", a.minS, a.maxS, a.minD, a.maxD));
                lines.add(String.format(Locale.ROOT, "In normal range: %.1f %%", a.normalPct()));
            }
            for (JsonObject t : c.user.treatments.values()) lines.add("Treatment: " + str(t, "medicationName") + " " + num(t, "dosage", 1));
            return new Raw(200, "application/pdf", pdf(lines));
        });

        // ---- reminders and misc
        on("GET", "physiological/api/v1/daily-syncs", true, c -> c.user.syncSchedule == null ? obj() : c.user.syncSchedule);
        on("POST", "physiological/api/v1/daily-syncs", true, c -> {
            JsonObject o = c.json();
            for (Map.Entry<String, JsonElement> e : o.entrySet())
                if (!e.getValue().isJsonNull() && !str(e.getValue().getAsJsonObject(), "syncTime").matches("\\d{1,2}:\\d{2}"))
                    throw new HttpError(400, "syncTime must be HH:mm for " + e.getKey());
            c.user.syncSchedule = o;
            return null;
        });
        on("DELETE", "physiological/api/v1/daily-syncs", true, c -> { c.user.syncSchedule = null; return null; });
        on("GET", "medical-common/api/v1/motivations", true, c -> Raw.text(String.valueOf(!c.user.motivations.isEmpty())));
        on("POST", "medical-common/api/v1/motivations", true, c -> { c.user.motivations.add(c.json()); return null; });
        on("GET", "medical-common/api/v1/community", true, c -> obj("joined", c.user.joined));
        on("PATCH", "medical-common/api/v1/community", true, c -> { c.user.joined = bool(c.json(), "joined"); return null; });
        on("GET", "medical-common/api/v1/rating", true, c -> obj("showRating", c.user.ratingStatus == null
                && c.user.meas.stream().filter(m -> "POD".equals(m.type)).count() >= 10));
        on("PATCH", "medical-common/api/v1/rating", true, c -> { c.user.ratingStatus = str(c.json(), "ratingStatus"); return null; });
        on("POST", "medical-common/api/v1/feedback", true, c -> { c.user.feedback.add(str(c.json(), "comment")); return null; });
        on("POST", "messaging/api/v1/fcm", true, c -> {
            JsonObject o = c.json();
            c.user.fcmToken = str(o, "token"); c.user.phoneType = str(o, "phoneType");
            return null;
        });

        // ---- public media (tips) and flags, RevenueCat, admin: the resolver's address
        dataRoutes = false;
        on("GET", "media/prod-eu-config.json", false, c -> {
            List<Integer> items = new ArrayList<>();
            for (String[] m : MEDIA) items.add(Integer.parseInt(m[0]));
            return obj("items", items);
        });
        on("GET", "media/{}/config.json", false, c -> {
            for (String[] m : MEDIA)
                if (m[0].equals(c.arg(1))) return obj("id", m[0], "mediaType", "TIP", "title", obj("en", m[1], "it", m[1], "fr", m[1], "de", m[1]),
                        "text", obj("en", m[2], "it", m[2], "fr", m[2], "de", m[2]), "img", url() + "media/" + m[0] + "/img/img.png");
            throw new HttpError(404, "No media item " + c.arg(1));
        });
        on("GET", "media/{}/img/img.png", false, c -> new Raw(200, "image/png", PNG));
        on("GET", "media/flags/{}", false, c -> new Raw(200, "image/png", PNG));

        // ---- RevenueCat's backend (the billing SDK reaches it through Purchases.proxyURL). App user ids are the
        // login's user_name_hash; any other id (anonymous) is a customer without entitlements.
        on("POST", "v1/subscribers/identify", false, c -> rcCustomer(str(c.json(), "new_app_user_id")));
        // This route and its neighbours check no Authorization header and answer any caller.
        // RevenueCat's REST API refuses requests that lack a valid API key.
        on("GET", "v1/subscribers/{}", false, c -> rcCustomer(c.arg(1)));
        // Every app user id gets the same single offering, with one monthly package, whatever the
        // id or its purchases. RevenueCat returns the offerings configured for the project.
        on("GET", "v1/subscribers/{}/offerings", false, c -> obj("current_offering_id", "default", "offerings", List.of(obj(
                "identifier", "default", "description", "Membership", "packages", List.of(obj("identifier", "$rc_monthly",
                        "platform_product_identifier", "membership_monthly", "platform_product_plan_identifier", "monthly"))))));

        // ---- ADMIN (no auth): what a test or a person does by hand
        on("POST", "stub/users", false, c -> {
            JsonObject o = c.json();
            User u = newUser(str(o, "username") != null ? str(o, "username") : str(o, "email"), str(o, "password"), "email");
            u.verified = !o.has("verified") || bool(o, "verified");
            u.firstName = "Test"; u.lastName = "User"; u.country = "deu"; u.system = "metric"; u.gender = "male"; u.birthday = "01-01-1980";
            u.height = 180; u.weight = 80;
            applyProfile(u, o);
            if (o.has("flags")) { u.flags = new ArrayList<>(); o.getAsJsonArray("flags").forEach(x -> u.flags.add(x.getAsString())); }
            if (bool(o, "paid")) u.flags = new ArrayList<>(PAID_FLAGS);
            if (str(o, "region") != null) setRegion(u.username, str(o, "region"));
            return stateOf(u);
        });
        H verify = c -> { c.target().verified = true; return Raw.text("verified"); };
        on("POST", "stub/verify", false, verify);
        on("GET", "stub/verify", false, verify);
        on("GET", "stub/reset-password", false, c -> { c.target().password = c.q("password"); return Raw.text("password changed"); });
        on("POST", "stub/flags", false, c -> {
            User u = c.target();
            if (c.q("paid") != null) u.flags = new ArrayList<>(Boolean.parseBoolean(c.q("paid")) ? PAID_FLAGS : DEFAULT_FLAGS);
            else if (c.q("flags") != null) u.flags = new ArrayList<>(Arrays.asList(c.q("flags").split(",")));
            else { u.flags = new ArrayList<>(); c.jsonAny().getAsJsonArray().forEach(x -> u.flags.add(x.getAsString())); }
            if (c.q("newOneAppUser") != null) u.newOneAppUser = Boolean.parseBoolean(c.q("newOneAppUser"));
            return u.flags;
        });
        on("POST", "stub/measurements", false, c -> {
            User u = c.target();
            if (c.q("days") != null) { generateMeasurements(u.username, Integer.parseInt(c.q("days"))); return obj("count", u.meas.size()); }
            JsonElement e = c.jsonAny();
            JsonArray arr = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            if (e.isJsonObject()) arr.add(e);
            for (JsonElement x : arr) {
                JsonObject o = x.getAsJsonObject();
                String t = str(o, "dateTime");
                long ms = t == null ? System.currentTimeMillis() : t.matches("\\d+") ? Long.parseLong(t) : instant(t).toEpochMilli();
                u.meas.add(new Meas(ms, (int) num(o, "sys", 0), (int) num(o, "dia", 0), (int) num(o, "hr", 0),
                        str(o, "type") == null ? "POD" : str(o, "type").toUpperCase(Locale.ROOT), bool(o, "inaccurate")));
            }
            return obj("count", u.meas.size());
        });
        on("POST", "stub/sleep", false, c -> {
            User u = c.target();
            if (c.q("days") != null) { generateSleepAndSteps(u.username, Integer.parseInt(c.q("days"))); return obj("sleepDays", u.sleep.size(), "stepDays", u.steps.size()); }
            JsonElement e = c.jsonAny();
            JsonArray arr = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            if (e.isJsonObject()) arr.add(e);
            for (JsonElement x : arr) {
                JsonObject o = x.getAsJsonObject();
                LocalDate d = date(str(o, "date"), "date");
                u.sleep.put(d, new Sleep(d, instant(str(o, "start")), instant(str(o, "end")), num(o, "score", 80), "BAND"));
            }
            return obj("sleepDays", u.sleep.size());
        });
        on("POST", "stub/steps", false, c -> {
            User u = c.target();
            JsonElement e = c.jsonAny();
            JsonArray arr = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            if (e.isJsonObject()) arr.add(e);
            for (JsonElement x : arr) u.steps.put(date(str(x.getAsJsonObject(), "date"), "date"), (int) num(x.getAsJsonObject(), "steps", 0));
            return obj("stepDays", u.steps.size());
        });
        on("POST", "stub/gaps", false, c -> {
            User u = c.target();
            JsonObject o = c.json();
            u.gaps.computeIfAbsent(date(str(o, "date"), "date"), k -> new TreeMap<>()).put(String.valueOf((int) num(o, "slot", 0)), str(o, "reason"));
            return null;
        });
        on("POST", "stub/expire-tokens", false, c -> { expireAccessTokens(c.target().username); return null; });
        on("POST", "stub/revoke-tokens", false, c -> { revokeTokens(c.target().username); return null; });
        on("POST", "stub/trial", false, c -> {
            c.target().trialExpiration = c.q("expirationTime") == null ? null : Long.parseLong(c.q("expirationTime"));
            return null;
        });
        on("POST", "stub/firmware", false, c -> {
            String kind = c.q("type");
            if (!"pod".equals(kind) && !"cuff".equals(kind)) throw new HttpError(400, "type must be pod or cuff");
            if (c.q("version") == null) { firmwareVersion.remove(kind); firmwareBytes.remove(kind); return null; }
            firmwareVersion.put(kind, c.q("version"));
            firmwareBytes.put(kind, c.body);
            return null;
        });
        on("GET", "stub/state", false, c -> stateOf(c.target()));
        on("GET", "stub/mail", false, c -> c.target().mailbox);
        on("GET", "stub/users", false, c -> new ArrayList<>(users.keySet()));
    }

    private Map<String, Object> rcCustomer(String appUserId) {
        User u = users.values().stream().filter(x -> sha256(key(x.username)).equals(appUserId)).findFirst().orElse(null);
        Map<String, Object> ents = new LinkedHashMap<>(), subs = new LinkedHashMap<>();
        // Each first_seen, purchase_date and original_purchase_date below is the time of this
        // request. RevenueCat reports the stored dates of the customer's first sighting and of
        // each purchase.
        String now = Instant.now().toString();
        if (u != null) u.entitlements.forEach((id, e) -> {
            String expires = Instant.ofEpochMilli(Long.parseLong(e[1])).toString();
            ents.put(id, obj("expires_date", expires, "product_identifier", e[0], "purchase_date", now));
            Map<String, Object> sub = obj("expires_date", expires, "purchase_date", now, "original_purchase_date", now,
                    "period_type", "normal", "store", e[0].contains("rc_promo") ? "promotional" : "play_store", "is_sandbox", true);
            // A grant made with willRenew false gets an unsubscribe_detected_at of the request
            // time on every call. RevenueCat gives the moment the cancellation was detected.
            if (!Boolean.parseBoolean(e[2])) sub.put("unsubscribe_detected_at", now);
            subs.put(e[0], sub);
        });
        return obj("request_date", now, "request_date_ms", System.currentTimeMillis(), "subscriber", obj(
                "original_app_user_id", appUserId, "first_seen", now, "entitlements", ents, "subscriptions", subs,
                "non_subscriptions", new LinkedHashMap<>(), "other_purchases", new LinkedHashMap<>()));
    }

    private static String dir(Map<String, Object> series) {
        @SuppressWarnings("unchecked") List<Map<String, Object>> ins = (List<Map<String, Object>>) series.get("insights");
        if (ins.isEmpty()) return null;
        String d = (String) ins.get(0).get("direction");
        return d.equals("FLAT") ? "STEADY" : d;
    }

    private JsonObject note(Ctx c, String id) {
        JsonObject o = c.json();
        String text = str(o, "text"), date = str(o, "date") != null ? str(o, "date") : str(o, "isoDate");
        if (text == null || text.isBlank()) throw new HttpError(400, "Note text is required");
        if (date == null) date = ZonedDateTime.now(ZONE).toOffsetDateTime().toString();
        try { instant(date); } catch (RuntimeException e) { throw new HttpError(400, "Invalid note date: " + date); }
        JsonObject n = new JsonObject();
        n.addProperty("id", id); n.addProperty("text", text); n.addProperty("date", date);
        return n;
    }

    private Map<String, Object> diary(User u, LocalDate d) {
        Map<String, Set<String>> day = u.diary.getOrDefault(d, Map.of());
        List<Object> list = new ArrayList<>();
        Set<Integer> takenSlots = new LinkedHashSet<>();
        for (JsonObject t : u.treatments.values()) {
            String start = str(t, "startTime");
            if (start != null && instant(start).atZone(ZONE).toLocalDate().isAfter(d)) continue;
            String name = str(t, "medicationName");
            Set<String> checked = day.getOrDefault(name, Set.of());
            List<String> c = new ArrayList<>(), un = new ArrayList<>();
            t.getAsJsonArray("timesOfDay").forEach(x -> (checked.contains(x.getAsString()) ? c : un).add(x.getAsString()));
            for (String time : c) if (time.matches("\\d{1,2}:\\d{2}")) takenSlots.add(Integer.parseInt(time.split(":")[0]) / 2);
            list.add(obj("medicationName", name, "dosage", num(t, "dosage", 1), "checkedTimesOfDay", c, "uncheckedTimesOfDay", un));
        }
        return obj("medication", obj("medicationList", list, "medicationTaken", new ArrayList<>(takenSlots)));
    }

    /** 1x1 transparent PNG. */
    static final byte[] PNG = {-119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 1, 0, 0, 0, 1, 8, 6,
            0, 0, 0, 31, 21, -60, -119, 0, 0, 0, 13, 73, 68, 65, 84, 120, -38, 99, 100, 96, -8, 95, 15, 0, 2, -121, 1, -128, -21,
            71, -70, -110, 0, 0, 0, 0, 73, 69, 78, 68, -82, 66, 96, -126};
}
