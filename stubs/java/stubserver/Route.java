// Stand-in server: one endpoint of the news API; returns the envelope's data or throws ApiError.
package stubserver;

public interface Route {
    Object handle(Req r) throws ApiError;
}
