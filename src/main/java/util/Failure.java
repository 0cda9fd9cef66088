/*
 * Serializable wrapper around a throwable whose equality and hash follow the wrapped exception.
 */
package util;

import java.io.Serializable;
import java.util.Objects;

public final  class Failure implements Serializable {

   public final Throwable exception;

   public Failure(Throwable exception) {
      // Null is rejected here, which hashCode depends on because it calls exception.hashCode
      // without a check.
      com.bumptech.glide.d_2.checkNotNullParameter(exception, "exception");
      this.exception = exception;
   }

   @Override
   public boolean equals( Object other) {
      return other instanceof Failure && Objects.equals(this.exception, ((Failure)other).exception);
   }

   @Override
   public int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public String toString() {
      return "Failure(" + this.exception + ')';
   }
}
