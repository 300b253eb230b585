package io.solvador.datamodels.models.visitors;

import io.solvador.datamodels.models.MappedNode;
import io.solvador.datamodels.models.Node;
import io.solvador.datamodels.models.union.Union;
import io.solvador.datamodels.models.union.UnionValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base class of the traversers: walks a model depth-first, handing each node to the wrapped
 * visitor before its children. Subclasses say which children each node type has.
 */
public abstract class AbstractTraverser implements Visitor {

    protected final Visitor visitor;

    public AbstractTraverser(Visitor visitor) {
        this.visitor = visitor;
    }

    /**
     * Traverses a single child node, if there is one.
     */
    protected void traverseNode(String propertyName, Node node) {
        if (node != null) {
            node.accept(this);
        }
    }

    /**
     * Traverses a list of child nodes in list order; values that are not nodes are skipped.
     */
    protected void traverseList(String propertyName, List<?> items) {
        if (items != null) {
            items.forEach(item -> {
                if (item instanceof Node) {
                    traverseNode(propertyName, (Node) item);
                }
            });
        }
    }

    /**
     * Traverses the values of a map of child nodes in map order.
     */
    protected void traverseMap(String propertyName, Map<String, ?> items) {
        if (items != null) {
            traverseList(propertyName, new ArrayList<>(items.values()));
        }
    }

    /**
     * Traverses the items of a mapped node.
     */
    protected void traverseMappedNode(MappedNode<?> mappedNode) {
        if (mappedNode != null) {
            traverseList(null, mappedNode.getItems());
        }
    }

    /**
     * Traverses a union: a node, or a list of nodes, is traversed; a plain value is not.
     */
    protected void traverseUnion(String propertyName, Union union) {
        if (union instanceof Node) {
            traverseNode(propertyName, (Node) union);
        } else if (union instanceof UnionValue && ((UnionValue<?>) union).getValue() instanceof List) {
            traverseList(propertyName, (List<?>) ((UnionValue<?>) union).getValue());
        }
    }
}
