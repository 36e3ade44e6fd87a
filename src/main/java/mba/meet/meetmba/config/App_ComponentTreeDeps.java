/*
 * Empty final marker class that declares no fields, constructors or methods.
 */
package mba.meet.meetmba.config;

public final class App_ComponentTreeDeps {
}
