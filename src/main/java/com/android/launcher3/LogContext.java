/*
 * Holds a response code and debug message, with a type that decides how toString renders them.
 * Only type 1 prints the code's name and the message; types 0 and 2 fall back to Object's default
 * text. copy always yields a type 1 instance.
 */
package com.android.launcher3;

public final class LogContext {
    public String debugMessage;
    public int responseCode;

    /**
     * Gives a type 0 instance with code 0 and an empty message, so its toString uses the default
     * form.
     */
    public static LogContext empty() {
        LogContext logContext = new LogContext(0);
        logContext.setDebugMessage("");
        return logContext;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setDebugMessage(String str) {
        debugMessage = str;
    }

    public void setResponseCode(int code) {
        responseCode = code;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                Integer index = responseCode;
                int defaultValue = Logger2.defaultValue;
                // A code missing from the map falls back to RESPONSE_CODE_UNSPECIFIED, so an
                // unmapped value still prints a name instead of failing.
                ResponseCodes statusCode = !ResponseCodes.codes.containsKey(index) ? ResponseCodes.RESPONSE_CODE_UNSPECIFIED : (ResponseCodes) ResponseCodes.codes.get(index);
                String directCodeStr = statusCode.toString();
                return "Response Code: " + directCodeStr + ", Debug Message: " + debugMessage;
            default:
                return super.toString();
        }
    }

    public LogContext(int type) {
        this.type = type;
    }

    public final int type;

    /**
     * Sets type 2, which toString does not format, so such instances print the default Object
     * text.
     */
    public LogContext(int index, String message) {
        type = 2;
        responseCode = index;
        debugMessage = message;
    }

    /**
     * The copy is type 1 regardless of this instance's type, so it uses the formatted toString
     * even when the source was type 0 or 2.
     */
    public LogContext copy() {
        LogContext copy = new LogContext(1);
        copy.setResponseCode(getResponseCode());
        copy.setDebugMessage(debugMessage);

        return copy;
    }
}
