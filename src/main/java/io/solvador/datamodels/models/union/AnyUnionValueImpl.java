package io.solvador.datamodels.models.union;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Holds a Any value in a union.
 */
public class AnyUnionValueImpl extends UnionValueImpl<JsonNode> implements AnyUnionValue {

    public AnyUnionValueImpl(JsonNode value) {
        super(value);
    }
}
