/*
 * Stand-in for the GoldenEye backend (the service behind NetworkService and NetworkServiceQA), which can't be had here.
 * A small HTTP server on 127.0.0.1 that serves the app's seven endpoints from a data file (system property
 * "goldeneye.backend.data", default stubs/backend/backend-data.json, relative to the project dir): sign-in with
 * random tokens, paged outlets with distances from the request's position, assets, outlet- and asset-wise
 * recommendations by date, version check and password recovery. Paths under /qa/ are the QA service (users with
 * "qa": true), the others the main service. Shelf and product photos are generated placeholder PNGs under /img/.
 * Dates in the data are day offsets from today. Run alone: main(port) or -Dgoldeneye.backend.port; 0 = a free port.
 */
package com.raldeto.goldeneye.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public class Backend {
  private static final List<String> ENDPOINTS = List.of("/api/login", "/api/forgotPassword", "/api/outlets",
      "/api/outletRecommendation", "/api/assetRecommendation", "/api/assets", "/api/versionCheck");
  private final HttpServer server;
  private final JsonObject data;
  private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
  private final Map<String, byte[]> images = new ConcurrentHashMap<>();
  private final SecureRandom random = new SecureRandom();
  private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

  public Backend(int port) throws IOException {
    try (Reader r = Files.newBufferedReader(Paths.get(System.getProperty("goldeneye.backend.data", "stubs/backend/backend-data.json")))) {
      data = JsonParser.parseReader(r).getAsJsonObject();
    }
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
    server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
  }

  public Backend start() { server.start(); return this; }
  public void stop() { server.stop(0); }
  public int port() { return server.getAddress().getPort(); }
  public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
  public String qaBaseUrl() { return baseUrl() + "qa/"; }

  public static void main(String[] args) throws IOException {
    Backend b = new Backend(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("goldeneye.backend.port", "0"))).start();
    System.out.println("GoldenEye backend stand-in: " + b.baseUrl() + " (QA service: " + b.qaBaseUrl() + ")");
  }

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      if (path.matches("/img/[\\w-]+\\.png")) { send(ex, 200, "image/png", image(path.substring(5))); return; }
      boolean qa = path.startsWith("/qa/");
      if (qa) path = path.substring(3);
      if (!ENDPOINTS.contains(path)) { json(ex, 404, error("Not found")); return; }
      if (!ex.getRequestMethod().equals(path.equals("/api/assets") ? "GET" : "POST")) { json(ex, 405, error("Method not allowed")); return; }
      Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      ex.getRequestHeaders().forEach((k, v) -> p.putIfAbsent(k.toLowerCase(Locale.ROOT), v.get(0)));
      if (path.equals("/api/login")) { json(ex, 200, login(p, qa)); return; }
      if (path.equals("/api/forgotPassword")) {
        json(ex, 200, "recoverpassword".equals(p.get("action")) ? forgotPassword(p.get("email"), qa) : error("Unknown action")); return;
      }
      JsonObject user = tokens.get(String.valueOf(p.get(path.equals("/api/versionCheck") ? "authtoken" : "bdtoken")));
      if (user == null || isQa(user) != qa) { json(ex, 401, error("Invalid or expired token")); return; }
      switch (path) {
        case "/api/outlets": json(ex, 200, outlets(user, p)); break;
        case "/api/assets": json(ex, 200, assets(user, p.get("outletcode"))); break;
        case "/api/versionCheck": json(ex, 200, versionCheck(p.get("applicationversion"))); break;
        default: boolean outletWise = path.equals("/api/outletRecommendation");
          json(ex, 200, recommendation(user, outletWise, p.get(outletWise ? "outletcode" : "assetserialnumber"), LocalDate.parse(p.get("puritydate"))));
      }
    } catch (RuntimeException e) {
      json(ex, 400, error("Bad request: " + e));
    }
  }

  /** Form fields and headers share one map with lower-case keys (headers arrive in any case). */
  private static Map<String, String> form(String body) {
    Map<String, String> p = new HashMap<>();
    for (String pair : body.split("&")) {
      int i = pair.indexOf('=');
      if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT),
          URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
    }
    return p;
  }

  private Map<String, Object> login(Map<String, String> p, boolean qa) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (JsonElement e : data.getAsJsonArray("users")) {
      JsonObject u = e.getAsJsonObject();
      if (str(u, "bdId").equals(p.get("bdid")) && str(u, "password").equals(p.get("password")) && isQa(u) == qa) {
        String token = String.format("%032x", new java.math.BigInteger(128, random));
        tokens.put(token, u);
        m.put("bdToken", token);
        m.put("userId", u.get("userId").getAsInt());
        m.put("userName", str(u, "bdId"));
        m.put("firstName", str(u, "firstName"));
        m.put("lastName", str(u, "lastName"));
        m.put("primaryEmail", str(u, "email"));
        m.put("roleName", "Sales Representative");
        m.put("ClientCode", "RALDETO");
        m.put("isClientRole", false);
        m.put("isLimitLocation", false);
        m.put("PermissionConfig", List.of());
        m.put("smartDeviceTypeConfig", List.of());
        m.put("VisionConfig", List.of());
        m.put("success", true);
        m.put("code", 200);
        m.put("message", "Login successful");
        return m;
      }
    }
    m.put("success", false);
    m.put("code", 401);
    m.put("message", "Invalid user name or password");
    return m;
  }

  private Map<String, Object> forgotPassword(String email, boolean qa) {
    Map<String, Object> m = new LinkedHashMap<>();
    boolean known = false;
    for (JsonElement e : data.getAsJsonArray("users"))
      known |= str(e.getAsJsonObject(), "email").equalsIgnoreCase(String.valueOf(email)) && isQa(e.getAsJsonObject()) == qa;
    m.put("success", known);
    m.put("data", "");
    m.put("info", known ? "Instructions to reset your password have been sent to " + email + "."
        : "No account is registered with the e-mail " + email + ".");
    m.put("errors", known ? "" : "Unknown e-mail");
    m.put("moreInfo", "");
    return m;
  }

  private Map<String, Object> outlets(JsonObject user, Map<String, String> p) {
    JsonArray all = user.getAsJsonArray("outlets");
    int size = data.get("pageSize").getAsInt(), page = Math.max(1, Integer.parseInt(p.getOrDefault("pagenumber", "1")));
    double lat = Double.parseDouble(p.get("latitude")), lng = Double.parseDouble(p.get("longitude"));
    List<Object> list = new ArrayList<>();
    for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
      JsonObject o = all.get(i).getAsJsonObject();
      double olat = o.get("lat").getAsDouble(), olng = o.get("lng").getAsDouble();
      Map<String, Object> m = new LinkedHashMap<>();
      m.put("OutletCode", str(o, "code"));
      m.put("OutletName", str(o, "name"));
      m.put("Address", str(o, "address"));
      m.put("Latitude", str(o, "lat"));
      m.put("Longitude", str(o, "lng"));
      m.put("Displacement", String.format(Locale.ROOT, "%.1f", haversine(lat, lng, olat, olng)));
      m.put("OrderDay", str(o, "day"));
      m.put("TotalOrderQty", o.get("qty").getAsInt());
      m.put("SalesOrganizationName", str(user, "org"));
      m.put("SalesRepresentativeName", str(user, "firstName") + " " + str(user, "lastName"));
      m.put("SubTradeChannel", str(o, "channel"));
      m.put("PurityDateTime", o.get("purity").isJsonNull() ? "1900-01-01T00:00:00" : dateTime(str(o, "purity")));
      list.add(m);
    }
    return Map.of("OrderDayWiseOutData", Map.of("OrderDayWiseOutInfo", list), "Success", true,
        "PageCount", Math.max(1, (all.size() + size - 1) / size));
  }

  /** Metres along the earth's surface between two positions (haversine). */
  private static double haversine(double lat1, double lng1, double lat2, double lng2) {
    double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
    double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
    return 2 * 6371008.8 * Math.asin(Math.sqrt(a));
  }

  private Map<String, Object> assets(JsonObject user, String outletCode) {
    List<Object> list = new ArrayList<>();
    for (JsonElement e : user.getAsJsonArray("outlets")) {
      JsonObject o = e.getAsJsonObject();
      if (str(o, "code").equals(outletCode) && o.has("assets"))
        for (JsonElement a : o.getAsJsonArray("assets")) {
          JsonObject as = a.getAsJsonObject();
          list.add(Map.of("AssetSerialNumber", str(as, "serial"), "AssetModelNumber", str(as, "model"),
              "CabinetSize", str(as, "size"), "EquipmentNumber", str(as, "equip")));
        }
    }
    return Map.of("AssetList", list, "Success", true);
  }

  /**
   * Shelf rows of the latest visit on or before the date, of every asset of the outlet (outletCode) or of one asset
   * (assetSerialNumber); the order quantity of a product refills its baskets: capacity x (100 - fullness) %.
   */
  private Map<String, Object> recommendation(JsonObject user, boolean outletWise, String key, LocalDate until) {
    List<Object> rows = new ArrayList<>();
    Map<Integer, Map<String, Object>> order = new LinkedHashMap<>();
    for (JsonElement e : user.getAsJsonArray("outlets")) {
      JsonObject o = e.getAsJsonObject();
      if (!o.has("assets") || (outletWise && !str(o, "code").equals(key))) continue;
      for (JsonElement a : o.getAsJsonArray("assets")) {
        JsonObject as = a.getAsJsonObject(), visit = null;
        if (!outletWise && !str(as, "serial").equals(key)) continue;
        for (JsonElement v : as.getAsJsonArray("visits")) {
          int day = v.getAsJsonObject().get("day").getAsInt();
          if (!LocalDate.now().plusDays(day).isAfter(until) && (visit == null || day > visit.get("day").getAsInt())) visit = v.getAsJsonObject();
        }
        if (visit == null) continue;
        LocalDate date = LocalDate.now().plusDays(visit.get("day").getAsInt());
        String when = date + "T" + str(visit, "time"), img = baseUrl() + "img/" + str(as, "serial") + "-" + date;
        JsonArray plan = as.getAsJsonArray("rows"), full = visit.getAsJsonArray("full");
        for (int i = 0; i < plan.size(); i++) {
          JsonArray r = plan.get(i).getAsJsonArray();
          int shelf = r.get(0).getAsInt(), fullness = full.get(i).getAsInt();
          JsonObject product = product(r.get(2).getAsInt());
          Map<String, Object> m = productFields(product, o);
          m.put("AssetPurityId", Math.floorMod((str(as, "serial") + when).hashCode(), 1000000));
          m.put("AssetSerialNumber", str(as, "serial"));
          m.put("Product", str(product, "name"));
          m.put("Shelf", shelf);
          m.put("Position", r.get(1).getAsInt());
          m.put("Fullness", fullness + "%");
          m.put("Image1", img + "-s" + shelf + "-1.png");
          m.put("Image2", img + "-s" + shelf + "-2.png");
          m.put("PurityDateTime", when);
          rows.add(m);
          Map<String, Object> q = order.computeIfAbsent(product.get("id").getAsInt(), id -> {
            Map<String, Object> n = productFields(product, o);
            n.put("ProductName", str(product, "name"));
            n.put("OrderQty", 0);
            return n;
          });
          q.put("OrderQty", (Integer) q.get("OrderQty") + Math.round(r.get(3).getAsInt() * (100 - fullness) / 100f));
        }
      }
    }
    order.values().removeIf(q -> (Integer) q.get("OrderQty") == 0);
    return Map.of(outletWise ? "OutletOrderRecommenationData" : "AssetOrderRecommenationData", rows,
        "OrderQuantityData", new ArrayList<>(order.values()), "Success", true);
  }

  private Map<String, Object> productFields(JsonObject product, JsonObject outlet) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("ProductId", product.get("id").getAsInt());
    m.put("SKUId", str(product, "sku"));
    m.put("BrandName", str(product, "brand"));
    m.put("ProductUrl", baseUrl() + "img/p" + product.get("id").getAsInt() + ".png");
    m.put("OutletCode", str(outlet, "code"));
    m.put("OutletName", str(outlet, "name"));
    return m;
  }

  private JsonObject product(int id) {
    for (JsonElement e : data.getAsJsonArray("products"))
      if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
    throw new IllegalStateException("No product " + id);
  }

  /** 1 optional update (older than the latest), 2 forced (older than the lowest supported), 0 none. */
  private Map<String, Object> versionCheck(String version) {
    String latest = str(data, "latestVersion");
    int answer = compare(version, str(data, "lowestVersion")) < 0 ? 2 : compare(version, latest) < 0 ? 1 : 0;
    return Map.of("apiVersionResponse", answer, "downloadLink", str(data, "downloadLink"), "success", true,
        "text", answer == 2 ? "Version " + version + " is no longer supported. Please update GoldenEye to version " + latest + "."
            : answer == 1 ? "A new version of GoldenEye (" + latest + ") is available." : "GoldenEye is up to date.");
  }

  private static int compare(String a, String b) {
    String[] x = a.split("\\."), y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
      if (c != 0) return c;
    }
    return 0;
  }

  /** A solid-colour placeholder photo, its colour taken from the name. */
  private byte[] image(String name) {
    return images.computeIfAbsent(name, n -> {
      BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
      int rgb = Color.HSBtoRGB((n.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
      for (int y = 0; y < 240; y++) for (int x = 0; x < 320; x++) img.setRGB(x, y, rgb);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
      return out.toByteArray();
    });
  }

  /** "-3T10:15:00" (days from today, time) to "yyyy-MM-ddTHH:mm:ss". */
  private static String dateTime(String relative) {
    String[] p = relative.split("T");
    return LocalDate.now().plusDays(Integer.parseInt(p[0])) + "T" + p[1];
  }

  private static boolean isQa(JsonObject user) { return user.has("qa") && user.get("qa").getAsBoolean(); }
  private static String str(JsonObject o, String key) { return o.get(key).getAsString(); }
  private static Map<String, Object> error(String message) { return Map.of("Success", false, "success", false, "message", message); }

  private void json(HttpExchange ex, int code, Object body) throws IOException {
    send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body.length);
    try (OutputStream out = ex.getResponseBody()) { out.write(body); }
  }
}
