package io.solvador.datamodels.models.union;

import io.solvador.datamodels.models.jsonschema.JsonSchemaJSchema;
import java.util.List;

/**
 * A union member that holds a JSchemaList value.
 */
public interface JSchemaListUnionValue extends UnionValue<List<JsonSchemaJSchema>>, BooleanJSchemaJSchemaListUnion, JSchemaJSchemaListUnion {

}
