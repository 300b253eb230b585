package io.solvador.datamodels.models.union;

import io.solvador.datamodels.models.Schema;
import java.util.List;

/**
 * A union member that holds a SchemaList value.
 */
public interface SchemaListUnionValue extends UnionValue<List<Schema>>, SchemaSchemaListUnion {

}
