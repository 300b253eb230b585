/*
 * Declares the version 3.0 tag type, joining the 3.x tag contract with the version 3.0 extensible
 * and referenceable contracts, and re-declaring with @Override the $ref accessors and
 * extension-map operations an implementation must provide.
 */
package io.solvador.datamodels.models.asyncapi.v3x.v30;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.asyncapi.v3x.AsyncApi3xTag;

import java.util.Map;

public interface AsyncApi30Tag extends AsyncApi3xTag, AsyncApi30Extensible, AsyncApi30Referenceable {
    @Override
    String get$ref();

    @Override
    void set$ref(String $ref);

    @Override
    Map<String, JsonNode> getExtensions();

    @Override
    void addExtension(String name, JsonNode value);

    @Override
    void clearExtensions();

    @Override
    void removeExtension(String name);

    @Override
    void insertExtension(String name, JsonNode value, final int index);
}
