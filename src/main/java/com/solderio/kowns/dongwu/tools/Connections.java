/*
 * Type of AnimalActivity's unused service-connection field; it has no members.
 */
package com.solderio.kowns.dongwu.tools;

public class Connections {
}
