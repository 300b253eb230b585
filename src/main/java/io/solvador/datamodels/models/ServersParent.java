package io.solvador.datamodels.models;

/**
 * A node that holds a list of servers.
 */
public interface ServersParent {

}
