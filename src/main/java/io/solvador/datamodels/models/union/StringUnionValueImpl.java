package io.solvador.datamodels.models.union;

/**
 * Holds a String value in a union.
 */
public class StringUnionValueImpl extends UnionValueImpl<String> implements StringUnionValue {

    public StringUnionValueImpl(String value) {
        super(value);
    }
}
