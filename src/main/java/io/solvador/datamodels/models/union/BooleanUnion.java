/*
 * Tests whether a union holds a Boolean value and unwraps it; asBoolean casts, so check isBoolean
 * first.
 */
package io.solvador.datamodels.models.union;

/**
 * The Boolean member of a union.
 */
public interface BooleanUnion extends Union {

    public default boolean isBoolean() {
        return this instanceof BooleanUnionValue;
    }

    public default Boolean asBoolean() {
        return ((BooleanUnionValue) this).getValue();
    }
}
