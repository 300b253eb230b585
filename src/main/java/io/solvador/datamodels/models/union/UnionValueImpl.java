/*
 * Keeps a union's value in a final field and compares holders by that value, so two holders of
 * equal values are equal and hash alike.
 */
package io.solvador.datamodels.models.union;

import java.util.Objects;

/**
 * Base class of the union values.
 */
public abstract class UnionValueImpl<T> implements UnionValue<T> {

    private final T value;

    protected UnionValueImpl(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // The exact class match matters: without it an empty StringListUnionValueImpl would equal
        // an empty SchemaListUnionValueImpl, since empty lists are equal.
        return other != null && other.getClass() == getClass() && Objects.equals(value, ((UnionValueImpl<?>) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
