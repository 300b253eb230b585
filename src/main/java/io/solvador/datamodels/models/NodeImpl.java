package io.solvador.datamodels.models;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class of every node implementation: holds the extra properties and the helpers the
 * generated classes use for their lists and maps.
 */
public abstract class NodeImpl implements Node {

    private Map<String, JsonNode> _extraProperties;

    @Override
    public List<String> getExtraPropertyNames() {
        return _extraProperties == null ? new ArrayList<>() : new ArrayList<>(_extraProperties.keySet());
    }

    @Override
    public JsonNode getExtraProperty(String name) {
        return _extraProperties == null ? null : _extraProperties.get(name);
    }

    @Override
    public void addExtraProperty(String name, JsonNode value) {
        if (_extraProperties == null) {
            _extraProperties = new LinkedHashMap<>();
        }
        _extraProperties.put(name, value);
    }

    /**
     * Adds an item to a list, creating the list when it is null.
     */
    protected static <T> List<T> addToList(List<T> list, T item) {
        List<T> result = list == null ? new ArrayList<>() : list;
        result.add(item);
        return result;
    }

    /**
     * Inserts an item into a list at the given index (or at its end), creating the list when it is null.
     */
    protected static <T> List<T> insertIntoList(List<T> list, T item, int index) {
        List<T> result = list == null ? new ArrayList<>() : list;
        result.add(Math.max(0, Math.min(index, result.size())), item);
        return result;
    }

    /**
     * Puts an entry into a map, creating the map when it is null.
     */
    protected static <T> Map<String, T> addToMap(Map<String, T> map, String name, T item) {
        Map<String, T> result = map == null ? new LinkedHashMap<>() : map;
        result.put(name, item);
        return result;
    }

    /**
     * Returns a new map that holds the entries of the given one with the entry placed at the
     * given index (or at its end); an entry of the same name is moved there.
     */
    protected static <T> Map<String, T> insertIntoMap(Map<String, T> map, String name, T item, int index) {
        List<Map.Entry<String, T>> entries = new ArrayList<>();
        if (map != null) {
            map.forEach((key, value) -> {
                if (!key.equals(name)) {
                    entries.add(new AbstractMap.SimpleEntry<>(key, value));
                }
            });
        }
        entries.add(Math.max(0, Math.min(index, entries.size())), new AbstractMap.SimpleEntry<>(name, item));
        Map<String, T> result = new LinkedHashMap<>();
        entries.forEach(entry -> result.put(entry.getKey(), entry.getValue()));
        return result;
    }
}
