/*
 * Declares an empty generic marker interface with type parameters P and T.
 */
package compose.types

public interface TypeMapping<P, T> {
}
