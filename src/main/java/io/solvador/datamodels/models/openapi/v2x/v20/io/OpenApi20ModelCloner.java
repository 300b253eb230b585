package io.solvador.datamodels.models.openapi.v2x.v20.io;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.Parameter;
import io.solvador.datamodels.models.Schema;
import io.solvador.datamodels.models.SecurityRequirement;
import io.solvador.datamodels.models.Tag;
import io.solvador.datamodels.models.openapi.OpenApiHeader;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Contact;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Definitions;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Document;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Example;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20ExternalDocumentation;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Header;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Info;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Items;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20License;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Operation;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Parameter;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20ParameterDefinitions;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20PathItem;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Paths;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Response;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20ResponseDefinitions;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Responses;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Schema;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Scopes;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20SecurityDefinitions;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20SecurityRequirement;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20SecurityScheme;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Tag;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20XML;
import io.solvador.datamodels.models.union.BooleanSchemaUnion;
import io.solvador.datamodels.models.union.BooleanUnionValueImpl;
import io.solvador.datamodels.models.union.SchemaListUnionValueImpl;
import io.solvador.datamodels.models.union.SchemaSchemaListUnion;
import io.solvador.datamodels.models.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Clones an OpenAPI v2.0 data model.
 *
 */
public class OpenApi20ModelCloner {

    /**
     * Constructor.
     */
    public OpenApi20ModelCloner() {
    }

