package io.solvador.datamodels.models.union;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * A union member that holds a Any value.
 */
public interface AnyUnionValue extends UnionValue<JsonNode>, AnySchemaUnion {

}
