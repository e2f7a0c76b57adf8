/*
 * Reads one service method's annotations and generic parameter types through reflection when
 * built, then the parse methods fill the mutable request fields from them. parseHttpMethodAndPath
 * may set the HTTP method only once. It also checks the query part of the path for {name} blocks
 * and stores the ordered set of path placeholder names. The static helpers box primitive classes
 * and reject parameter types that contain type variables or wildcards.
 */
package com.android.launcher3;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RequestParser {
    /**
     * Stays null until parseHttpMethodAndPath runs, and a second call uses this to detect a
     * duplicate method.
     */
    public String httpMethod;
    public boolean gotQueryMap;
    public String relativeUrl;
    public LinkedHashSet relativeUrlParamNames;
    public boolean gotField;
    public boolean gotPart;
    public boolean gotBody;
    public boolean gotPath;
    public boolean gotQuery;
    public boolean gotUrl;
    public boolean gotPartMap;
    public boolean gotHeaders;
    public CheckboxEmitter[] parameterHandlers;
    public boolean isFormEncoded;
    public boolean isMultipart;
    public boolean hasBody;
    public ResponseConverter responseConverter;
    public CallAdapter callAdapter;
    public final Annotation[] methodAnnotations;
    public final Annotation[][] parameterAnnotations;
    public final ContentValuesSource owner;
    public final Method method;
    public final Class service;
    public final Type[] parameterTypes;

    public RequestParser(ContentValuesSource owner, Class service, Method method) {
        this.owner = owner;
        this.service = service;
        this.method = method;
        this.methodAnnotations = method.getAnnotations();
        this.parameterTypes = method.getGenericParameterTypes();
        this.parameterAnnotations = method.getParameterAnnotations();
    }

    /**
     * Any class that is not one of the eight listed primitives comes back unchanged, so wrappers
     * and reference types are returned as they are.
     */
    public static Class boxIfPrimitive(Class cls) {
        if (Boolean.TYPE == cls) {
            cls = Boolean.class;
        } else if (Byte.TYPE == cls) {
            cls = Byte.class;
        } else if (Character.TYPE == cls) {
            cls = Character.class;
        } else if (Double.TYPE == cls) {
            cls = Double.class;
        } else if (Float.TYPE == cls) {
            cls = Float.class;
        } else if (Integer.TYPE == cls) {
            cls = Integer.class;
        } else if (Long.TYPE == cls) {
            cls = Long.class;
        } else if (Short.TYPE == cls) {
            cls = Short.class;
        }
        return cls;
    }

    /**
     * Group 1 captures a name that starts with a letter, followed by letters, digits, _ or -. For
     * example "{user-id}" matches and "{1id}" does not.
     */
    public static final Pattern PARAM_URL_REGEX = Pattern.compile("\\{([a-zA-Z][a-zA-Z0-9_-]*)\\}");
    public static final Pattern PARAM_NAME_REGEX = Pattern.compile("[a-zA-Z][a-zA-Z0-9_-]*");

    public final void parseHttpMethodAndPath(String httpMethod, String value, boolean hasBody) {
        String str = this.httpMethod;
        if (str != null) {
            throw ServiceUtils.methodError(this.method, null, "Only one HTTP method is allowed. Found: %s and %s.", str, httpMethod);
        }
        this.httpMethod = httpMethod;
        this.hasBody = hasBody;
        // An empty path keeps the method and body flag but leaves relativeUrl and
        // relativeUrlParamNames null.
        if (value.isEmpty()) {
            return;
        }
        // 63 is '?'. The query check runs only when text follows it, so "users?" skips the check.
        int indexOf = value.indexOf(63);
        if (indexOf != -1 && indexOf < value.length() - 1) {
            String substring = value.substring(indexOf + 1);
            // For "users/{id}?sort={order}" the query part "sort={order}" matches, so this throws.
            if (PARAM_URL_REGEX.matcher(substring).find()) {
                throw ServiceUtils.methodError(this.method, null, "URL query string \"%s\" must not have replace block. For dynamic query parameters use @Query.", substring);
            }
        }
        this.relativeUrl = value;
        Matcher matcher = PARAM_URL_REGEX.matcher(value);
        // A LinkedHashSet keeps first-seen order and drops repeats, so "a/{x}/{y}/{x}" gives [x,
        // y].
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        while (matcher.find()) {
            linkedHashSet.add(matcher.group(1));
        }
        this.relativeUrlParamNames = linkedHashSet;
    }

    public final void validateParameterType(int p, Type type) {
        // The error names parameter index p, so it points to the parameter that has the bad type.
        if (ServiceUtils.hasUnresolvableType(type)) {
            throw ServiceUtils.parameterError(this.method, p, "Parameter type must not include a type variable or wildcard: %s", new Object[]{type});
        }
    }
}
