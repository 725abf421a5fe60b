package com.syterio.qile.https;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result of an HttpFileUtils upload, delivered on the main thread. T is the form the body is
 * wanted in (String, Integer or JSONObject); HttpFileUtils reads it through getType().
 */
public abstract class Callback<T> {

    /**
     * The type argument the subclass gave, e.g. String for {@code new Callback<String>() {}};
     * Object when none is given.
     */
    public Type getType() {
        Class<?> clazz = getClass();
        while (clazz != null && clazz.getSuperclass() != Callback.class) {
            clazz = clazz.getSuperclass();
        }
        if (clazz != null && clazz.getGenericSuperclass() instanceof ParameterizedType) {
            Type type = ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[0];
            if (type instanceof ParameterizedType) {
                return ((ParameterizedType) type).getRawType();
            }
            return type;
        }
        return Object.class;
    }

    public abstract void onSuccess(T data, String msg);

    public abstract void onFailure(int code, String msg);

    /**
     * Runs after onSuccess or onFailure.
     */
    public void onFinish() {
    }
}
