/*
 * Tests whether a union holds a list of JsonSchemaJSchema nodes and returns that list;
 * asJSchemaList casts and throws ClassCastException unless isJSchemaList is true.
 */
package io.solvador.datamodels.models.union;

import io.solvador.datamodels.models.jsonschema.JsonSchemaJSchema;
import java.util.List;

/**
 * The JSchemaList member of a union.
 */
public interface JSchemaListUnion extends Union {

    public default boolean isJSchemaList() {
        return this instanceof JSchemaListUnionValue;
    }

    public default List<JsonSchemaJSchema> asJSchemaList() {
        return ((JSchemaListUnionValue) this).getValue();
    }
}
