/*
 * Stand-in for the company's PHP server (vendor.php, vendedor.php, sinc_*.php, repartidor/*, php/*,
 * standalone/*, lookup/*, and the uploads ordopm, ordopd, gps, users, ...). Loopback HTTP server on the JDK's
 * own HttpServer; its data comes from datos.json in this package. Downloads answer from that data,
 * filtered by the query the app sends; uploads parse the "array" field (a Java List<Map>.toString())
 * and keep the rows.
 */
package com.market.aurora.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ServidorEmpresa {

    /** One download: table of datos.json, reply key, filters "param:field|field", fields "out=field" (null = all). */
    private static class Descarga {
        final String tabla, clave;
        final String[] filtros, campos;
        final boolean filaVacia;

        Descarga(String tabla, String clave, String filtros, String campos, boolean filaVacia) {
            this.tabla = tabla;
            this.clave = clave;
            this.filtros = filtros.isEmpty() ? new String[0] : filtros.split(",");
            this.campos = campos == null ? null : campos.split(",");
            this.filaVacia = filaVacia;
        }
    }

    private static final String CAMPOS_VENDOR = "login,company,addressline1,city,state,phone,active,imp_inc";
    private static final Map<String, Descarga> DESCARGAS = new HashMap<>();
    private static final List<String> SUBIDAS = Arrays.asList("ordopm", "ordopd", "gps", "gpsdistribucion", "gps_d",
            "admin", "vendor_users", "users", "rutasopd", "users_update", "updatefacopm", "updatefacopd", "updatefacrcm",
            "users_activity", "token_authent", "actualiza_vendors", "updateInventario", "recopm", "recopd");
    private static final Pattern CLAVE = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*=");

    static {
        descarga("vendor.php", "empresas", "inicial", "id:vid", CAMPOS_VENDOR, true);
        descarga("php/vendor.php", "empresas", "inicial", "id:vid|login", "vid,password,address=addressline1,"
                + "date_create,vence,secret_key,publishable_key," + CAMPOS_VENDOR, true);
        descarga("vendedor.php", "vendedores", "inicial", "id:vendorid", null, false);
        descarga("sinc_vendors.php", "empresas", "inicial", "", "vid,company,addressline1,city,state,phone,login", false);
        descarga("sinc_vendors_facturacion.php", "facturacion", "inicial", "id:vid", null, false);
        descarga("sinc_inv.php", "inventario", "inicial", "id:vendorid", null, false);
        descarga("sinc_rut.php", "rutas", "inicial", "id:vendorid,idv1:vendedorid", null, false);
        descarga("sinc_clientes.php", "clientes", "clientes", "id:vendorid,idv:vendedorid", null, false);
        descarga("sinc_cliente_login.php", "clientes", "clientes", "id:vendorid,idv:uid", null, false);
        descarga("sinc_regalos.php", "regalos", "inicial", "id:vendorid", null, false);
        descarga("sinc_cantidad.php", "cantidad", "inicial", "id:vendorid", null, false);
        descarga("sinc_tipos_facturacion.php", "tipos_facturacion", "tiposfacturacion", "id:vendorid", null, false);
        descarga("sinc_inv_cat.php", "categorias", "inicial", "id:vendorid", null, false);
        descarga("sinc_facturas_pendientes.php", "facturas_pendientes", "facturas", "vid:vendorid,id:vendedorid", null, false);
        descarga("repartidor/sinc_clientes.php", "repartidor_clientes", "clientes", "vid:vendorid,id:repartidorid", null, false);
        descarga("repartidor/sinc_packings.php", "packings", "packings", "vid:vendorid,id:repartidorid", null, false);
        descarga("repartidor/sinc_facturas.php", "facturas", "facturas", "vid:vendorid,id:repartidorid", null, false);
        descarga("repartidor/sinc_facturas_detalles.php", "facturas_detalles", "facturasDetalles",
                "vid:vendorid,id:repartidorid", null, false);
        descarga("repartidor/sinc_recogimientos.php", "recogimientos", "recogimiento", "vid:vendorid,id:repartidorid", null, false);
        descarga("repartidor/sinc_recogimientos_detalles.php", "recogimientos_detalles", "recogimientoDetalles",
                "vid:vendorid,id:repartidorid", null, false);
        descarga("php/sinc_inv.php", "servicios_inventario", "inicial", "id:vendorid", null, false);
        descarga("sinc_cat.php", "servicios_categorias", "inicial", "id:vendorid", null, false);
        descarga("sinc_emp.php", "empleados", "inicial", "id:vendorid", null, false);
        descarga("sinc_off.php", "ofertas", "inicial", "id:vendorid", null, false);
        descarga("sinc_reservaciones.php", "reservaciones", "reservaciones", "id:vendorid", null, false);
        descarga("get_url.php", "urls", "inicial", "id:vid", null, false);
        descarga("lookup/sinc_suplidores.php", "lookup_suplidores", "suplidores", "id:clienteid", null, false);
        descarga("lookup/sinc_categorias.php", "lookup_categorias", "categorias", "id:clienteid", null, false);
        descarga("lookup/sinc_subcategorias.php", "lookup_subcategorias", "subcategorias", "id:clienteid", null, false);
        descarga("lookup/sinc_productos.php", "lookup_productos", "productos", "id:clienteid", null, false);
    }

    private static void descarga(String ruta, String tabla, String clave, String filtros, String campos, boolean filaVacia) {
        DESCARGAS.put(ruta, new Descarga(tabla, clave, filtros, campos, filaVacia));
    }

    private final HttpServer servidor;
    private final JSONObject datos;
    private final Map<String, List<Map<String, String>>> recibidos = new HashMap<>();
    private final List<String> consultas = new ArrayList<>();

    private ServidorEmpresa(int port) throws IOException {
        try (InputStream in = ServidorEmpresa.class.getResourceAsStream("datos.json")) {
            datos = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalStateException("datos.json no es válido", e);
        }
        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        servidor.createContext("/", this::atender);
    }

    public static ServidorEmpresa start(int port) {
        try {
            ServidorEmpresa s = new ServidorEmpresa(port);
            s.servidor.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return servidor.getAddress().getPort();
    }

    public void stop() {
        servidor.stop(0);
    }

    public static void main(String[] args) {
        ServidorEmpresa s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Servidor de la empresa en http://127.0.0.1:" + s.getPort());
    }

    /** Rows received by an upload endpoint ("ordopm", "ordopm.php" or ".../ordopm.php"), oldest first. */
    public synchronized List<Map<String, String>> recibidos(String endpoint) {
        String nombre = endpoint.substring(endpoint.lastIndexOf('/') + 1).replace(".php", "");
        List<Map<String, String>> copia = new ArrayList<>();
        for (Map<String, String> fila : recibidos.getOrDefault(nombre, new ArrayList<>())) {
            copia.add(new LinkedHashMap<>(fila));
        }
        return copia;
    }

    /** Every request's path and query as received, oldest first. */
    public synchronized List<String> consultas() {
        return new ArrayList<>(consultas);
    }

    private void atender(HttpExchange ex) throws IOException {
        String cuerpo = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String[] partes = ex.getRequestURI().getRawPath().replaceAll("/+", "/").split("/");
        String archivo = partes.length > 0 ? partes[partes.length - 1] : "";
        String ruta = partes.length > 1 ? partes[partes.length - 2] + "/" + archivo : archivo;
        JSONObject respuesta;
        int codigo = 200;
        try {
            synchronized (this) {
                consultas.add(ex.getRequestURI().toString());
                respuesta = responder(ruta, archivo, campos(ex.getRequestURI().getRawQuery()), campos(cuerpo));
            }
            if (respuesta == null) {
                codigo = 404;
                respuesta = new JSONObject().put("success", 0).put("message", "Servicio no existe: " + ruta);
            }
        } catch (JSONException | RuntimeException e) {
            codigo = 500;
            respuesta = respuestaSubida(0, "Error del servidor: " + e);
        }
        byte[] salida = respuesta.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(codigo, salida.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(salida);
        }
    }

    private JSONObject responder(String ruta, String archivo, List<String[]> query, List<String[]> form) throws JSONException {
        Map<String, String> q = new HashMap<>();
        for (String[] par : query) q.putIfAbsent(par[0], par[1]);
        String nombre = archivo.replace(".php", "");
        if (SUBIDAS.contains(nombre)) {
            List<Map<String, String>> filas = new ArrayList<>();
            for (String[] par : form) if (par[0].equals("array")) filas.addAll(leerLista(par[1]));
            return subir(nombre, filas);
        }
        if (ruta.equals("lookup/sinc_clientes.php")) return clienteLookup(q);
        Descarga d = DESCARGAS.containsKey(ruta) ? DESCARGAS.get(ruta) : DESCARGAS.get(archivo);
        if (d != null) return descargar(d, q);
        switch (archivo) {
            case "ping.php":
                return new JSONObject().put("inicial", new JSONArray().put(new JSONObject().put("aid", 1)));
            case "json_parsing.php":
                return new JSONObject().put("status", "true").put("message", "Datos obtenidos")
                        .put("data", tabla("jugadores"));
            default:
                return null;
        }
    }

    private JSONObject descargar(Descarga d, Map<String, String> q) throws JSONException {
        JSONArray salida = new JSONArray();
        for (JSONObject fila : filas(d.tabla)) {
            if (cumple(fila, d.filtros, q)) salida.put(proyectar(fila, d.campos));
        }
        if (salida.length() == 0 && d.filaVacia) salida.put(proyectar(new JSONObject(), d.campos));
        return new JSONObject().put(d.clave, salida);
    }

    /** Every filter "param:field|field" holds when the query's param equals one of the fields; a field left empty matches any. */
    private static boolean cumple(JSONObject fila, String[] filtros, Map<String, String> q) {
        for (String filtro : filtros) {
            String[] f = filtro.split(":");
            String valor = q.get(f[0]);
            if (valor == null) return false;
            boolean alguno = false;
            for (String campo : f[1].split("\\|")) {
                String v = fila.optString(campo);
                alguno |= v.isEmpty() && fila.has(campo) || mismo(v, valor);
            }
            if (!alguno) return false;
        }
        return true;
    }

    private static JSONObject proyectar(JSONObject fila, String[] campos) throws JSONException {
        if (campos == null) return fila;
        JSONObject out = new JSONObject();
        for (String c : campos) {
            String[] nombres = c.split("=");
            out.put(nombres[0], fila.has(nombres[nombres.length - 1]) ? fila.get(nombres[nombres.length - 1]) : "");
        }
        return out;
    }

    /** Ids compare as numbers when both are whole numbers ("012" equals 12), else as text. */
    private static boolean mismo(String a, String b) {
        a = a.trim();
        b = b.trim();
        if (a.matches("-?\\d{1,18}") && b.matches("-?\\d{1,18}")) return Long.parseLong(a) == Long.parseLong(b);
        return a.equals(b);
    }

    private JSONObject clienteLookup(Map<String, String> q) throws JSONException {
        JSONArray salida = new JSONArray();
        for (JSONObject v : filas("vendedores")) {
            if (!v.optString("codigo").equals(q.get("username")) || !v.optString("clave").equals(q.get("password"))) continue;
            JSONObject e = buscar("empresas", "vid", v.optString("vendorid"));
            if (e == null) continue;
            salida.put(new JSONObject().put("uid", e.get("vid")).put("login", v.get("codigo"))
                    .put("company", e.get("company")).put("password", v.get("clave"))
                    .put("address1", e.get("addressline1")).put("city", e.get("city")).put("state", e.get("state"))
                    .put("phone", e.get("phone")).put("vendorid", e.get("vid")).put("email", e.get("email"))
                    .put("status", v.get("tipo")));
        }
        return new JSONObject().put("cliente", salida);
    }

    private JSONObject subir(String nombre, List<Map<String, String>> filas) throws JSONException {
        switch (nombre) {
            case "token_authent":
                return tokenAuthent(filas);
            case "actualiza_vendors":
                for (Map<String, String> f : filas) {
                    String email = f.getOrDefault("email", "").trim();
                    if (!email.isEmpty() && (buscar("empresas", "email", email) != null
                            || recibidos("actualiza_vendors").stream().anyMatch(r -> email.equals(r.get("email"))))) {
                        guardar(nombre, filas);
                        return respuestaSubida(2, "El correo " + email + " ya está registrado");
                    }
                }
                break;
            case "users":
                for (Map<String, String> f : filas) crearCliente(f);
                break;
            case "users_update":
                for (Map<String, String> f : filas) {
                    JSONObject c = buscarCliente(f.get("vendorid"), f.get("uid"));
                    if (c != null) llenarCliente(c, f);
                }
                break;
            case "rutasopd":
                for (Map<String, String> f : filas) {
                    JSONObject c = buscarCliente(f.get("vendorid"), f.get("clienteid"));
                    if (c == null) continue;
                    c.put("rutaid", entero(f.get("rutaid")));
                    c.put("vendedorid", entero(f.get("vendedorid")));
                }
                break;
            default:
        }
        guardar(nombre, filas);
        return respuestaSubida(1, filas.size() + " registro(s) recibido(s)");
    }

    /** 3 = known vendor and token with service URLs (domain panel), 2 = token accepted, 1 = wrong token, 0 = unknown vendor. */
    private JSONObject tokenAuthent(List<Map<String, String>> filas) throws JSONException {
        guardar("token_authent", filas);
        Map<String, String> f = filas.isEmpty() ? new HashMap<>() : filas.get(0);
        JSONObject e = buscar("empresas", "vid", f.getOrDefault("vid", ""));
        if (e == null) return respuestaSubida(0, "Vendor no existe");
        if (!e.optString("token").equals(f.getOrDefault("token", "").trim())) return respuestaSubida(1, "Token no válido");
        if (buscar("urls", "vid", e.optString("vid")) != null) return respuestaSubida(3, "Token válido, indique su dominio");
        return respuestaSubida(2, "Token aceptado");
    }

    private void crearCliente(Map<String, String> f) throws JSONException {
        String vendor = f.getOrDefault("vendorid", "");
        String userId = f.getOrDefault("user_id", "");
        JSONObject c = buscarCliente(vendor, userId);
        if (c == null) {
            c = new JSONObject();
            datos.getJSONArray("clientes").put(c);
            long maximo = 0;
            for (JSONObject o : filas("clientes")) maximo = Math.max(maximo, o.optLong("uid"));
            Object uid = entero(userId);
            c.put("vendorid", entero(vendor)).put("uid", uid instanceof Integer ? uid : (int) maximo + 1)
                    .put("user_id", userId).put("codigo", userId).put("active", "1").put("canalid", "1")
                    .put("credito", 0).put("balance", 0).put("nivelprecio", "1")
                    .put("preciominimo", 0).put("preciomaximo", 0);
        }
        String vendedor = f.getOrDefault("vendedorid", "");
        boolean conocido = false;
        for (JSONObject v : filas("vendedores")) {
            conocido |= mismo(v.optString("vendorid"), vendor) && mismo(v.optString("id"), vendedor);
        }
        c.put("vendedorid", conocido ? entero(vendedor) : "");
        c.put("rutaid", entero(f.getOrDefault("rutaid", "")));
        llenarCliente(c, f);
    }

    private static void llenarCliente(JSONObject c, Map<String, String> f) throws JSONException {
        for (String k : new String[]{"fname", "lname", "company", "address1", "city", "country", "email", "phone", "rnc"}) {
            if (f.containsKey(k)) c.put(k, f.get(k));
        }
        if (f.containsKey("rnc")) c.put("mobile", f.get("rnc"));
        if (f.containsKey("province") || f.containsKey("state")) c.put("province", f.getOrDefault("province", f.get("state")));
        if (f.containsKey("latitud")) c.put("latitud", f.get("latitud"));
        if (f.containsKey("longitud")) c.put("longitud", f.get("longitud"));
    }

    private JSONObject buscarCliente(String vendor, String id) {
        if (vendor == null || id == null) return null;
        for (JSONObject c : filas("clientes")) {
            if (mismo(c.optString("vendorid"), vendor) && (mismo(c.optString("uid"), id) || mismo(c.optString("user_id"), id))) {
                return c;
            }
        }
        return null;
    }

    private JSONObject buscar(String tabla, String campo, String valor) {
        for (JSONObject fila : filas(tabla)) if (mismo(fila.optString(campo), valor)) return fila;
        return null;
    }

    private JSONArray tabla(String nombre) {
        JSONArray t = datos.optJSONArray(nombre);
        return t == null ? new JSONArray() : t;
    }

    private List<JSONObject> filas(String nombre) {
        JSONArray t = tabla(nombre);
        List<JSONObject> lista = new ArrayList<>();
        for (int i = 0; i < t.length(); i++) lista.add(t.optJSONObject(i));
        return lista;
    }

    private void guardar(String nombre, List<Map<String, String>> filas) {
        recibidos.computeIfAbsent(nombre, k -> new ArrayList<>()).addAll(filas);
    }

    /** A whole number as an Integer (so it is written as 5), anything else as the text itself. */
    private static Object entero(String valor) {
        String v = valor == null ? "" : valor.trim();
        return v.matches("-?\\d{1,9}") ? Integer.valueOf(v) : v;
    }

    private static JSONObject respuestaSubida(int success, String message) {
        try {
            return new JSONObject().put("success", success).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Form or query text "a=1&b=2" as decoded pairs, repeated names kept. */
    private static List<String[]> campos(String texto) {
        List<String[]> pares = new ArrayList<>();
        if (texto == null || texto.isEmpty()) return pares;
        for (String par : texto.split("&")) {
            if (par.isEmpty()) continue;
            int igual = par.indexOf('=');
            String k = igual < 0 ? par : par.substring(0, igual);
            String v = igual < 0 ? "" : par.substring(igual + 1);
            pares.add(new String[]{URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8)});
        }
        return pares;
    }

    /**
     * Reads a Java List<Map>.toString(), e.g. "[{vendorid=12, monto=105.0}, {...}]". Values are not
     * escaped: an entry ends at ", " only where "key=" follows, a map at "}" before ", {" or the end.
     */
    static List<Map<String, String>> leerLista(String texto) {
        List<Map<String, String>> filas = new ArrayList<>();
        String s = texto.trim();
        if (s.startsWith("[")) s = s.substring(1);
        if (s.endsWith("]")) s = s.substring(0, s.length() - 1);
        int i = 0;
        while ((i = s.indexOf('{', i)) >= 0) {
            Map<String, String> fila = new LinkedHashMap<>();
            i++;
            while (i < s.length() && s.charAt(i) != '}') {
                int igual = s.indexOf('=', i);
                if (igual < 0) break;
                int fin = finDeValor(s, igual + 1);
                fila.put(s.substring(i, igual).trim(), s.substring(igual + 1, fin));
                i = s.startsWith(", ", fin) && s.charAt(fin) != '}' ? fin + 2 : fin;
            }
            filas.add(fila);
            i++;
        }
        return filas;
    }

    private static int finDeValor(String s, int desde) {
        for (int p = desde; p < s.length(); p++) {
            if (s.startsWith(", ", p) && CLAVE.matcher(s).region(p + 2, s.length()).lookingAt()) return p;
            if (s.charAt(p) == '}' && (p + 1 == s.length() || s.startsWith(", {", p + 1))) return p;
        }
        return s.length();
    }
}
