package io.solvador.datamodels.models.union;

/**
 * A union member that holds a Boolean value.
 */
public interface BooleanUnionValue extends UnionValue<Boolean>, BooleanJSchemaUnion, BooleanJSchemaJSchemaListUnion, BooleanSchemaUnion {

}
