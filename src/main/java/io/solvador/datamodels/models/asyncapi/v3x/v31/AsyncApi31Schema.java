/*
 * Declares the AsyncApi 3.1 schema type as the 3.x schema contract plus 3.1 extension and $ref
 * support, and adds no members of its own.
 */
package io.solvador.datamodels.models.asyncapi.v3x.v31;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.asyncapi.v3x.AsyncApi3xSchema;

import java.util.Map;

public interface AsyncApi31Schema extends AsyncApi3xSchema, AsyncApi31Extensible, AsyncApi31Referenceable {

    /**
     * Each method below restates an inherited signature unchanged, so an implementing class must
     * supply every one of them.
     */
    @Override
    public String get$ref();

    @Override
    public void set$ref(String $ref);

    @Override
    public Map<String, JsonNode> getExtensions();

    @Override
    public void addExtension(String name, JsonNode extension);

    @Override
    public void clearExtensions();

    @Override
    public void removeExtension(String name);

    @Override
	public void insertExtension(String name, JsonNode extension, int index);

}
