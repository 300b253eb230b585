package io.solvador.datamodels.models.union;

/**
 * The String member of a union.
 */
public interface StringUnion extends Union {

    public default boolean isString() {
        return this instanceof StringUnionValue;
    }

    public default String asString() {
        return ((StringUnionValue) this).getValue();
    }
}
