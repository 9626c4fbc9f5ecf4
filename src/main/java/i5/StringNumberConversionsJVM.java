/*
 * Declares an empty public class with no fields or methods, so it adds no behaviour.
 */
package i5;

public class StringNumberConversionsJVM {
}
