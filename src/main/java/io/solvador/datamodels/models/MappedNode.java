package io.solvador.datamodels.models;

import java.util.List;

/**
 * A node whose JSON properties are its items, each under its own name (channels, paths,
 * responses and the like).
 */
public interface MappedNode<T> {

    public T getItem(String name);
    public List<T> getItems();
    public List<String> getItemNames();
    public void addItem(String name, T item);
    public void clearItems();
    public T removeItem(String name);
    public void insertItem(String name, T item, int index);
}
