/*
 * Writes string filter conditions into the params map it shares with a list-params builder. A
 * second call of the same operator overwrites the first, since each operator uses one fixed key.
 */
package com.quametix.v4.filters;

import java.util.Map;

/**
 * String filter operators for list params. Each operator writes its own "field[op]" key into the
 * builder's params and returns the builder.
 */
public class StringFilter<B> {

    protected final String fieldName;
    protected final B builder;
    protected final Map<String, Object> params;

    public StringFilter(String fieldName, B builder, Map<String, Object> params) {
        this.fieldName = fieldName;
        this.builder = builder;
        this.params = params;
    }

    public B is(String value) {
        params.put(fieldName + "[is]", value);
        return builder;
    }

    public B isNot(String value) {
        params.put(fieldName + "[is_not]", value);
        return builder;
    }

    public B startsWith(String value) {
        params.put(fieldName + "[starts_with]", value);
        return builder;
    }

    public B in(String... values) {
        // Values are joined as given, unquoted: in("a", "b") stores "[a,b]" under field[in].
        params.put(fieldName + "[in]", "[" + String.join(",", values) + "]");
        return builder;
    }

    public B notIn(String... values) {
        params.put(fieldName + "[not_in]", "[" + String.join(",", values) + "]");
        return builder;
    }
}
