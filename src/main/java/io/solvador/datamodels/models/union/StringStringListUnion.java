package io.solvador.datamodels.models.union;

/**
 * A value that is a string or a string list.
 */
public interface StringStringListUnion extends StringUnion, StringListUnion {

}
