// Stand-in for the maker's cloud API results (result.MediaResultListener): the answer of a media request.
package result;

public interface MediaResultListener<T> {
    /**
     * @param success whether the request succeeded
     * @param msg     the server's message
     * @param result  the media made, null on failure
     */
    void onResult(boolean success, String msg, T result);
}
