package sellaria.abdnbda.com.destinationalarm.Managers;

/**
 * abstracts all Http communications from the code.
 */
public interface IHttpProxy {

    /**
     * One listener receives the results of all requests.
     */
    void setHttpReplyListener(IHttpReplyListener httpReplyListener);

    void getRequest(String url);

    void postRequest(String url, String jsonBody);
}
