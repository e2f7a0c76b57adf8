/*
 * Captures, in final fields, values read once from a RequestParser at construction; it has no
 * behavior beyond the constructor.
 */
package com.android.launcher3;

import java.lang.reflect.Method;

public final class MethodHolder {
    public final Class clazz;
    public final RequestAdapter callAdapter;
    public final ValueType defaultValue;
    public final boolean isAsync;
    public final boolean isNullable;
    public final boolean isOptional;
    public final boolean isVarargs;
    public final Method method;
    public final ServiceOwner owner;
    public final CheckboxEmitter[] parameters;
    public final String name;
    public final String signature;

    public MethodHolder(RequestParser requestParser) {
        this.clazz = requestParser.service;
        this.method = requestParser.method;
        // owner comes from the responseConverter of the parser's owner, not from the parser
        // itself, and is cast to ServiceOwner.
        this.owner = (ServiceOwner) requestParser.owner.responseConverter;
        // Several fields take differently named parser values: name from httpMethod, signature
        // from relativeUrl, isVarargs from hasBodyFlag and isNullable from isFormEncoded.
        this.name = requestParser.httpMethod;
        this.signature = requestParser.relativeUrl;
        this.callAdapter = requestParser.callAdapter;
        this.defaultValue = requestParser.responseConverter;
        this.isVarargs = requestParser.hasBodyFlag;
        this.isNullable = requestParser.isFormEncoded;
        this.isOptional = requestParser.optional;
        this.parameters = requestParser.parameterHandlers;
        this.isAsync = requestParser.isAsync;
    }
}
