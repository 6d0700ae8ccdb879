/*
 * Checked exception that filePost throws when the server answers with a status other than 200.
 */
package cn.com.ralralia.common.manager.net.http.binclient;

public class ApiRequestException extends Exception {

    public ApiRequestException(String message) {
        super(message);
    }
}
