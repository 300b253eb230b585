package io.solvador.datamodels.models.union;

/**
 * A value that is a boolean or a JSchema.
 */
public interface BooleanJSchemaUnion extends BooleanUnion, JSchemaUnion {

}
