/*
 * Tests whether a union is itself an AsyncApiMultiFormatSchema node and casts it to that type;
 * asMultiFormatSchema throws ClassCastException when isMultiFormatSchema is false.
 */
package io.solvador.datamodels.models.union;

import io.solvador.datamodels.models.asyncapi.AsyncApiMultiFormatSchema;

/**
 * The MultiFormatSchema member of a union.
 */
public interface MultiFormatSchemaUnion extends Union {

    public default boolean isMultiFormatSchema() {
        return this instanceof AsyncApiMultiFormatSchema;
    }

    public default AsyncApiMultiFormatSchema asMultiFormatSchema() {
        return (AsyncApiMultiFormatSchema) this;
    }
}
