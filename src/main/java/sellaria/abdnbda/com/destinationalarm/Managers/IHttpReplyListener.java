package sellaria.abdnbda.com.destinationalarm.Managers;

/**
 * Used to communicate results of REST request to a listener
 */
public interface IHttpReplyListener {
    /**
     * Invoked by HttpProxy when a given request is made.
     *
     * @param url      on success the url of request
     * @param response http response json or null if error occurred
     */
    void httpReply(String url, String response);

    /**
     * Invoked when http request returns client errors.
     *
     * @param url   the url of request
     * @param error information indicating error type. This differs from
     *              response messages return by the server.
     */
    void httpError(String url, String error);
}
