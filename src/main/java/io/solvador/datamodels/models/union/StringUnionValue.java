package io.solvador.datamodels.models.union;

/**
 * A union member that holds a String value.
 */
public interface StringUnionValue extends UnionValue<String>, StringStringListUnion {

}
