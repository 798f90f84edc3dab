/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package pion.tech.flashcall;

public final class MyApplication_ComponentTreeDeps {
}
