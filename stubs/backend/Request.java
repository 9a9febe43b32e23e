// Part of the backend replacement (see Backend): one request as the handlers see it.
package backend;

import java.util.Map;

public class Request {
    /** The endpoint path without the leading slash, e.g. "getAgentByUsername/alice". */
    public final String path;
    public final boolean isPost;
    /** Form fields, query parameters and the text parts of a multipart body. */
    public final Map<String, String> params;
    /** Files of a multipart body: part name to file name and bytes. */
    public final Map<String, Store.Upload> files;
    /** The signed-in user that the Authorization header names, or null. */
    public final Store.User user;
    /** The Authorization header as sent. */
    public final String token;

    Request(String path, boolean isPost, Map<String, String> params, Map<String, Store.Upload> files, Store.User user,
            String token) {
        this.path = path;
        this.isPost = isPost;
        this.params = params;
        this.files = files;
        this.user = user;
        this.token = token;
    }

    /** The part of the path after the endpoint name ("alice" of "getAgentByUsername/alice"). */
    public String tail() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String param(String name) throws ApiError {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(name + " is required");
        }
        return value.trim();
    }

    public Store.User signedIn() throws ApiError {
        if (user == null) {
            throw new ApiError("Please log in");
        }
        return user;
    }
}
