/*
 * Holds one idref string, read and written through a plain getter and setter.
 */
package com.priterel.epub.domain;

public class Itemref {
   private String idref;

   public String getIdref () {
      return (idref);
   }

   public void setIdref (String idref) {
      this.idref = idref;
   }

}
