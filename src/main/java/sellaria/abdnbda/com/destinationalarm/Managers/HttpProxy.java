/*
 * Runs HTTP calls through OkHttp on an AsyncTask and returns results on the main thread to one
 * listener. A null body makes a GET and a non-null body makes a JSON POST. The listener is read
 * when the reply arrives, not when the request is made.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import android.os.AsyncTask;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

public class HttpProxy implements IHttpProxy {
    /**
     * Only one listener is held; each set replaces it, and while it is null, replies are dropped.
     */
    private IHttpReplyListener httpReplyListener;
    private OkHttpClient okHttpClient;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");


    public HttpProxy(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    @Override
    public void setHttpReplyListener(IHttpReplyListener httpReplyListener) {
        this.httpReplyListener = httpReplyListener;
    }

    @Override
    public void getRequest(String url) {
        // A null body leaves the builder on its default GET method.
        new BackgroundHttpCommunicator(url, null).execute();
    }

    @Override
    public void postRequest(String url, String jsonBody) {
        new BackgroundHttpCommunicator(url, jsonBody).execute();
    }

    /**
     * One instance per request; it reads the outer class's listener when it finishes.
     */
    class BackgroundHttpCommunicator extends AsyncTask<Void, Void, String> {
        private String url;
        private String jsonBody;
        /**
         * Set on the background thread when an exception occurs and read later in onPostExecute.
         */
        private String error;

        public BackgroundHttpCommunicator(String url, String jsonBody) {
            this.url = url;
            this.jsonBody = jsonBody;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            if (httpReplyListener != null) {
                // A null result can only come from the catch block, so error holds its message.
                if (response==null) {
                    httpReplyListener.httpError(url, error);
                } else {
                    httpReplyListener.httpReply(url, response);
                }
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                Request.Builder requestBuilder = new Request.Builder()
                        .addHeader("Content-Type", "application/json")
                        .url(url);

                // Build request
                if (jsonBody != null) {
                    RequestBody body = RequestBody.create(JSON, jsonBody);
                    requestBuilder.post(body);
                }

                Response response = okHttpClient.newCall(requestBuilder.build()).execute();
                // The body is returned for any status code, so a 404 or 500 page reaches
                // httpReply, not httpError.
                return response.body().string();
            } catch (Exception ex) {
                // Something went wrong
                error = ex.getMessage();
                // Any exception becomes null, which onPostExecute sends to httpError.
                return null;
            }
        }
    }
}
