/*
 * Marks the version 3.0 servers collection type, adding no members beyond AsyncApi3xServers.
 */
package io.solvador.datamodels.models.asyncapi.v3x.v30;

import io.solvador.datamodels.models.asyncapi.v3x.AsyncApi3xServers;

public interface AsyncApi30Servers extends AsyncApi3xServers {

}
