// Stand-in server: an answer sent as an HTML page rather than in the JSON envelope.
package stubserver;

public final class Page {
    public final String html;

    public Page(String title, String bodyHtml) {
        this.html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + bodyHtml + "</body></html>";
    }
}
