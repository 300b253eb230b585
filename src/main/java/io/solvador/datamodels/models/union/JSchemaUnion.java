/*
 * A JSchema member is the node itself, not a holder: isJSchema checks the union's own class and
 * asJSchema casts it directly.
 */
package io.solvador.datamodels.models.union;

import io.solvador.datamodels.models.jsonschema.JsonSchemaJSchema;

/**
 * The JSchema member of a union.
 */
public interface JSchemaUnion extends Union {

    public default boolean isJSchema() {
        return this instanceof JsonSchemaJSchema;
    }

    public default JsonSchemaJSchema asJSchema() {
        return (JsonSchemaJSchema) this;
    }
}
