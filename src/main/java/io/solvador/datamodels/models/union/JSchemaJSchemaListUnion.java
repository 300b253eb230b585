package io.solvador.datamodels.models.union;

/**
 * A value that is a JSchema or a JSchemaList.
 */
public interface JSchemaJSchemaListUnion extends JSchemaUnion, JSchemaListUnion {

}
