/*
 * Declares a representation builder that emits SAX events to a supplied content handler and
 * accepts added foreign content.
 */
package net.sf.torbevel.xml;

import net.sf.torbevel.builder.RepresentationBuilder;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public interface FlexMolWriter
  extends RepresentationBuilder
{
  public void emitFlexMol( ContentHandler chout ) throws SAXException;
  
  public void addForeignContent( ForeignContent fc );
}
