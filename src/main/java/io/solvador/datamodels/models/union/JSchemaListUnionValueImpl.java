/*
 * Wraps a list of JsonSchemaJSchema nodes as a union value, so it answers isJSchemaList and
 * asJSchemaList through its inherited interfaces.
 */
package io.solvador.datamodels.models.union;

import io.solvador.datamodels.models.jsonschema.JsonSchemaJSchema;
import java.util.List;

/**
 * Holds a JSchemaList value in a union.
 */
public class JSchemaListUnionValueImpl extends UnionValueImpl<List<JsonSchemaJSchema>> implements JSchemaListUnionValue {

    public JSchemaListUnionValueImpl(List<JsonSchemaJSchema> value) {
        super(value);
    }
}
