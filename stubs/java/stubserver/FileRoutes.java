// Stand-in server: the files the news answers point at, under /files/. Images (PNG/JPEG), audio (WAV)
// and video (Motion-JPEG AVI) are drawn in code from the file name; pages are HTML built from the
// stored story; uploads are served back as stored.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import stubserver.news.NewsStore;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class FileRoutes implements HttpHandler {
    public static final String PREFIX = "/files/";
    private static final int W = 320;
    private static final int H = 180;

    private final NewsStore store;

    public FileRoutes(NewsStore store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PREFIX.length());
        String name = path.substring(path.lastIndexOf('/') + 1);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        byte[] body;
        String type;
        synchronized (store) {
            body = path.startsWith("upload/") ? store.uploads.get(name) : null;
        }
        if (path.startsWith("upload/")) {
            type = contentType(ext);
        } else {
            switch (ext) {
                case "png":
                case "jpg":
                case "jpeg":
                    body = image(base, "png".equals(ext) ? "png" : "jpg");
                    break;
                case "wav":
                    body = wav(1.5, 220 + Math.abs(base.hashCode() % 440));
                    break;
                case "avi":
                    body = avi(base, 10, 5);
                    break;
                case "html":
                    body = page(base).getBytes(StandardCharsets.UTF_8);
                    break;
                default:
                    body = null;
            }
            type = contentType(ext);
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String contentType(String ext) {
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "wav":
                return "audio/wav";
            case "mp3":
                return "audio/mpeg";
            case "avi":
                return "video/x-msvideo";
            case "mp4":
                return "video/mp4";
            case "html":
                return "text/html; charset=utf-8";
            default:
                return "application/octet-stream";
        }
    }

    private String page(String base) {
        JsonObject n;
        synchronized (store) {
            n = store.findNews(base);
        }
        String title = n != null ? NewsStore.s(n, "title") : base.replace('-', ' ');
        String body = n != null ? NewsStore.s(n, "htmlText") : "<p>" + title + "</p>";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    /** A picture whose colour follows the name, with the name written on it. */
    static byte[] image(String label, String format) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = frame(label, 0, 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    private static BufferedImage frame(String label, int index, int count) {
        BufferedImage img = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        float hue = (Math.abs(label.hashCode()) % 360) / 360f;
        g.setColor(Color.getHSBColor(hue, 0.45f, 0.85f));
        g.fillRect(0, 0, W, H);
        g.setColor(Color.getHSBColor(hue, 0.6f, 0.55f));
        int x = count > 1 ? index * (W - 60) / (count - 1) : W / 2 - 30;
        g.fillOval(x, H / 2 - 30, 60, 60);
        g.setColor(Color.WHITE);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 18));
        g.drawString(label, 12, H - 16);
        g.dispose();
        return img;
    }

    /** A mono 16-bit PCM WAV tone. */
    static byte[] wav(double seconds, int hz) {
        int rate = 8000;
        int samples = (int) (rate * seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int k = 0; k < samples; k++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hz * k / rate) * 8000));
        }
        return b.array();
    }

    /** A Motion-JPEG AVI: a dot crossing a coloured frame. */
    static byte[] avi(String label, int frames, int fps) throws IOException {
        System.setProperty("java.awt.headless", "true");
        List<byte[]> jpegs = new ArrayList<>();
        for (int k = 0; k < frames; k++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(frame(label, k, frames), "jpg", out);
            jpegs.add(out.toByteArray());
        }
        int movi = 4;
        int maxFrame = 0;
        for (byte[] j : jpegs) {
            movi += 8 + j.length + (j.length & 1);
            maxFrame = Math.max(maxFrame, j.length);
        }
        int strl = 4 + (8 + 56) + (8 + 40);
        int hdrl = 4 + (8 + 56) + (8 + strl);
        int idx = 16 * frames;
        int riff = 4 + (8 + hdrl) + (8 + movi) + (8 + idx);
        ByteBuffer b = ByteBuffer.allocate(8 + riff).order(ByteOrder.LITTLE_ENDIAN);
        fourcc(b, "RIFF").putInt(riff);
        fourcc(b, "AVI ");
        fourcc(b, "LIST").putInt(hdrl);
        fourcc(b, "hdrl");
        fourcc(b, "avih").putInt(56);
        b.putInt(1_000_000 / fps).putInt(maxFrame * fps).putInt(0).putInt(0x10).putInt(frames).putInt(0).putInt(1)
                .putInt(maxFrame).putInt(W).putInt(H).putInt(0).putInt(0).putInt(0).putInt(0);
        fourcc(b, "LIST").putInt(strl);
        fourcc(b, "strl");
        fourcc(b, "strh").putInt(56);
        fourcc(b, "vids");
        fourcc(b, "MJPG");
        b.putInt(0).putShort((short) 0).putShort((short) 0).putInt(0).putInt(1).putInt(fps).putInt(0).putInt(frames)
                .putInt(maxFrame).putInt(-1).putInt(0).putShort((short) 0).putShort((short) 0).putShort((short) W).putShort((short) H);
        fourcc(b, "strf").putInt(40);
        b.putInt(40).putInt(W).putInt(H).putShort((short) 1).putShort((short) 24);
        fourcc(b, "MJPG");
        b.putInt(W * H * 3).putInt(0).putInt(0).putInt(0).putInt(0);
        fourcc(b, "LIST").putInt(movi);
        fourcc(b, "movi");
        int[] offsets = new int[frames];
        int offset = 4;
        for (int k = 0; k < frames; k++) {
            byte[] j = jpegs.get(k);
            offsets[k] = offset;
            fourcc(b, "00dc").putInt(j.length);
            b.put(j);
            if ((j.length & 1) == 1) {
                b.put((byte) 0);
            }
            offset += 8 + j.length + (j.length & 1);
        }
        fourcc(b, "idx1").putInt(idx);
        for (int k = 0; k < frames; k++) {
            fourcc(b, "00dc");
            b.putInt(0x10).putInt(offsets[k]).putInt(jpegs.get(k).length);
        }
        return b.array();
    }

    private static ByteBuffer fourcc(ByteBuffer b, String code) {
        return b.put(code.getBytes(StandardCharsets.US_ASCII));
    }
}
