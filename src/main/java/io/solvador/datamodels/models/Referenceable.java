package io.solvador.datamodels.models;

/**
 * A node that may be a reference ("$ref") to another one.
 */
public interface Referenceable {

    public String get$ref();
    public void set$ref(String $ref);
}
