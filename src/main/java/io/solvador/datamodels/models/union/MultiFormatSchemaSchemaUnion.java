package io.solvador.datamodels.models.union;

/**
 * A value that is a MultiFormatSchema or a Schema.
 */
public interface MultiFormatSchemaSchemaUnion extends MultiFormatSchemaUnion, SchemaUnion {

}
