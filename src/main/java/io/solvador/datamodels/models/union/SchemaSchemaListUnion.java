package io.solvador.datamodels.models.union;

/**
 * A value that is a Schema or a SchemaList.
 */
public interface SchemaSchemaListUnion extends SchemaUnion, SchemaListUnion {

}
