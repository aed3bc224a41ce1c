// Stand-in server: a success answer whose envelope also carries an "extra" object.
package stubserver;

import com.google.gson.JsonObject;

public final class Answer {
    public final Object data;
    public final JsonObject extra;

    public Answer(Object data, JsonObject extra) {
        this.data = data;
        this.extra = extra;
    }
}
