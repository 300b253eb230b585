/*
 * Checks how Node.accept dispatches to visitor callbacks. The first test uses an anonymous
 * subclass of the 3.2 visitor adapter that overrides only the operation and tag callbacks.
 * Accepting a mix of nodes must record only those callbacks, in the order the nodes were visited.
 * The second test hands nodes from 2.0, 3.0, 3.1 and 3.2 models to one dynamic-proxy
 * CombinedOpenApiVisitor. It records which generic visit method each node calls.
 */
package io.solvador.datamodels.models.openapi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.solvador.datamodels.models.Node;
import io.solvador.datamodels.models.Operation;
import io.solvador.datamodels.models.Tag;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20DocumentImpl;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20ItemsImpl;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30MediaTypeImpl;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30OperationImpl;
import io.solvador.datamodels.models.openapi.v3x.v31.OpenApi31SchemaImpl;
import io.solvador.datamodels.models.openapi.v3x.v32.OpenApi32Document;
import io.solvador.datamodels.models.openapi.v3x.v32.OpenApi32DocumentImpl;
import io.solvador.datamodels.models.openapi.v3x.v32.OpenApi32Operation;
import io.solvador.datamodels.models.openapi.v3x.v32.OpenApi32PathItem;
import io.solvador.datamodels.models.openapi.v3x.v32.OpenApi32Paths;
import io.solvador.datamodels.models.openapi.v3x.v32.OpenApi32ServerImpl;
import io.solvador.datamodels.models.openapi.v3x.v32.OpenApi32Tag;
import io.solvador.datamodels.models.openapi.v3x.v32.visitors.OpenApi32VisitorAdapter;
import io.solvador.datamodels.models.openapi.visitors.CombinedOpenApiVisitor;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class OpenApiVisitorTest {

    @Test
    void aSubclassOfThe32AdapterSeesOnlyWhatItOverrides() {
        OpenApi32Document doc = new OpenApi32DocumentImpl();
        OpenApi32Tag tag = doc.createTag();
        tag.setName("pets");
        tag.setKind("nav");
        doc.addTag(tag);
        OpenApi32Paths paths = doc.createPaths();
        doc.setPaths(paths);
        OpenApi32PathItem item = paths.createPathItem();
        paths.addItem("/pets", item);
        OpenApi32Operation get = item.createOperation();
        get.setOperationId("listPets");
        item.setGet(get);
        // A 3.2 query operation and an operation added under a custom method name. Both are
        // accepted as operations and reach visitOperation like the get operation.
        OpenApi32Operation query = item.createOperation();
        query.setOperationId("searchPets");
        item.setQuery(query);
        OpenApi32Operation copy = item.createOperation();
        copy.setOperationId("copyPet");
        item.addAdditionalOperation("COPY", copy);
        List<String> seen = new ArrayList<>();
        OpenApi32VisitorAdapter visitor = new OpenApi32VisitorAdapter() {
            @Override
            public void visitOperation(Operation operation) {
                seen.add(((OpenApi32Operation) operation).getOperationId());
            }

            @Override
            public void visitTag(Tag tag) {
                // The kind prefix shows that the 3.2 tag, with its kind field, is what arrived at
                // visitTag.
                seen.add(((OpenApi32Tag) tag).getKind() + ":" + tag.getName());
            }
        };

        // The document, paths, path item, components and info reach non-overridden adapter methods
        // and record nothing. The document also holds the tag, and the path item holds the
        // operations, yet each appears once in the result. So accept visits only the node itself
        // and does not descend into its children.
        for (Node node : List.of(doc, tag, paths, item, get, query, copy, doc.createComponents(), doc.createInfo())) {
            node.accept(visitor);
        }

        assertEquals(List.of("nav:pets", "listPets", "searchPets", "copyPet"), seen);
    }

    @Test
    void oneCombinedVisitorTakesNodesOfEveryVersion() {
        List<String> seen = new ArrayList<>();
        // A dynamic proxy implements every method of the interface with one handler. The handler
        // records the method name and the simple class name of the single argument, and returns
        // null, which suits void methods.
        CombinedOpenApiVisitor visitor = (CombinedOpenApiVisitor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { CombinedOpenApiVisitor.class }, (proxy, method, args) -> {
                    seen.add(method.getName() + " " + args[0].getClass().getSimpleName());
                    return null;
                });

        for (Node node : List.of(new OpenApi20DocumentImpl(), new OpenApi20ItemsImpl(), new OpenApi30OperationImpl(),
                new OpenApi30MediaTypeImpl(), new OpenApi31SchemaImpl(), new OpenApi32ServerImpl())) {
            node.accept(visitor);
        }

        // The names recorded (visitDocument, visitItems, visitOperation, visitMediaType,
        // visitSchema, visitServer) show that nodes of different versions call shared method names
        // on one combined visitor.
        assertEquals(List.of("visitDocument OpenApi20DocumentImpl", "visitItems OpenApi20ItemsImpl",
                "visitOperation OpenApi30OperationImpl", "visitMediaType OpenApi30MediaTypeImpl",
                "visitSchema OpenApi31SchemaImpl", "visitServer OpenApi32ServerImpl"), seen);
    }
}
