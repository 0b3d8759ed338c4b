package com.garritec.customcontrol.exceptions;

import com.garritec.util.CustomException;
import com.garritec.util.QbankConstants;
import com.garritec.util.QbankEnums;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Turns what a network call threw into the CustomException the screens show. The interceptor
 * signals "no network" as an IOException whose message is HttpStatusCode.NETWORK_UNAVAILABLE, and a
 * refused token refresh or subscription check as an IOException whose cause holds the server's
 * {"errorCode", "message"} body.
 */
public class ExceptionHandler {

    public static CustomException handleException(Throwable throwable) {
        if (throwable instanceof CustomException) {
            return (CustomException) throwable;
        }
        CustomException customException;
        if (throwable instanceof IOException && String.valueOf(QbankEnums.HttpStatusCode.NETWORK_UNAVAILABLE.getHttpStatusCode()).equals(throwable.getMessage())) {
            customException = new CustomException(QbankConstants.NO_NETWORK_MSG, QbankConstants.NO_NETWORK_TITLE);
            customException.setCode(QbankConstants.NO_NETWORK_ERROR_CODE);
        } else if (throwable instanceof SocketTimeoutException) {
            customException = new CustomException(QbankConstants.SLOW_NETWORK_MSG, QbankConstants.NO_NETWORK_TITLE);
            customException.setCode(QbankConstants.NO_NETWORK_ERROR_CODE);
        } else if (throwable instanceof IOException && serverError(throwable.getCause()) != null) {
            JsonObject error = serverError(throwable.getCause());
            customException = new CustomException(error.get("message").getAsString(), null);
            customException.setCode(error.has("errorCode") ? error.get("errorCode").getAsInt() : Integer.parseInt(throwable.getMessage()));
        } else if (throwable instanceof IOException) {
            customException = new CustomException(QbankConstants.NO_NETWORK_MSG, QbankConstants.NO_NETWORK_TITLE);
            customException.setCode(QbankConstants.NO_NETWORK_ERROR_CODE);
        } else if (throwable instanceof JsonParseException) {
            customException = new CustomException(QbankConstants.BAD_REQUEST_ERR_MSG, QbankConstants.TECHNICAL_ISSUE_TITLE);
        } else if (throwable instanceof HttpException) {
            customException = new CustomException(QbankConstants.UNEXPECTED_ERROR, QbankConstants.TECHNICAL_ISSUE_TITLE);
        } else {
            customException = new CustomException();
        }
        return customException;
    }

    /** The server's error body carried as the cause's message, or null when there is none. */
    private static JsonObject serverError(Throwable cause) {
        if (cause == null || cause.getMessage() == null) {
            return null;
        }
        try {
            JsonObject error = JsonParser.parseString(cause.getMessage()).getAsJsonObject();
            return error.has("message") ? error : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