    /**
     * Clones a Document object.
     *
     * @param source the OpenAPI Document to clone
     * @param target the target OpenAPI Document to clone to
     */
    public void cloneDocument(OpenApi20Document source, OpenApi20Document target) {
        // Copies the whole document into target from the top down, as OpenApi30ModelCloner does:
        // each nested object is made by the target's create* factory, attached, then filled in.
        target.setSwagger(source.getSwagger());
        if (source.getInfo() != null) {
            target.setInfo(target.createInfo());
            cloneInfo((OpenApi20Info) source.getInfo(), (OpenApi20Info) target.getInfo());
        }
        target.setHost(source.getHost());
        target.setBasePath(source.getBasePath());
        {
            List<String> srcList = source.getSchemes();
            if (srcList != null) {
                target.setSchemes(new ArrayList<>(srcList));
            }
        }
        {
            List<String> srcList = source.getConsumes();
            if (srcList != null) {
                target.setConsumes(new ArrayList<>(srcList));
            }
        }
        {
            List<String> srcList = source.getProduces();
            if (srcList != null) {
                target.setProduces(new ArrayList<>(srcList));
            }
        }
        if (source.getPaths() != null) {
            target.setPaths(target.createPaths());
            clonePaths((OpenApi20Paths) source.getPaths(), (OpenApi20Paths) target.getPaths());
        }
        if (source.getDefinitions() != null) {
            target.setDefinitions(target.createDefinitions());
            cloneDefinitions((OpenApi20Definitions) source.getDefinitions(), (OpenApi20Definitions) target.getDefinitions());
        }
        // The document-level parameters, responses and security definitions are map-like nodes of
        // their own.
        if (source.getParameters() != null) {
            target.setParameters(target.createParameterDefinitions());
            cloneParameterDefinitions((OpenApi20ParameterDefinitions) source.getParameters(), (OpenApi20ParameterDefinitions) target.getParameters());
        }
        if (source.getResponses() != null) {
            target.setResponses(target.createResponseDefinitions());
            cloneResponseDefinitions((OpenApi20ResponseDefinitions) source.getResponses(), (OpenApi20ResponseDefinitions) target.getResponses());
        }
        if (source.getSecurityDefinitions() != null) {
            target.setSecurityDefinitions(target.createSecurityDefinitions());
            cloneSecurityDefinitions((OpenApi20SecurityDefinitions) source.getSecurityDefinitions(), (OpenApi20SecurityDefinitions) target.getSecurityDefinitions());
        }
        {
            List<? extends SecurityRequirement> srcList = source.getSecurity();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi20SecurityRequirement tgtItem = target.createSecurityRequirement();
                    cloneSecurityRequirement((OpenApi20SecurityRequirement) srcItem, tgtItem);
                    target.addSecurity(tgtItem);
                } );
            }
        }
        {
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi20Tag tgtItem = (OpenApi20Tag) target.createTag();
                    cloneTag((OpenApi20Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                } );
            }
        }
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((OpenApi20ExternalDocumentation) source.getExternalDocs(), (OpenApi20ExternalDocumentation) target.getExternalDocs());
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Info object.
     *
     * @param source the OpenAPI Info to clone
     * @param target the target OpenAPI Info to clone to
     */
    public void cloneInfo(OpenApi20Info source, OpenApi20Info target) {
        target.setTitle(source.getTitle());
        target.setDescription(source.getDescription());
        target.setTermsOfService(source.getTermsOfService());
        if (source.getContact() != null) {
            target.setContact(target.createContact());
            cloneContact((OpenApi20Contact) source.getContact(), (OpenApi20Contact) target.getContact());
        }
        if (source.getLicense() != null) {
            target.setLicense(target.createLicense());
            cloneLicense((OpenApi20License) source.getLicense(), (OpenApi20License) target.getLicense());
        }
        target.setVersion(source.getVersion());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a Contact object.
     *
     * @param source the OpenAPI Contact to clone
     * @param target the target OpenAPI Contact to clone to
     */
    public void cloneContact(OpenApi20Contact source, OpenApi20Contact target) {
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        target.setEmail(source.getEmail());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a License object.
     *
     * @param source the OpenAPI License to clone
     * @param target the target OpenAPI License to clone to
     */
    public void cloneLicense(OpenApi20License source, OpenApi20License target) {
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a Paths object.
     *
     * @param source the OpenAPI Paths to clone
     * @param target the target OpenAPI Paths to clone to
     */
    public void clonePaths(OpenApi20Paths source, OpenApi20Paths target) {
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> srcList = source.getItemNames();
            if (srcList != null) {
                srcList.forEach( name -> {
                    OpenApi20PathItem srcItem = (OpenApi20PathItem) source.getItem(name);
                    if (srcItem != null) {
                        OpenApi20PathItem tgtItem = (OpenApi20PathItem) target.createPathItem();
                        clonePathItem(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a PathItem object.
     *
     * @param source the OpenAPI PathItem to clone
     * @param target the target OpenAPI PathItem to clone to
     */
    public void clonePathItem(OpenApi20PathItem source, OpenApi20PathItem target) {
        // The $ref is copied as a string. 2.0 path items have no trace method, servers, summary or
        // description.
        target.set$ref(source.get$ref());
        if (source.getGet() != null) {
            target.setGet(target.createOperation());
            cloneOperation((OpenApi20Operation) source.getGet(), (OpenApi20Operation) target.getGet());
        }
        if (source.getPut() != null) {
            target.setPut(target.createOperation());
            cloneOperation((OpenApi20Operation) source.getPut(), (OpenApi20Operation) target.getPut());
        }
        if (source.getPost() != null) {
            target.setPost(target.createOperation());
            cloneOperation((OpenApi20Operation) source.getPost(), (OpenApi20Operation) target.getPost());
        }
        if (source.getDelete() != null) {
            target.setDelete(target.createOperation());
            cloneOperation((OpenApi20Operation) source.getDelete(), (OpenApi20Operation) target.getDelete());
        }
        if (source.getOptions() != null) {
            target.setOptions(target.createOperation());
            cloneOperation((OpenApi20Operation) source.getOptions(), (OpenApi20Operation) target.getOptions());
        }
        if (source.getHead() != null) {
            target.setHead(target.createOperation());
            cloneOperation((OpenApi20Operation) source.getHead(), (OpenApi20Operation) target.getHead());
        }
        if (source.getPatch() != null) {
            target.setPatch(target.createOperation());
            cloneOperation((OpenApi20Operation) source.getPatch(), (OpenApi20Operation) target.getPatch());
        }
        {
            List<? extends Parameter> srcList = source.getParameters();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi20Parameter tgtItem = target.createParameter();
                    cloneParameter((OpenApi20Parameter) srcItem, tgtItem);
                    target.addParameter(tgtItem);
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Operation object.
     *
     * @param source the OpenAPI Operation to clone
     * @param target the target OpenAPI Operation to clone to
     */
    public void cloneOperation(OpenApi20Operation source, OpenApi20Operation target) {
        {
            List<String> srcList = source.getTags();
            if (srcList != null) {
                target.setTags(new ArrayList<>(srcList));
            }
        }
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((OpenApi20ExternalDocumentation) source.getExternalDocs(), (OpenApi20ExternalDocumentation) target.getExternalDocs());
        }
        target.setOperationId(source.getOperationId());
        {
            List<String> srcList = source.getConsumes();
            if (srcList != null) {
                target.setConsumes(new ArrayList<>(srcList));
            }
        }
        {
            List<String> srcList = source.getProduces();
            if (srcList != null) {
                target.setProduces(new ArrayList<>(srcList));
            }
        }
        {
            List<? extends Parameter> srcList = source.getParameters();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi20Parameter tgtItem = target.createParameter();
                    cloneParameter((OpenApi20Parameter) srcItem, tgtItem);
                    target.addParameter(tgtItem);
                } );
            }
        }
        if (source.getResponses() != null) {
            target.setResponses(target.createResponses());
            cloneResponses((OpenApi20Responses) source.getResponses(), (OpenApi20Responses) target.getResponses());
        }
        {
            List<String> srcList = source.getSchemes();
            if (srcList != null) {
                target.setSchemes(new ArrayList<>(srcList));
            }
        }
        target.setDeprecated(source.isDeprecated());
        {
            List<? extends SecurityRequirement> srcList = source.getSecurity();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi20SecurityRequirement tgtItem = target.createSecurityRequirement();
                    cloneSecurityRequirement((OpenApi20SecurityRequirement) srcItem, tgtItem);
                    target.addSecurity(tgtItem);
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an ExternalDocumentation object.
     *
     * @param source the OpenAPI ExternalDocumentation to clone
     * @param target the target OpenAPI ExternalDocumentation to clone to
     */
    public void cloneExternalDocumentation(OpenApi20ExternalDocumentation source, OpenApi20ExternalDocumentation target) {
        target.setDescription(source.getDescription());
        target.setUrl(source.getUrl());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a Parameter object.
     *
     * @param source the OpenAPI Parameter to clone
     * @param target the target OpenAPI Parameter to clone to
     */
    public void cloneParameter(OpenApi20Parameter source, OpenApi20Parameter target) {
        // A body parameter carries a schema; the others carry the simple type keywords and items.
        target.set$ref(source.get$ref());
        target.setName(source.getName());
        target.setIn(source.getIn());
        target.setDescription(source.getDescription());
        target.setRequired(source.isRequired());
        if (source.getSchema() != null) {
            target.setSchema(target.createSchema());
            cloneSchema((OpenApi20Schema) source.getSchema(), (OpenApi20Schema) target.getSchema());
        }
        target.setType(source.getType());
        target.setFormat(source.getFormat());
        target.setAllowEmptyValue(source.isAllowEmptyValue());
        if (source.getItems() != null) {
            target.setItems(target.createItems());
            cloneItems((OpenApi20Items) source.getItems(), (OpenApi20Items) target.getItems());
        }
        target.setCollectionFormat(source.getCollectionFormat());
        target.setDefault(source.getDefault());
        target.setMaximum(source.getMaximum());
        target.setExclusiveMaximum(source.isExclusiveMaximum());
        target.setMinimum(source.getMinimum());
        target.setExclusiveMinimum(source.isExclusiveMinimum());
        target.setMaxLength(source.getMaxLength());
        target.setMinLength(source.getMinLength());
        target.setPattern(source.getPattern());
        target.setMaxItems(source.getMaxItems());
        target.setMinItems(source.getMinItems());
        target.setUniqueItems(source.isUniqueItems());
        {
            List<JsonNode> srcList = source.getEnum();
            if (srcList != null) {
                target.setEnum(new ArrayList<>(srcList));
            }
        }
        target.setMultipleOf(source.getMultipleOf());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Items object.
     *
     * @param source the OpenAPI Items to clone
     * @param target the target OpenAPI Items to clone to
     */
    public void cloneItems(OpenApi20Items source, OpenApi20Items target) {
        target.setType(source.getType());
        target.setFormat(source.getFormat());
        if (source.getItems() != null) {
            target.setItems(target.createItems());
            cloneItems((OpenApi20Items) source.getItems(), (OpenApi20Items) target.getItems());
        }
        target.setCollectionFormat(source.getCollectionFormat());
        target.setDefault(source.getDefault());
        target.setMaximum(source.getMaximum());
        target.setExclusiveMaximum(source.isExclusiveMaximum());
        target.setMinimum(source.getMinimum());
        target.setExclusiveMinimum(source.isExclusiveMinimum());
        target.setMaxLength(source.getMaxLength());
        target.setMinLength(source.getMinLength());
        target.setPattern(source.getPattern());
        target.setMaxItems(source.getMaxItems());
        target.setMinItems(source.getMinItems());
        target.setUniqueItems(source.isUniqueItems());
        {
            List<JsonNode> srcList = source.getEnum();
            if (srcList != null) {
                target.setEnum(new ArrayList<>(srcList));
            }
        }
        target.setMultipleOf(source.getMultipleOf());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a Responses object.
     *
     * @param source the OpenAPI Responses to clone
     * @param target the target OpenAPI Responses to clone to
     */
    public void cloneResponses(OpenApi20Responses source, OpenApi20Responses target) {
        if (source.getDefault() != null) {
            target.setDefault(target.createResponse());
            cloneResponse((OpenApi20Response) source.getDefault(), (OpenApi20Response) target.getDefault());
        }
        {
            List<String> srcList = source.getItemNames();
            if (srcList != null) {
                srcList.forEach( name -> {
                    OpenApi20Response srcItem = (OpenApi20Response) source.getItem(name);
                    if (srcItem != null) {
                        OpenApi20Response tgtItem = (OpenApi20Response) target.createResponse();
                        cloneResponse(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a Response object.
     *
     * @param source the OpenAPI Response to clone
     * @param target the target OpenAPI Response to clone to
     */
    public void cloneResponse(OpenApi20Response source, OpenApi20Response target) {
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        if (source.getSchema() != null) {
            target.setSchema(target.createSchema());
            cloneSchema((OpenApi20Schema) source.getSchema(), (OpenApi20Schema) target.getSchema());
        }
        {
            Map<String, ? extends OpenApiHeader> srcMap = source.getHeaders();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi20Header tgtItem = (OpenApi20Header) target.createHeader();
                    cloneHeader((OpenApi20Header) srcMap.get(name), tgtItem);
                    target.addHeader(name, tgtItem);
                } );
            }
        }
        if (source.getExamples() != null) {
            target.setExamples(target.createExample());
            cloneExample((OpenApi20Example) source.getExamples(), (OpenApi20Example) target.getExamples());
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Example object.
     *
     * @param source the OpenAPI Example to clone
     * @param target the target OpenAPI Example to clone to
     */
    public void cloneExample(OpenApi20Example source, OpenApi20Example target) {
        // Each item maps a MIME type to an example value, which is passed as the source returns it.
        {
            List<String> srcList = source.getItemNames();
            if (srcList != null) {
                srcList.forEach( name -> {
                    target.addItem(name, source.getItem(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a Header object.
     *
     * @param source the OpenAPI Header to clone
     * @param target the target OpenAPI Header to clone to
     */
    public void cloneHeader(OpenApi20Header source, OpenApi20Header target) {
        target.setDescription(source.getDescription());
        target.setType(source.getType());
        target.setFormat(source.getFormat());
        if (source.getItems() != null) {
            target.setItems(target.createItems());
            cloneItems((OpenApi20Items) source.getItems(), (OpenApi20Items) target.getItems());
        }
        target.setCollectionFormat(source.getCollectionFormat());
        target.setDefault(source.getDefault());
        target.setMaximum(source.getMaximum());
        target.setExclusiveMaximum(source.isExclusiveMaximum());
        target.setMinimum(source.getMinimum());
        target.setExclusiveMinimum(source.isExclusiveMinimum());
        target.setMaxLength(source.getMaxLength());
        target.setMinLength(source.getMinLength());
        target.setPattern(source.getPattern());
        target.setMaxItems(source.getMaxItems());
        target.setMinItems(source.getMinItems());
        target.setUniqueItems(source.isUniqueItems());
        {
            List<JsonNode> srcList = source.getEnum();
            if (srcList != null) {
                target.setEnum(new ArrayList<>(srcList));
            }
        }
        target.setMultipleOf(source.getMultipleOf());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a Tag object.
     *
     * @param source the OpenAPI Tag to clone
     * @param target the target OpenAPI Tag to clone to
     */
    public void cloneTag(OpenApi20Tag source, OpenApi20Tag target) {
        target.setName(source.getName());
        target.setDescription(source.getDescription());
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((OpenApi20ExternalDocumentation) source.getExternalDocs(), (OpenApi20ExternalDocumentation) target.getExternalDocs());
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a Schema object.
     *
     * @param source the OpenAPI Schema to clone
     * @param target the target OpenAPI Schema to clone to
     */
    public void cloneSchema(OpenApi20Schema source, OpenApi20Schema target) {
        target.set$ref(source.get$ref());
        target.setFormat(source.getFormat());
        target.setTitle(source.getTitle());
        target.setDescription(source.getDescription());
        target.setDefault(source.getDefault());
        target.setMultipleOf(source.getMultipleOf());
        target.setMaximum(source.getMaximum());
        target.setExclusiveMaximum(source.isExclusiveMaximum());
        target.setMinimum(source.getMinimum());
        target.setExclusiveMinimum(source.isExclusiveMinimum());
        target.setMaxLength(source.getMaxLength());
        target.setMinLength(source.getMinLength());
        target.setPattern(source.getPattern());
        target.setMaxItems(source.getMaxItems());
        target.setMinItems(source.getMinItems());
        target.setUniqueItems(source.isUniqueItems());
        target.setMaxProperties(source.getMaxProperties());
        target.setMinProperties(source.getMinProperties());
        {
            List<String> srcList = source.getRequired();
            if (srcList != null) {
                target.setRequired(new ArrayList<>(srcList));
            }
        }
        {
            List<JsonNode> srcList = source.getEnum();
            if (srcList != null) {
                target.setEnum(new ArrayList<>(srcList));
            }
        }
        target.setType(source.getType());
        {
            // Items is a schema or a list of schemas. The schema form gets a target-made schema cloned
            // recursively; the list form a new list of cloned schemas in a new SchemaListUnionValueImpl.
            SchemaSchemaListUnion srcUnion = source.getItems();
            if (srcUnion != null) {
                if (srcUnion.isSchema()) {
                    target.setItems(target.createSchema());
                    cloneSchema((OpenApi20Schema) srcUnion.asSchema(), (OpenApi20Schema) target.getItems());
                }
                if (srcUnion.isSchemaList()) {
                    List<Schema> tgtList = new ArrayList<>();
                    srcUnion.asSchemaList().forEach( srcItem -> {
                        OpenApi20Schema tgtItem = target.createSchema();
                        cloneSchema((OpenApi20Schema) srcItem, tgtItem);
                        tgtList.add(tgtItem);
                    } );
                    target.setItems(new SchemaListUnionValueImpl(tgtList));
                }
            }
        }
        {
            List<? extends Schema> srcList = source.getAllOf();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi20Schema tgtItem = (OpenApi20Schema) target.createSchema();
                    cloneSchema((OpenApi20Schema) srcItem, tgtItem);
                    target.addAllOf(tgtItem);
                } );
            }
        }
        {
            Map<String, ? extends Schema> srcMap = source.getProperties();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi20Schema tgtItem = (OpenApi20Schema) target.createSchema();
                    cloneSchema((OpenApi20Schema) srcMap.get(name), tgtItem);
                    target.addProperty(name, tgtItem);
                } );
            }
        }
        {
            // additionalProperties is either a boolean or a schema, handled as in OpenApi30ModelCloner.
            BooleanSchemaUnion srcUnion = source.getAdditionalProperties();
            if (srcUnion != null) {
                if (srcUnion.isBoolean()) {
                    target.setAdditionalProperties(new BooleanUnionValueImpl(srcUnion.asBoolean()));
                }
                if (srcUnion.isSchema()) {
                    target.setAdditionalProperties(target.createSchema());
                    cloneSchema((OpenApi20Schema) srcUnion.asSchema(), (OpenApi20Schema) target.getAdditionalProperties());
                }
            }
        }
        // In 2.0 the discriminator is the name of a property, not an object.
        target.setDiscriminator(source.getDiscriminator());
        target.setReadOnly(source.isReadOnly());
        if (source.getXml() != null) {
            target.setXml(target.createXML());
            cloneXML((OpenApi20XML) source.getXml(), (OpenApi20XML) target.getXml());
        }
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((OpenApi20ExternalDocumentation) source.getExternalDocs(), (OpenApi20ExternalDocumentation) target.getExternalDocs());
        }
        target.setExample(source.getExample());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a XML object.
     *
     * @param source the OpenAPI XML to clone
     * @param target the target OpenAPI XML to clone to
     */
    public void cloneXML(OpenApi20XML source, OpenApi20XML target) {
        target.setName(source.getName());
        target.setNamespace(source.getNamespace());
        target.setPrefix(source.getPrefix());
        target.setAttribute(source.isAttribute());
        target.setWrapped(source.isWrapped());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a Definitions object.
     *
     * @param source the OpenAPI Definitions to clone
     * @param target the target OpenAPI Definitions to clone to
     */
    public void cloneDefinitions(OpenApi20Definitions source, OpenApi20Definitions target) {
        {
            List<String> srcList = source.getItemNames();
            if (srcList != null) {
                srcList.forEach( name -> {
                    OpenApi20Schema srcItem = (OpenApi20Schema) source.getItem(name);
                    if (srcItem != null) {
                        OpenApi20Schema tgtItem = (OpenApi20Schema) target.createSchema();
                        cloneSchema(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a ParameterDefinitions object.
     *
     * @param source the OpenAPI ParameterDefinitions to clone
     * @param target the target OpenAPI ParameterDefinitions to clone to
     */
    public void cloneParameterDefinitions(OpenApi20ParameterDefinitions source, OpenApi20ParameterDefinitions target) {
        {
            List<String> srcList = source.getItemNames();
            if (srcList != null) {
                srcList.forEach( name -> {
                    OpenApi20Parameter srcItem = (OpenApi20Parameter) source.getItem(name);
                    if (srcItem != null) {
                        OpenApi20Parameter tgtItem = (OpenApi20Parameter) target.createParameter();
                        cloneParameter(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a ResponseDefinitions object.
     *
     * @param source the OpenAPI ResponseDefinitions to clone
     * @param target the target OpenAPI ResponseDefinitions to clone to
     */
    public void cloneResponseDefinitions(OpenApi20ResponseDefinitions source, OpenApi20ResponseDefinitions target) {
        {
            List<String> srcList = source.getItemNames();
            if (srcList != null) {
                srcList.forEach( name -> {
                    OpenApi20Response srcItem = (OpenApi20Response) source.getItem(name);
                    if (srcItem != null) {
                        OpenApi20Response tgtItem = (OpenApi20Response) target.createResponse();
                        cloneResponse(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a SecurityDefinitions object.
     *
     * @param source the OpenAPI SecurityDefinitions to clone
     * @param target the target OpenAPI SecurityDefinitions to clone to
     */
    public void cloneSecurityDefinitions(OpenApi20SecurityDefinitions source, OpenApi20SecurityDefinitions target) {
        {
            List<String> srcList = source.getItemNames();
            if (srcList != null) {
                srcList.forEach( name -> {
                    OpenApi20SecurityScheme srcItem = (OpenApi20SecurityScheme) source.getItem(name);
                    if (srcItem != null) {
                        OpenApi20SecurityScheme tgtItem = (OpenApi20SecurityScheme) target.createSecurityScheme();
                        cloneSecurityScheme(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a SecurityScheme object.
     *
     * @param source the OpenAPI SecurityScheme to clone
     * @param target the target OpenAPI SecurityScheme to clone to
     */
    public void cloneSecurityScheme(OpenApi20SecurityScheme source, OpenApi20SecurityScheme target) {
        target.setType(source.getType());
        target.setDescription(source.getDescription());
        target.setName(source.getName());
        target.setIn(source.getIn());
        target.setFlow(source.getFlow());
        target.setAuthorizationUrl(source.getAuthorizationUrl());
        target.setTokenUrl(source.getTokenUrl());
        if (source.getScopes() != null) {
            target.setScopes(target.createScopes());
            cloneScopes((OpenApi20Scopes) source.getScopes(), (OpenApi20Scopes) target.getScopes());
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a Scopes object.
     *
     * @param source the OpenAPI Scopes to clone
     * @param target the target OpenAPI Scopes to clone to
     */
    public void cloneScopes(OpenApi20Scopes source, OpenApi20Scopes target) {
        // Each item maps a scope name to its description.
        {
            List<String> srcList = source.getItemNames();
            if (srcList != null) {
                srcList.forEach( name -> {
                    target.addItem(name, source.getItem(name));
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones a SecurityRequirement object.
     *
     * @param source the OpenAPI SecurityRequirement to clone
     * @param target the target OpenAPI SecurityRequirement to clone to
     */
    public void cloneSecurityRequirement(OpenApi20SecurityRequirement source, OpenApi20SecurityRequirement target) {
        // Each item maps a security scheme name to a list of scope names. As in OpenApi30ModelCloner,
        // the list returned by getItem goes to addItem with no copy made here.
        {
            List<String> srcList = source.getItemNames();
            if (srcList != null) {
                srcList.forEach( name -> {
                    target.addItem(name, source.getItem(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

}
