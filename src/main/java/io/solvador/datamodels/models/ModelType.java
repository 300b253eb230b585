package io.solvador.datamodels.models;

/**
 * The model types: one for each supported version of each specification.
 */
public enum ModelType {
    ASYNCAPI20, ASYNCAPI21, ASYNCAPI22, ASYNCAPI23, ASYNCAPI24, ASYNCAPI25, ASYNCAPI26,
    ASYNCAPI30, ASYNCAPI31,
    OPENAPI20, OPENAPI30, OPENAPI31, OPENAPI32,
    JSDRAFT4, JSDRAFT6, JSDRAFT7, JS201909, JS202012,
    OPENRPC13, OPENRPC14
}
