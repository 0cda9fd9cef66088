/*
 * Contract for a value supplied on demand through getValue.
 */
package util;

 public interface Lazy  {

    public Object getValue();

}
