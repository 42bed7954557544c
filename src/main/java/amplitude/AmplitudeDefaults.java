/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package amplitude;

public class AmplitudeDefaults {
}
