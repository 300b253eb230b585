/*
 * Tests whether a union holds a list of Schema nodes and returns that list; asSchemaList casts, so
 * check isSchemaList first.
 */
package io.solvador.datamodels.models.union;

import io.solvador.datamodels.models.Schema;
import java.util.List;

/**
 * The SchemaList member of a union.
 */
public interface SchemaListUnion extends Union {

    public default boolean isSchemaList() {
        return this instanceof SchemaListUnionValue;
    }

    public default List<Schema> asSchemaList() {
        return ((SchemaListUnionValue) this).getValue();
    }
}
