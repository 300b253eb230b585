/*
 * Tests whether a union holds a plain JSON value and unwraps it; asAny casts, so check isAny
 * first.
 */
package io.solvador.datamodels.models.union;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The Any member of a union.
 */
public interface AnyUnion extends Union {

    public default boolean isAny() {
        return this instanceof AnyUnionValue;
    }

    public default JsonNode asAny() {
        return ((AnyUnionValue) this).getValue();
    }
}
