/*
 * Writes enum filter conditions, keyed as field[op], into the params map it shares with a
 * list-params builder, and returns the builder so calls can chain. Repeating an operator
 * overwrites its key.
 */
package com.quametix.v4.filters;

import java.util.Map;
import java.util.function.Function;

/**
 * Enum filter operators for list params. The wire text of each constant comes from the value
 * function given by the subclass.
 */
public class EnumFilter<E extends Enum<E>, B> {

    protected final String fieldName;
    protected final B builder;
    protected final Map<String, Object> params;
    private final Function<E, String> toValue;

    public EnumFilter(String fieldName, B builder, Map<String, Object> params, Function<E, String> toValue) {
        this.fieldName = fieldName;
        this.builder = builder;
        this.params = params;
        this.toValue = toValue;
    }

    public B is(E value) {
        params.put(fieldName + "[is]", toValue.apply(value));
        return builder;
    }

    public B isNot(E value) {
        params.put(fieldName + "[is_not]", toValue.apply(value));
        return builder;
    }

    @SafeVarargs
    public final B in(E... values) {
        params.put(fieldName + "[in]", join(values));
        return builder;
    }

    @SafeVarargs
    public final B notIn(E... values) {
        params.put(fieldName + "[not_in]", join(values));
        return builder;
    }

    /**
     * For field status and constants whose values are a and b, in(...) stores "status[in]" =
     * "[a,b]", with no spaces. With no values it stores "[]".
     */
    private String join(E[] values) {
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) {
            text.append(i == 0 ? "" : ",").append(toValue.apply(values[i]));
        }
        return text.append("]").toString();
    }
}
