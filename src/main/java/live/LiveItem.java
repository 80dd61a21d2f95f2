/*
 * An empty class that declares no fields, constructors or methods.
 */
package live;

public class LiveItem {
}
