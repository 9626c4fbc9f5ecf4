/*
 * Stand-in for the analytics SDK's promotion type (not served): ProductInfo only holds one.
 */
package analytics;

public class Promotion {
}
