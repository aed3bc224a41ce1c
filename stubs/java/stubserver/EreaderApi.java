// Stand-in for the e-reader's book service (/api.php?Action=...): members, organisations, owned books,
// loans and returns, links, and the book files themselves in this project's SPCX container (each copy names the
// member it is issued to). State lives in memory, seeded from stubs/data/ereader/seed.json (system property
// ereader.seed overrides the path).
// System property ereader.download.bytesPerSecond slows book downloads down, as a slow network would;
// a test can hold each one until it gives a permit (downloadPermits).
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class EreaderApi implements HttpHandler {

    static final int OK = 0;
    static final int WRONG_LOGIN = 1;
    static final int MISSING_FIELD = 2;
    static final int ALREADY_REGISTERED = 3;
    static final int UNKNOWN_ORGANIZATION = 4;
    static final int UNKNOWN_ACCOUNT = 100;
    static final int NO_SUCH_LOAN = 400;

    /** When set, each book download waits for one permit before its answer starts. */
    public static volatile Semaphore downloadPermits;

    static final class Organization {
        int id;
        String name;
        String code;
        String color;
    }

    static final class Owned {
        int bookId;
        int organizationId;
        int transactionId;
        String dateExpire;
        transient String token;
    }

    static final class Member {
        String email;
        String password;
        String firstName;
        String lastName;
        String mobile;
        List<Integer> organizations = new ArrayList<>();
        List<Owned> owned = new ArrayList<>();
        transient Map<Integer, String> uniqIds = new LinkedHashMap<>();
        transient String gcmId;
    }

    static final class Chapter {
        String title;
        String text;
    }

    static final class Book {
        int bookId;
        String title;
        String type;
        String author;
        List<Chapter> chapters;
    }

    static final class Seed {
        String version;
        List<Organization> organizations;
        List<Member> members;
        List<Book> books;
    }

    private static final int PRIMARY_ORGANIZATION = 1;

    private final String version;
    private final Map<Integer, Organization> organizations = new LinkedHashMap<>();
    private final List<Member> members = new ArrayList<>();
    private final Map<Integer, Book> books = new HashMap<>();

    public EreaderApi() throws IOException {
        Seed seed;
        try (Reader reader = Files.newBufferedReader(
                Paths.get(System.getProperty("ereader.seed", "stubs/data/ereader/seed.json")), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, Seed.class);
        }
        version = seed.version;
        for (Organization o : seed.organizations) {
            organizations.put(o.id, o);
        }
        for (Book b : seed.books) {
            books.put(b.bookId, b);
        }
        for (Member m : seed.members) {
            addMember(m);
            for (Owned o : m.owned) {
                o.token = newId();
            }
        }
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private void addMember(Member m) {
        if (!m.organizations.contains(PRIMARY_ORGANIZATION)) {
            m.organizations.add(0, PRIMARY_ORGANIZATION);
        }
        for (int org : m.organizations) {
            m.uniqIds.put(org, newId());
        }
        members.add(m);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                q.putAll(xmlFields(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            }
            String action = q.getOrDefault("Action", "");
            synchronized (this) {
                switch (action) {
                    case "getVersion":
                        send(ex, 200, "text/plain; charset=UTF-8", version.getBytes(StandardCharsets.UTF_8), null);
                        return;
                    case "login":
                        xml(ex, login(q));
                        return;
                    case "MemberCreate":
                        xml(ex, memberCreate(q));
                        return;
                    case "linkAccount":
                        xml(ex, linkAccount(q));
                        return;
                    case "unlinkAccount":
                        xml(ex, unlinkAccount(q));
                        return;
                    case "getLink":
                        xml(ex, getLink(ex, q));
                        return;
                    case "getOwnedBook":
                        xml(ex, getOwnedBook(ex, q));
                        return;
                    case "returnBook":
                        xml(ex, returnBook(q));
                        return;
                    case "updateGCMDevice":
                        xml(ex, updateGcmDevice(q));
                        return;
                    case "page":
                        page(ex, q);
                        return;
                    case "downloadBook":
                        download(ex, q);
                        return;
                    default:
                        xml(ex, result(MISSING_FIELD, "Unknown action: " + action));
                }
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    // ---- actions ----

    private String login(Map<String, String> q) {
        Member m = findMember(q.get("Username"));
        if (m == null || !m.password.equals(q.get("Password"))) {
            return result(WRONG_LOGIN, "Wrong user name or password.");
        }
        String code = q.getOrDefault("OrganizationCode", "");
        if (!code.isEmpty()) {
            Organization org = organizationByCode(code);
            if (org == null || !m.organizations.contains(org.id)) {
                return result(UNKNOWN_ORGANIZATION, "Unknown organization code.");
            }
        }
        m.gcmId = q.get("GCMID");
        StringBuilder sb = head(OK, "Login OK.");
        accounts(sb, m);
        sb.append("<LinkGroup Name=\"Help\"><Link Type=\"FAQ\" Name=\"FAQ\" URL=\"faq\"/></LinkGroup>");
        return sb.append("</Response>").toString();
    }

    private String memberCreate(Map<String, String> q) {
        String email = q.getOrDefault("Email", "").trim();
        String password = q.getOrDefault("Password", "");
        if (email.isEmpty() || password.isEmpty() || q.getOrDefault("Firstname", "").isEmpty()
                || q.getOrDefault("Lastname", "").isEmpty()) {
            return result(MISSING_FIELD, "Email, password and name are required.");
        }
        if (findMember(email) != null) {
            return result(ALREADY_REGISTERED, "This email is already registered.");
        }
        Member m = new Member();
        m.email = email;
        m.password = password;
        m.firstName = q.get("Firstname");
        m.lastName = q.get("Lastname");
        m.mobile = q.get("Mobile");
        addMember(m);
        return result(OK, "Member created.");
    }

    private String linkAccount(Map<String, String> q) {
        Member m = memberByUniqId(q.get("UniqID"));
        if (m == null) {
            return result(UNKNOWN_ACCOUNT, "Unknown account.");
        }
        Member other = findMember(q.get("Username"));
        Organization org = organizationByCode(q.getOrDefault("OrganizationCode", ""));
        if (other != m || !m.password.equals(q.get("Password"))) {
            return result(WRONG_LOGIN, "Wrong user name or password.");
        }
        if (org == null) {
            return result(UNKNOWN_ORGANIZATION, "Unknown organization code.");
        }
        if (!m.organizations.contains(org.id)) {
            m.organizations.add(org.id);
            m.uniqIds.put(org.id, newId());
        }
        StringBuilder sb = head(OK, "Account linked.");
        accounts(sb, m);
        return sb.append("</Response>").toString();
    }

    private String unlinkAccount(Map<String, String> q) {
        String uniqId = q.get("UniqID");
        Member m = memberByUniqId(uniqId);
        if (m == null) {
            return result(UNKNOWN_ACCOUNT, "Unknown account.");
        }
        Integer org = organizationOf(m, uniqId);
        if (org != PRIMARY_ORGANIZATION) {
            m.organizations.remove(org);
            m.uniqIds.remove(org);
            m.owned.removeIf(o -> o.organizationId == org);
        }
        StringBuilder sb = head(OK, "Account unlinked.");
        accounts(sb, m);
        return sb.append("</Response>").toString();
    }

    private String getLink(HttpExchange ex, Map<String, String> q) {
        String uniqId = q.get("UniqID");
        if (memberByUniqId(uniqId) == null) {
            return result(UNKNOWN_ACCOUNT, "Unknown account.");
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/api.php?Action=page&UniqID=" + uniqId;
        StringBuilder sb = head(OK, "");
        sb.append("<Version>1</Version>");
        sb.append("<Link Type=\"Home\" Name=\"Home\" URL=\"").append(esc(base + "&Name=home")).append("\"/>");
        sb.append("<LinkGroup Name=\"Organizations\">");
        for (Organization o : organizations.values()) {
            sb.append("<Link Type=\"Organization\" Name=\"").append(esc(o.name)).append("\" URL=\"")
                    .append(esc(base + "&Name=organization&OrganizationID=" + o.id)).append("\"><OrganizationID>")
                    .append(o.id).append("</OrganizationID></Link>");
        }
        sb.append("</LinkGroup>");
        return sb.append("</Response>").toString();
    }

    private String getOwnedBook(HttpExchange ex, Map<String, String> q) throws IOException {
        Member m = memberByUniqId(q.get("UniqID"));
        if (m == null) {
            return result(UNKNOWN_ACCOUNT, "Unknown account.");
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        StringBuilder sb = head(OK, "");
        for (int org : m.organizations) {
            sb.append("<Organization OrganizationID=\"").append(org).append("\">");
            Map<Integer, List<Owned>> byTransaction = new LinkedHashMap<>();
            for (Owned o : m.owned) {
                if (o.organizationId == org) {
                    byTransaction.computeIfAbsent(o.transactionId, k -> new ArrayList<>()).add(o);
                }
            }
            for (Map.Entry<Integer, List<Owned>> t : byTransaction.entrySet()) {
                sb.append(t.getKey() == 0 ? "<Transaction>" : "<Transaction TransactionID=\"" + t.getKey() + "\">");
                for (Owned o : t.getValue()) {
                    Book b = books.get(o.bookId);
                    sb.append("<Book><BookID>").append(b.bookId).append("</BookID><Title>").append(esc(b.title))
                            .append("</Title><FileSize>").append(copy(b, m).length).append("</FileSize><DownloadToken>")
                            .append(esc("lanvalix-drm-sbk://" + host + "/api.php?Action=downloadBook&Token=" + o.token))
                            .append("</DownloadToken><DateExpire>").append(esc(o.dateExpire)).append("</DateExpire></Book>");
                }
                sb.append("</Transaction>");
            }
            sb.append("</Organization>");
        }
        return sb.append("</Response>").toString();
    }

    private String returnBook(Map<String, String> q) {
        String uniqId = q.get("UniqID");
        Member m = memberByUniqId(uniqId);
        if (m == null) {
            return result(UNKNOWN_ACCOUNT, "Unknown account.");
        }
        Integer org = organizationOf(m, uniqId);
        int transactionId = parseInt(q.get("TransactionID"));
        boolean removed = transactionId != 0
                && m.owned.removeIf(o -> o.organizationId == org && o.transactionId == transactionId);
        return removed ? result(OK, "Book returned.") : result(NO_SUCH_LOAN, "No such loan.");
    }

    private String updateGcmDevice(Map<String, String> q) {
        Member m = memberByUniqId(q.get("UniqID"));
        if (m == null) {
            return result(UNKNOWN_ACCOUNT, "Unknown account.");
        }
        m.gcmId = q.get("DeviceID");
        return result(OK, "Device updated.");
    }

    private void page(HttpExchange ex, Map<String, String> q) throws IOException {
        Member m = memberByUniqId(q.get("UniqID"));
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Ebookshop</title></head>"
                + "<body style=\"font-family:sans-serif;padding:16px\">");
        if (m == null) {
            sb.append("<p>Please log in again.</p>");
        } else if ("organization".equals(q.get("Name"))) {
            Organization o = organizations.get(parseInt(q.get("OrganizationID")));
            sb.append("<h2>").append(esc(o == null ? "Unknown organization" : o.name)).append("</h2>");
        } else {
            sb.append("<h2>Welcome back, ").append(esc(m.firstName)).append("</h2><p>You have ")
                    .append(m.owned.size()).append(m.owned.size() == 1 ? " book" : " books")
                    .append(" on your cloud shelf.</p><ul>");
            for (Owned o : m.owned) {
                sb.append("<li>").append(esc(books.get(o.bookId).title)).append("</li>");
            }
            sb.append("</ul>");
        }
        send(ex, 200, "text/html; charset=UTF-8", sb.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8), null);
    }

    private void download(HttpExchange ex, Map<String, String> q) throws IOException {
        String token = q.get("Token");
        for (Member m : members) {
            for (Owned o : m.owned) {
                if (o.token.equals(token)) {
                    Book b = books.get(o.bookId);
                    send(ex, 200, "application/octet-stream", copy(b, m), b.title + "." + b.type);
                    return;
                }
            }
        }
        send(ex, 404, "text/plain; charset=UTF-8", "No such book".getBytes(StandardCharsets.UTF_8), null);
    }

    /** The book file as issued to m: its SPCX containers name m. */
    private static byte[] copy(Book b, Member m) throws IOException {
        return "pdf".equals(b.type) ? BookFiles.pdf(b, m.email) : BookFiles.epub(b, m.email);
    }

    // ---- lookups ----

    private Member findMember(String email) {
        for (Member m : members) {
            if (m.email.equalsIgnoreCase(email == null ? "" : email.trim())) {
                return m;
            }
        }
        return null;
    }

    private Member memberByUniqId(String uniqId) {
        for (Member m : members) {
            if (m.uniqIds.containsValue(uniqId)) {
                return m;
            }
        }
        return null;
    }

    private static Integer organizationOf(Member m, String uniqId) {
        for (Map.Entry<Integer, String> e : m.uniqIds.entrySet()) {
            if (e.getValue().equals(uniqId)) {
                return e.getKey();
            }
        }
        return null;
    }

    private Organization organizationByCode(String code) {
        for (Organization o : organizations.values()) {
            if (!o.code.isEmpty() && o.code.equalsIgnoreCase(code)) {
                return o;
            }
        }
        return null;
    }

    // ---- XML and HTTP ----

    private void accounts(StringBuilder sb, Member m) {
        for (int orgId : m.organizations) {
            Organization org = organizations.get(orgId);
            sb.append("<Account><Primary>").append(orgId == PRIMARY_ORGANIZATION).append("</Primary><DisplayName>")
                    .append(esc(m.firstName + " " + m.lastName)).append("</DisplayName><OrganizationID>").append(orgId)
                    .append("</OrganizationID><OrganizationName>").append(esc(org.name))
                    .append("</OrganizationName><OrganizationColor>").append(esc(org.color))
                    .append("</OrganizationColor><GroupID>").append(orgId).append("</GroupID><GroupName>")
                    .append(esc(org.name)).append("</GroupName>")
                    .append(orgId == PRIMARY_ORGANIZATION ? "<MaxBorrowBook/><MaxBorrowTime/>"
                            : "<MaxBorrowBook>5</MaxBorrowBook><MaxBorrowTime>30</MaxBorrowTime>")
                    .append("<Username>").append(esc(m.email)).append("</Username><Password></Password><UniqID>")
                    .append(m.uniqIds.get(orgId)).append("</UniqID></Account>");
        }
    }

    private static StringBuilder head(int code, String description) {
        return new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Response><ErrorCode>").append(code)
                .append("</ErrorCode><Description>").append(esc(description)).append("</Description>");
    }

    private static String result(int code, String description) {
        return head(code, description).append("</Response>").toString();
    }

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static final Pattern FIELD = Pattern.compile("<(\\w+)\\s*(?:/>|>([^<]*)</\\1>)");

    /** The text of each element without children, e.g. {Action=login, Username=amy}. */
    static Map<String, String> xmlFields(String body) {
        Map<String, String> out = new HashMap<>();
        Matcher matcher = FIELD.matcher(body);
        while (matcher.find()) {
            String text = matcher.group(2) == null ? "" : matcher.group(2);
            out.put(matcher.group(1), text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                    .replace("&apos;", "'").replace("&amp;", "&"));
        }
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                value = URLDecoder.decode(value, "UTF-8");
            } catch (IllegalArgumentException | IOException e) {
                // the app does not encode its values: keep them as sent
            }
            out.put(key, value);
        }
        return out;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void xml(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "text/xml; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8), null);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, String fileName) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (fileName != null) {
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
            Semaphore permits = downloadPermits;
            if (permits != null) {
                permits.acquireUninterruptibly();
            }
        }
        ex.sendResponseHeaders(status, body.length);
        long rate = Long.getLong("ereader.download.bytesPerSecond", 0);
        try (OutputStream out = ex.getResponseBody()) {
            if (fileName == null || rate <= 0) {
                out.write(body);
                return;
            }
            int chunk = (int) Math.max(1, rate / 10);
            for (int at = 0; at < body.length; at += chunk) {
                out.write(body, at, Math.min(chunk, body.length - at));
                out.flush();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /** Builds the book files: an EPUB whose chapters are SPCX containers, or a PDF wrapped whole in one. */
    static final class BookFiles {

        /**
         * The SPCX container: magic, header size (16 and the member's e-mail), version 2, payload length, the
         * e-mail (UTF-8) of the member the copy is issued to, then the payload as it is.
         */
        static byte[] spcx(byte[] payload, String member) {
            byte[] to = member.getBytes(StandardCharsets.UTF_8);
            int head = 16 + to.length;
            byte[] out = new byte[head + payload.length];
            byte[] magic = "SPCX".getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(magic, 0, out, 0, 4);
            putInt(out, 4, head);
            putInt(out, 8, 2);
            putInt(out, 12, payload.length);
            System.arraycopy(to, 0, out, 16, to.length);
            System.arraycopy(payload, 0, out, head, payload.length);
            return out;
        }

        private static void putInt(byte[] b, int at, int v) {
            b[at] = (byte) (v >>> 24);
            b[at + 1] = (byte) (v >>> 16);
            b[at + 2] = (byte) (v >>> 8);
            b[at + 3] = (byte) v;
        }

        static byte[] epub(Book book, String member) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
                ZipEntry entry = new ZipEntry("mimetype");
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(mimetype.length);
                CRC32 crc = new CRC32();
                crc.update(mimetype);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(mimetype);
                put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" "
                        + "xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles>"
                        + "<rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/>"
                        + "</rootfiles></container>");
                StringBuilder manifest = new StringBuilder();
                StringBuilder spine = new StringBuilder();
                StringBuilder encryption = new StringBuilder("<?xml version=\"1.0\"?><encryption "
                        + "xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\" "
                        + "xmlns:enc=\"http://www.w3.org/2001/04/xmlenc#\">");
                for (int i = 0; i < book.chapters.size(); i++) {
                    Chapter c = book.chapters.get(i);
                    String href = "chapter" + (i + 1) + ".xhtml";
                    manifest.append("<item id=\"c").append(i + 1).append("\" href=\"").append(href)
                            .append("\" media-type=\"application/xhtml+xml\"/>");
                    spine.append("<itemref idref=\"c").append(i + 1).append("\"/>");
                    encryption.append("<enc:EncryptedData><enc:CipherData><enc:CipherReference URI=\"OEBPS/")
                            .append(href).append("\"/></enc:CipherData></enc:EncryptedData>");
                    String xhtml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\">"
                            + "<head><title>" + esc(c.title) + "</title></head><body><h1>" + esc(c.title) + "</h1><p>"
                            + esc(c.text) + "</p></body></html>";
                    put(zip, "OEBPS/" + href, spcx(xhtml.getBytes(StandardCharsets.UTF_8), member));
                }
                put(zip, "META-INF/encryption.xml", encryption.append("</encryption>").toString());
                put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"utf-8\"?><package version=\"2.0\" "
                        + "xmlns=\"http://www.idpf.org/2007/opf\" unique-identifier=\"id\"><metadata "
                        + "xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + esc(book.title)
                        + "</dc:title><dc:creator>" + esc(book.author) + "</dc:creator><dc:identifier id=\"id\">book-"
                        + book.bookId + "</dc:identifier><dc:language>en</dc:language></metadata><manifest>" + manifest
                        + "</manifest><spine>" + spine + "</spine></package>");
            }
            return bytes.toByteArray();
        }

        private static void put(ZipOutputStream zip, String name, String text) throws IOException {
            put(zip, name, text.getBytes(StandardCharsets.UTF_8));
        }

        private static void put(ZipOutputStream zip, String name, byte[] data) throws IOException {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(data);
            zip.closeEntry();
        }

        /** A one-page PDF with the book's text, wrapped in SPCX. */
        static byte[] pdf(Book book, String member) {
            StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 720 Td (" + pdfEsc(book.title) + ") Tj");
            for (Chapter c : book.chapters) {
                text.append(" 0 -24 Td (").append(pdfEsc(c.text)).append(") Tj");
            }
            String stream = text.append(" ET").toString();
            String[] objects = {
                    "<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R "
                            + "/Resources << /Font << /F1 5 0 R >> >> >>",
                    "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objects.length; i++) {
                offsets.add(pdf.length());
                pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
            }
            int xref = pdf.length();
            pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
            for (int offset : offsets) {
                pdf.append(String.format("%010d 00000 n \n", offset));
            }
            pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(xref).append("\n%%EOF\n");
            return spcx(pdf.toString().getBytes(StandardCharsets.US_ASCII), member);
        }

        private static String pdfEsc(String s) {
            return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        }
    }
}
