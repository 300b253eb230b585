package io.solvador.datamodels.models.union;

/**
 * A value that is a boolean or a Schema.
 */
public interface BooleanSchemaUnion extends BooleanUnion, SchemaUnion {

}
