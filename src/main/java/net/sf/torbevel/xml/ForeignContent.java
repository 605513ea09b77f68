/*
 * Declares content bound to an atom id and proxy and emitted as SAX events.
 */
package net.sf.torbevel.xml;

import net.sf.torbevel.builder.AtomProxy;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public interface ForeignContent
{
  public void setAtomID( String id, AtomProxy ap );
  public void emitContent( ContentHandler ch ) throws SAXException;
}
