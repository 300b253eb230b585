package io.solvador.datamodels.models.union;

/**
 * A value that is a boolean or a JSchema or a JSchemaList.
 */
public interface BooleanJSchemaJSchemaListUnion extends BooleanUnion, JSchemaUnion, JSchemaListUnion {

}
