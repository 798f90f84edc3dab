/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package pion.tech.flashcall;

public class DataBindingTriggerClass {
}
