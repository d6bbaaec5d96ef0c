package com.solvavo.apm;

/**
 * An APM provider that a host registers with KonyAPM.registerListener. KonyAPM only keeps
 * the providers it is given; it calls no method on them.
 */
public interface IKonyAPMProvider {
}
