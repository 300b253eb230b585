package io.solvador.datamodels.models.union;

/**
 * Holds a Boolean value in a union.
 */
public class BooleanUnionValueImpl extends UnionValueImpl<Boolean> implements BooleanUnionValue {

    public BooleanUnionValueImpl(Boolean value) {
        super(value);
    }
}
