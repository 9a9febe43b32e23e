// Part of the backend replacement (see Backend): a refusal, answered as {status: false, message}.
package backend;

public class ApiError extends Exception {
    public ApiError(String message) {
        super(message);
    }
}
