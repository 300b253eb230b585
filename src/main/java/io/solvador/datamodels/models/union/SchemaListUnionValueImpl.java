package io.solvador.datamodels.models.union;

import io.solvador.datamodels.models.Schema;
import java.util.List;

/**
 * Holds a SchemaList value in a union.
 */
public class SchemaListUnionValueImpl extends UnionValueImpl<List<Schema>> implements SchemaListUnionValue {

    public SchemaListUnionValueImpl(List<Schema> value) {
        super(value);
    }
}
