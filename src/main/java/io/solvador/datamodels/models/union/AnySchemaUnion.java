package io.solvador.datamodels.models.union;

/**
 * A value that is any JSON Any or a Schema.
 */
public interface AnySchemaUnion extends AnyUnion, SchemaUnion {

}
